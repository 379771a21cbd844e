/*
 * One student's scores as a Result. map is a list of per-exam records; each holds names, a start
 * and an end Date, and a CjInfo. A CjInfo holds that exam's score and a list of CzList entries,
 * one score per operation.
 */
package com.jalsaza.smartcampus.entity.result;

import java.util.Date;
import java.util.List;

/**
 * 学生的全部成绩返回结果
 */
public class ScoreByStuIdResult extends Result {

    /**
     * Named map, but it is a list of records, and Map here is the nested class below, not
     * java.util.Map, which is not imported.
     */
    private List<Map> map;

    public List<Map> getMap() {
        return map;
    }

    /**
     * 一次考试的成绩
     */
    public static class Map {

        private String examName;
        private String examNo;
        private String courseName;
        private Date timeStart;
        private Date timeEnd;
        private CjInfo cjInfo;

        public String getExamName() {
            return examName;
        }

        public String getExamNo() {
            return examNo;
        }

        public String getCourseName() {
            return courseName;
        }

        public Date getTimeStart() {
            return timeStart;
        }

        public Date getTimeEnd() {
            return timeEnd;
        }

        public CjInfo getCjInfo() {
            return cjInfo;
        }
    }

    /**
     * 成绩信息
     */
    public static class CjInfo {

        /**
         * Scores are strings, so summing or comparing them needs parsing first.
         */
        private String score;
        private List<CzList> czList;

        public String getScore() {
            return score;
        }

        public List<CzList> getCzList() {
            return czList;
        }
    }

    /**
     * 操作成绩
     */
    public static class CzList {

        private String score;

        public String getScore() {
            return score;
        }
    }
}
