/*
 * Describes one fasting state for display. It has four strings (name, time, description and stage)
 * and two int fields for a small and a main drawable. An instance can be built empty and filled
 * through the setters, or rebuilt from a Parcel. The Parcel constructor reads the four strings and
 * then the two ints in the order writeToParcel writes them.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FastingStateBean implements Parcelable {

    /**
     * These m-prefixed fields are reached only through getters and setters whose names drop the
     * prefix; for example, setStateName writes mStateName.
     */
    private String mStateName;
    private String mStateTime;
    private String mStateDesc;
    private String mStateStage;
    /**
     * The drawables are stored as ints, so the parcel carries only these numbers and not image
     * data.
     */
    private int mSmallDrawable;
    private int mStateDrawable;

    public FastingStateBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStateName);
        dest.writeString(this.mStateTime);
        dest.writeString(this.mStateDesc);
        dest.writeString(this.mStateStage);
        // mSmallDrawable comes before mStateDrawable on both sides. Both are ints, so swapping
        // them on one side only would exchange the two values without any error.
        dest.writeInt(this.mSmallDrawable);
        dest.writeInt(this.mStateDrawable);
    }

    public FastingStateBean(Parcel in) {
        this.mStateName = in.readString();
        this.mStateTime = in.readString();
        this.mStateDesc = in.readString();
        this.mStateStage = in.readString();
        this.mSmallDrawable = in.readInt();
        this.mStateDrawable = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastingStateBean> CREATOR = new Creator<FastingStateBean>() {
        @Override
        public FastingStateBean createFromParcel(Parcel in) {
            return new FastingStateBean(in);
        }

        @Override
        public FastingStateBean[] newArray(int size) {
            return new FastingStateBean[size];
        }
    };

    public int getSmallDrawable() {
        return mSmallDrawable;
    }

    public String getStateDesc() {
        return mStateDesc;
    }

    public int getStateDrawable() {
        return mStateDrawable;
    }

    public String getStateName() {
        return mStateName;
    }

    public String getStateStage() {
        return mStateStage;
    }

    public String getStateTime() {
        return mStateTime;
    }

    public void setSmallDrawable(int mSmallDrawable) {
        this.mSmallDrawable = mSmallDrawable;
    }

    public void setStateDesc(String mStateDesc) {
        this.mStateDesc = mStateDesc;
    }

    public void setStateDrawable(int mStateDrawable) {
        this.mStateDrawable = mStateDrawable;
    }

    public void setStateName(String mStateName) {
        this.mStateName = mStateName;
    }

    public void setStateStage(String mStateStage) {
        this.mStateStage = mStateStage;
    }

    public void setStateTime(String mStateTime) {
        this.mStateTime = mStateTime;
    }

    @Override
    public String toString() {
        // The text includes name, time, description and mStateDrawable, but not mStateStage or
        // mSmallDrawable, so those two never appear in log output.
        return "FastingStateBean{" +
                "mStateName='" + mStateName + '\'' +
                ", mStateTime='" + mStateTime + '\'' +
                ", mStateDesc='" + mStateDesc + '\'' +
                ", mStateDrawable=" + mStateDrawable +
                '}';
    }
}
