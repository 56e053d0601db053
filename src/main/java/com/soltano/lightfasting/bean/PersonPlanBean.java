/*
 * Holds one plan choice (eating and fasting durations, an eating start value, a plan id and a
 * title) and passes it between Android components as a Parcelable. An instance is built either
 * from all five values at once or from a Parcel. writeToParcel and the Parcel constructor must
 * keep the same order: two ints, a long, then two strings.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonPlanBean implements Parcelable {

    private int eatTime;
    private int fastTime;
    private long eatBegin;
    private String planId;
    private String title;

    /**
     * Assigns every field as given, with no range checks, so zero or negative durations and null
     * strings are stored unchanged.
     */
    public PersonPlanBean(int eatTime, int fastTime, long eatBegin, String planId, String title) {
        this.eatTime = eatTime;
        this.fastTime = fastTime;
        this.eatBegin = eatBegin;
        this.planId = planId;
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eatTime);
        dest.writeInt(fastTime);
        dest.writeLong(eatBegin);
        dest.writeString(planId);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads eatBegin with readLong because it was written with writeLong. Reading it as an int
     * would consume only part of its bytes and shift the two strings after it.
     */
    public PersonPlanBean(Parcel in) {
        eatTime = in.readInt();
        fastTime = in.readInt();
        eatBegin = in.readLong();
        planId = in.readString();
        title = in.readString();
    }

    public static final Creator<PersonPlanBean> CREATOR = new Creator<PersonPlanBean>() {
        @Override
        public PersonPlanBean createFromParcel(Parcel in) {
            return new PersonPlanBean(in);
        }

        @Override
        public PersonPlanBean[] newArray(int size) {
            return new PersonPlanBean[size];
        }
    };

    public long getEatBegin() {
        return eatBegin;
    }

    public int getEatTime() {
        return eatTime;
    }

    public int getFastTime() {
        return fastTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTitle() {
        return title;
    }

    public void setEatBegin(long eatBegin) {
        this.eatBegin = eatBegin;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PersonPlanBean{" +
                "eatTime=" + eatTime +
                ", fastTime=" + fastTime +
                ", eatBegin=" + eatBegin +
                ", planId='" + planId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
