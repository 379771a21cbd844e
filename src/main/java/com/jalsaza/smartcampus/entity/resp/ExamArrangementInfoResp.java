/*
 * Exam arrangement from a response: project, exam number, a start and an end Date, and the ids of
 * the plan, the schedule and the model. It is Serializable, and every field type here (String,
 * Date, long) is too, so a whole arrangement can be passed as an Intent or Bundle extra.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.io.Serializable;
import java.util.Date;

/**
 * 考试安排信息
 */
public class ExamArrangementInfoResp implements Serializable {

    private String projectName;
    private String examNo;
    private Date timeStart;
    private Date timeEnd;
    private long examPlanId;
    private long examScheduleId;
    private long modelId;
    private String modelName;

    public String getProjectName() {
        return projectName;
    }

    public String getExamNo() {
        return examNo;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public long getExamPlanId() {
        return examPlanId;
    }

    public long getExamScheduleId() {
        return examScheduleId;
    }

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }
}
