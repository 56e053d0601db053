package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recipe type (a tab of the recipe list).
 */
public class CBookBean implements Parcelable {
    /** The type sent as the request's "type"; it also picks the page layout. */
    public String value;
    /** The tab text. */
    public String label;

    public CBookBean() {
    }

    /**
     * Reads value then label, the order writeToParcel writes; null strings come back as null.
     */
    protected CBookBean(Parcel in) {
        value = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CBookBean> CREATOR = new Creator<CBookBean>() {
        @Override
        public CBookBean createFromParcel(Parcel in) {
            return new CBookBean(in);
        }

        @Override
        public CBookBean[] newArray(int size) {
            return new CBookBean[size];
        }
    };
}
