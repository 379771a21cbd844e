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

    public void setId(long id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
