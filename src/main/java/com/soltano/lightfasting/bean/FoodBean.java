package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A food in a plan day's eating list.
 */
public class FoodBean implements Parcelable {

    public FoodBean() {
    }

    protected FoodBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel in) {
            return new FoodBean(in);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };
}
