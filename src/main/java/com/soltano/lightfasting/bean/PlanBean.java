package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fasting plan in the plan lists, known by its id.
 */
public class PlanBean implements Parcelable {

    public String id;

    public PlanBean() {
    }

    protected PlanBean(Parcel in) {
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public static final Creator<PlanBean> CREATOR = new Creator<PlanBean>() {
        @Override
        public PlanBean createFromParcel(Parcel in) {
            return new PlanBean(in);
        }

        @Override
        public PlanBean[] newArray(int size) {
            return new PlanBean[size];
        }
    };
}
