/*
 * Groups three lists of exercise items and carries them across Android components as a Parcelable.
 * Each list is written with writeTypedList and rebuilt with createTypedArrayList through
 * ExerciseItemBean.CREATOR, so the items must themselves be Parcelable. The lists must be read in
 * the order they are written: courses, shaping, then fatBurning.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import java.util.List;

public class ExerciseDataBean implements Parcelable {
    private List<ExerciseItemBean> courses;
    private List<ExerciseItemBean> shaping;
    private List<ExerciseItemBean> fatBurning;

    public ExerciseDataBean(Parcel in) {
        // A list that was null when written comes back as null rather than empty, so callers of
        // the getters must handle both cases.
        courses = in.createTypedArrayList(ExerciseItemBean.CREATOR);
        shaping = in.createTypedArrayList(ExerciseItemBean.CREATOR);
        fatBurning = in.createTypedArrayList(ExerciseItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(courses);
        dest.writeTypedList(shaping);
        dest.writeTypedList(fatBurning);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExerciseDataBean> CREATOR = new Creator<ExerciseDataBean>() {
        @Override
        public ExerciseDataBean createFromParcel(Parcel in) {
            return new ExerciseDataBean(in);
        }

        @Override
        public ExerciseDataBean[] newArray(int size) {
            return new ExerciseDataBean[size];
        }
    };

    public List<ExerciseItemBean> getCourses() {
        return courses;
    }

    public List<ExerciseItemBean> getFatBurning() {
        return fatBurning;
    }

    public List<ExerciseItemBean> getShaping() {
        return shaping;
    }

    /**
     * The setters keep the caller's list reference, so later changes to that list also show
     * through the getters.
     */
    public void setCourses(List<ExerciseItemBean> courses) {
        this.courses = courses;
    }

    public void setFatBurning(List<ExerciseItemBean> fatBurning) {
        this.fatBurning = fatBurning;
    }

    public void setShaping(List<ExerciseItemBean> shaping) {
        this.shaping = shaping;
    }
}
