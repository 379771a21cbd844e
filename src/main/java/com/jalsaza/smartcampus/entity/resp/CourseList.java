/*
 * Exam of a course, made Parcelable so that whole instances can be passed inside an Intent or
 * Bundle. writeToParcel writes six strings, and the Parcel constructor reads them back in exactly
 * that order, so the two must always be changed together.
 */
package com.jalsaza.smartcampus.entity.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 课程的考试
 */
public class CourseList implements Parcelable {

    private String id;
    private String examName;
    private String courseName;
    private String examNo;
    private String timeStart;
    private String timeEnd;

    /**
     * Reads the fields in the order writeToParcel writes them. Adding a field in only one of the
     * two places shifts every later value into the wrong field.
     */
    protected CourseList(Parcel in) {
        id = in.readString();
        examName = in.readString();
        courseName = in.readString();
        examNo = in.readString();
        timeStart = in.readString();
        timeEnd = in.readString();
    }

    /**
     * Parcelable requires this static field; the platform finds it by name to rebuild instances
     * and arrays.
     */
    public static final Creator<CourseList> CREATOR = new Creator<CourseList>() {
        @Override
        public CourseList createFromParcel(Parcel in) {
            return new CourseList(in);
        }

        @Override
        public CourseList[] newArray(int size) {
            return new CourseList[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(examName);
        dest.writeString(courseName);
        dest.writeString(examNo);
        dest.writeString(timeStart);
        dest.writeString(timeEnd);
    }
}
