/*
 * Carries a date string and an integer type between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order, date then type, or the
 * values are read into the wrong fields.
 */
package com.soltano.lightfasting.ui.record.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FoodEntryBean implements Parcelable {

    private String date;
    private int type;

    public FoodEntryBean(String date, int type) {
        this.date = date;
        this.type = type;
    }




    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    public FoodEntryBean(Parcel in) {
        date = in.readString();
        type = in.readInt();
    }

    public static final Creator<FoodEntryBean> CREATOR = new Creator<FoodEntryBean>() {
        @Override
        public FoodEntryBean createFromParcel(Parcel in) {
            return new FoodEntryBean(in);
        }

        @Override
        public FoodEntryBean[] newArray(int size) {
            return new FoodEntryBean[size];
        }
    };

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
