/*
 * Carries a food between components as a Parcel. writeToParcel and the Parcel constructor handle
 * the five fields in one fixed order: name, imgUrl, calorie, num, unit. CREATOR ties them together
 * on the receiving side.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A food in a plan day's eating list: calorie kcal for num units.
 */
public class FoodBean implements Parcelable {
    public String name;
    public String imgUrl;
    public int calorie;
    public int num;
    public String unit;

    /**
     * Leaves every field null or 0 for callers to fill.
     */
    public FoodBean() {
    }

    /**
     * Must read in writeToParcel's order; moving one line shifts every later field.
     */
    protected FoodBean(Parcel in) {
        name = in.readString();
        imgUrl = in.readString();
        calorie = in.readInt();
        num = in.readInt();
        unit = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeInt(calorie);
        dest.writeInt(num);
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the bean.
     */
    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel in) {
            return new FoodBean(in);
        }

        @Override
        public FoodBean[] newArray(int size) {
            // Slots start out null.
            return new FoodBean[size];
        }
    };
}
