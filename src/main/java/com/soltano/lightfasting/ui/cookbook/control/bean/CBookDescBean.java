/*
 * Wrapper for one BookItem, which is parcelled with its class name and read back using BookItem's
 * class loader.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CBookDescBean implements Parcelable {
    public BookItem cookBookData;

    public CBookDescBean(Parcel in) {
        // A null cookBookData is written as null and read back as null.
        cookBookData = in.readParcelable(BookItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cookBookData, flags);
    }

    public static final Creator<CBookDescBean> CREATOR = new Creator<CBookDescBean>() {
        @Override
        public CBookDescBean createFromParcel(Parcel in) {
            return new CBookDescBean(in);
        }

        @Override
        public CBookDescBean[] newArray(int size) {
            return new CBookDescBean[size];
        }
    };
}
