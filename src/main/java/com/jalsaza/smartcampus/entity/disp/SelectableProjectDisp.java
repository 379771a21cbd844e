/*
 * Lets a PickerViewData picker list projects by project name. The whole project response is kept
 * and can be read through getProject for whichever option is picked.
 */
package com.jalsaza.smartcampus.entity.disp;

import com.contrarywind.model.PickerViewData;
import com.jalsaza.smartcampus.entity.resp.ProjectResp;

/**
 * 可选项目
 */

public class SelectableProjectDisp implements PickerViewData {

    /**
     * 项目
     */
    private ProjectResp project;

    /**
     * Returns an empty string while no project is set; otherwise it returns whatever
     * getProjectName gives, which may be null.
     */
    @Override
    public String getPickerViewText() {
        return project == null ? "" : project.getProjectName();
    }

    public ProjectResp getProject() {
        return project;
    }

    public void setProject(ProjectResp project) {
        this.project = project;
    }
}
