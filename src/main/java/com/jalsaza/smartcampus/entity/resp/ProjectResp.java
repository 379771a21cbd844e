/*
 * Training project: just an id and a name, both read-only.
 */
package com.jalsaza.smartcampus.entity.resp;

/**
 * 实训项目
 */
public class ProjectResp {

    private long id;
    private String projectName;

    public long getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }
}
