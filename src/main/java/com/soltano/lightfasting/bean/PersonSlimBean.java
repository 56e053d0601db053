/*
 * Carries a plan period, current weight, weight difference, height, sex and target weight as a
 * Parcelable. PersonModel keeps similar values as strings, but here the weights and height are
 * floats and the period is an int. The Parcel constructor and writeToParcel share one order: an
 * int, three floats, a string, then a float.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonSlimBean implements Parcelable {

    private int planPeriod;
    private float userWeight;
    private float weightLoss;
    private float userHight;
    private String sex;
    private float targetWeight;

    /**
     * This is the only constructor, so every instance comes from a Parcel. sex is the only string
     * and sits fifth, between userHight and targetWeight.
     */
    public PersonSlimBean(Parcel in) {
        planPeriod = in.readInt();
        userWeight = in.readFloat();
        weightLoss = in.readFloat();
        userHight = in.readFloat();
        sex = in.readString();
        targetWeight = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planPeriod);
        dest.writeFloat(userWeight);
        dest.writeFloat(weightLoss);
        dest.writeFloat(userHight);
        dest.writeString(sex);
        dest.writeFloat(targetWeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonSlimBean> CREATOR = new Creator<PersonSlimBean>() {
        @Override
        public PersonSlimBean createFromParcel(Parcel in) {
            return new PersonSlimBean(in);
        }

        @Override
        public PersonSlimBean[] newArray(int size) {
            return new PersonSlimBean[size];
        }
    };

    public int getPlanPeriod() {
        return planPeriod;
    }

    public String getSex() {
        return sex;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public float getUserHight() {
        return userHight;
    }

    public float getUserWeight() {
        return userWeight;
    }

    public float getWeightLoss() {
        return weightLoss;
    }

    public void setPlanPeriod(int planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The int argument is widened to the float field, so 60 is stored as 60.0f. A fractional
     * target weight can reach this object only through the Parcel constructor.
     */
    public void setTargetWeight(int targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setUserHight(float userHight) {
        this.userHight = userHight;
    }

    /**
     * Like setTargetWeight, this takes an int that is widened to the float field, so 72 becomes
     * 72.0f.
     */
    public void setUserWeight(int userWeight) {
        this.userWeight = userWeight;
    }

    public void setWeightLoss(float weightLoss) {
        this.weightLoss = weightLoss;
    }

    @Override
    public String toString() {
        return "PersonSlimBean{" +
                "planPeriod=" + planPeriod +
                ", userWeight=" + userWeight +
                ", weightLoss=" + weightLoss +
                ", userHight=" + userHight +
                ", sex='" + sex + '\'' +
                ", targetWeight=" + targetWeight +
                '}';
    }
}
