/*
 * Gathers a user's profile values (target, udLevel, sex, age, height, current and target weight,
 * motionQty, meal and hunger times, plan period and weightLoss) into one Parcelable that Android
 * can pass between components. Every field is a String, including the numeric-looking ones, so any
 * parsing or validation falls to the code that reads them. writeToParcel and the Parcel
 * constructor walk all thirteen fields in the same order, and that order alone ties each written
 * value to its field. The no-argument constructor lets a caller start empty and fill fields
 * through setters.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonModel implements Parcelable {
    private String target;
    private String udLevel;
    private String sex;
    private String age; // 年龄
    private String userHight;
    private String userWeight;
    private String targetWeght;
    private String motionQty;//运动量
    private String breakfastTime;//早餐时间
    private String lastLunch;
    private String hungerTime;//饥饿时间
    private String planPeriod;//计划周期
    private String weightLoss;//体重差


    /**
     * Starts with all thirteen fields null. Parceling such an instance writes thirteen null
     * strings, and readString returns each as null.
     */
    public PersonModel() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, which the Parcel constructor must read in exactly.
     * Moving age before sex here alone would swap those two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target);
        dest.writeString(udLevel);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(userHight);
        dest.writeString(userWeight);
        dest.writeString(targetWeght);
        dest.writeString(motionQty);
        dest.writeString(breakfastTime);
        dest.writeString(lastLunch);
        dest.writeString(hungerTime);
        dest.writeString(planPeriod);
        dest.writeString(weightLoss);
    }

    /**
     * Mirrors writeToParcel: each readString takes the next string in the Parcel, so the thirteen
     * reads match the thirteen writes one for one.
     */
    public PersonModel(Parcel in) {
        target = in.readString();
        udLevel = in.readString();
        sex = in.readString();
        age = in.readString();
        userHight = in.readString();
        userWeight = in.readString();
        targetWeght = in.readString();
        motionQty = in.readString();
        breakfastTime = in.readString();
        lastLunch = in.readString();
        hungerTime = in.readString();
        planPeriod = in.readString();
        weightLoss = in.readString();
    }

    /**
     * Used by Android to recreate a PersonModel from a Parcel through the Parcel constructor.
     */
    public static final Creator<PersonModel> CREATOR = new Creator<PersonModel>() {
        @Override
        public PersonModel createFromParcel(Parcel in) {
            return new PersonModel(in);
        }

        @Override
        public PersonModel[] newArray(int size) {
            return new PersonModel[size];
        }
    };

    public String getAge() {
        return age;
    }

    public String getBreakfastTime() {
        return breakfastTime;
    }

    public String getHungerTime() {
        return hungerTime;
    }

    public String getLastLunch() {
        return lastLunch;
    }

    public String getMotionQty() {
        return motionQty;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getSex() {
        return sex;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The accessor names use getTargetWeight and getUserHeight, but the backing fields are spelled
     * targetWeght and userHight, and toString prints the field spellings.
     */
    public String getTargetWeight() {
        return targetWeght;
    }

    public String getUdLevel() {
        return udLevel;
    }

    public String getUserHeight() {
        return userHight;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public String getWeightLoss() {
        return weightLoss;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBreakfastTime(String breakfastTime) {
        this.breakfastTime = breakfastTime;
    }

    public void setHungerTime(String hungerTime) {
        this.hungerTime = hungerTime;
    }

    public void setLastLunch(String lastLunch) {
        this.lastLunch = lastLunch;
    }

    public void setMotionQty(String motionQty) {
        this.motionQty = motionQty;
    }

    public void setPlanPeriod(String planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeght = targetWeight;
    }

    public void setUdLevel(String udLevel) {
        this.udLevel = udLevel;
    }

    public void setUserHeight(String userHeight) {
        this.userHight = userHeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public void setWeightLoss(String weightLoss) {
        this.weightLoss = weightLoss;
    }

    @Override
    public String toString() {
        return "PersonModel{" +
                "target='" + target + '\'' +
                ", udLevel='" + udLevel + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", userHight='" + userHight + '\'' +
                ", userWeight='" + userWeight + '\'' +
                ", targetWeght='" + targetWeght + '\'' +
                ", motionQty='" + motionQty + '\'' +
                ", breakfastTime='" + breakfastTime + '\'' +
                ", lastLunch='" + lastLunch + '\'' +
                ", hungerTime='" + hungerTime + '\'' +
                ", planPeriod='" + planPeriod + '\'' +
                ", weightLoss='" + weightLoss + '\'' +
                '}';
    }
}
