/*
 * Result wrapping a list of StudyData, the type that both material adapters display.
 */
package com.jalsaza.smartcampus.entity.result;

import com.jalsaza.smartcampus.entity.resp.StudyData;
import java.util.List;

/**
 * 学习资料返回结果
 */
public class StudyDataResult extends Result {

    private List<StudyData> studyDataFile;

    public List<StudyData> getStudyDataFile() {
        return studyDataFile;
    }
}
