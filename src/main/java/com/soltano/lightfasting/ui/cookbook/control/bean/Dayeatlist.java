/*
 * Parcelable meal plan for one day: breakfast, dinner and lunch text. The parcel constructor reads
 * the three strings in the exact order writeToParcel writes them. Swapping either side would mix
 * up meals without any error, because all three fields are strings. CBookDetailListAdapter
 * displays these rows, and BookItem holds them in dayEatList.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Dayeatlist implements Parcelable {
    public String breakfast;
    public String dinner;
    public String lunch;

    /**
     * The order must stay breakfast, dinner, lunch, matching writeToParcel.
     */
    public Dayeatlist(Parcel in) {
        breakfast = in.readString();
        dinner = in.readString();
        lunch = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written as a string, so an order mismatch would still read back without
        // failing.
        dest.writeString(breakfast);
        dest.writeString(dinner);
        dest.writeString(lunch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public String getDinner() {
        return dinner;
    }

    public String getLunch() {
        return lunch;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    /**
     * No public no-arg constructor exists; objects come from the backend's JSON, through Gson, or
     * from a Parcel.
     */
    public static final Creator<Dayeatlist> CREATOR = new Creator<Dayeatlist>() {
        @Override
        public Dayeatlist createFromParcel(Parcel in) {
            return new Dayeatlist(in);
        }

        @Override
        public Dayeatlist[] newArray(int size) {
            return new Dayeatlist[size];
        }
    };

    /**
     * Prints all three meals, with null fields shown as null.
     */
    @Override
    public String toString() {
        return "Dayeatlist{" +
                "breakfast='" + breakfast + '\'' +
                ", dinner='" + dinner + '\'' +
                ", lunch='" + lunch + '\'' +
                '}';
    }
}
