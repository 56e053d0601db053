/*
 * Holds one exercise entry with a name, a string id, an amount with its unit, calories and an
 * image URL, all as public fields. Its only constructor reads from a Parcel, so instances are
 * built by unparcelling. writeToParcel writes name, id, num, unit, calorie and then imgUrl, and
 * the constructor reads them back in that same order.
 */
package com.soltano.lightfasting.ui.record.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SportData implements Parcelable {
    public String name;
    public String id;
    public int num;
    public String unit;
    public int calorie;

    public String imgUrl;

    public SportData(Parcel in) {
        name = in.readString();
        id = in.readString();
        num = in.readInt();
        unit = in.readString();
        calorie = in.readInt();

        // imgUrl is read last because it is written last.
        imgUrl = in.readString();
    }

    public static final Creator<SportData> CREATOR = new Creator<SportData>() {
        @Override
        public SportData createFromParcel(Parcel in) {
            return new SportData(in);
        }

        @Override
        public SportData[] newArray(int size) {
            return new SportData[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeInt(num);
        dest.writeString(unit);
        dest.writeInt(calorie);

        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
