/*
 * Parcelable holder for a list of BookItem, written and read as a typed list through
 * BookItem.CREATOR.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of recipes.
 */
public class BookData implements Parcelable {
    public List<BookItem> list;

    public BookData() {
    }

    protected BookData(Parcel in) {
        // The read must mirror writeToParcel; a null list written by writeTypedList comes back as
        // null.
        list = in.createTypedArrayList(BookItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    public List<BookItem> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookData> CREATOR = new Creator<BookData>() {
        @Override
        public BookData createFromParcel(Parcel in) {
            return new BookData(in);
        }

        @Override
        public BookData[] newArray(int size) {
            return new BookData[size];
        }
    };
}
