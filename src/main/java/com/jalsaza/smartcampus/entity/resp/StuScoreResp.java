/*
 * A student's score: the total score and the name as strings, plus a list of CaoZuoResp entries.
 * It is Parcelable; the constructor reads the total, then the name, then the list, in the same
 * order that writeToParcel writes them.
 */
package com.jalsaza.smartcampus.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 学生成绩
 */
public class StuScoreResp implements Parcelable {

    private String totalScore;
    private String studentName;
    private List<CaoZuoResp> czList;

    protected StuScoreResp(Parcel in) {
        totalScore = in.readString();
        studentName = in.readString();
        // createTypedArrayList rebuilds each entry through CaoZuoResp.CREATOR and reads exactly
        // what writeTypedList wrote; a list written as null comes back as null.
        czList = in.createTypedArrayList(CaoZuoResp.CREATOR);
    }

    public static final Creator<StuScoreResp> CREATOR = new Creator<StuScoreResp>() {
        @Override
        public StuScoreResp createFromParcel(Parcel in) {
            return new StuScoreResp(in);
        }

        @Override
        public StuScoreResp[] newArray(int size) {
            return new StuScoreResp[size];
        }
    };

    public String getTotalScore() {
        return totalScore;
    }

    public String getStudentName() {
        return studentName;
    }

    public List<CaoZuoResp> getCzList() {
        return czList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalScore);
        dest.writeString(studentName);
        dest.writeTypedList(czList);
    }
}
