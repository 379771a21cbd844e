/*
 * One homework or exam question: an int id and its content text. It is Serializable so it can be
 * passed in extras.
 */
package com.jalsaza.smartcampus.entity.resp;

import java.io.Serializable;

/**
 * 作业或考试题
 */
public class HomeworkQuestionsResp implements Serializable {

    private int quId;
    private String topicContent;

    public int getQuId() {
        return quId;
    }

    public String getTopicContent() {
        return topicContent;
    }
}
