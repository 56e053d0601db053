/*
 * Parcelable holder for one record picture, its URL plus optional screen bounds, so it can travel
 * in a Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, url then bounds.
 */
package com.soltano.lightfasting.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a record: its URL and, for the preview to open from it, where its thumbnail is on
 * screen.
 */
public class RecordImageBean implements Parcelable {
    private String url;
    /**
     * Null until setBounds is called; writeParcelable and readParcelable carry a null Rect through
     * the Parcel as null.
     */
    private Rect bounds;

    public RecordImageBean(String url) {
        this.url = url;
    }

    protected RecordImageBean(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // The caller's flags are passed on so the Rect is written under the same write flags.
        dest.writeParcelable(bounds, flags);
    }

    public static final Creator<RecordImageBean> CREATOR = new Creator<RecordImageBean>() {
        @Override
        public RecordImageBean createFromParcel(Parcel in) {
            return new RecordImageBean(in);
        }

        @Override
        public RecordImageBean[] newArray(int size) {
            return new RecordImageBean[size];
        }
    };
}
