/*
 * Adds one list of ProjectResp entries to the inherited Result fields; the list stays null until
 * setProjectList or another assignment sets it.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.ProjectResp;

import java.util.List;

public class ProjectResult extends Result {

    private List<ProjectResp> projectList;

    public List<ProjectResp> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectResp> projectList) {
        this.projectList = projectList;
    }
}
