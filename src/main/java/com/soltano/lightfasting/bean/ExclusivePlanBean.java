/*
 * Holds one plan's settings as plain fields and passes them between Android components as a
 * Parcelable. writeToParcel writes three ints, two longs and three strings. The Parcel constructor
 * reads them back in that same sequence, and CREATOR calls that constructor when the system
 * rebuilds the object, so the two sides must change together. The getters and setters only read
 * and assign the fields.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No no-argument constructor is declared, so the only way this class itself builds an instance is
 * from a Parcel, after which the setters can adjust it.
 */
public class ExclusivePlanBean implements Parcelable {
    private int planType;
    private int fastTime;
    private int eatTime;
    private long eatEnd;
    private long eatBegin;
    private String name;
    private String id;
    private String title;

    public ExclusivePlanBean(Parcel in) {
        planType = in.readInt();
        fastTime = in.readInt();
        eatTime = in.readInt();
        // eatEnd is read before eatBegin to mirror writeToParcel. Both are longs, so swapping the
        // order on one side only would exchange the two timestamps with no error.
        eatEnd = in.readLong();
        eatBegin = in.readLong();
        name = in.readString();
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planType);
        dest.writeInt(fastTime);
        dest.writeInt(eatTime);
        dest.writeLong(eatEnd);
        dest.writeLong(eatBegin);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors. That fits here because every field is a
        // number or a string.
        return 0;
    }

    public static final Creator<ExclusivePlanBean> CREATOR = new Creator<ExclusivePlanBean>() {
        @Override
        public ExclusivePlanBean createFromParcel(Parcel in) {
            return new ExclusivePlanBean(in);
        }

        @Override
        public ExclusivePlanBean[] newArray(int size) {
            return new ExclusivePlanBean[size];
        }
    };

    public int getFastTime() {
        return fastTime;
    }

    public int getPlanType() {
        return planType;
    }

    public int getEatTime() {
        return eatTime;
    }

    public long getEatBegin() {
        return eatBegin;
    }

    public long getEatEnd() {
        return eatEnd;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setEatBegin(long eatBegin) {
        this.eatBegin = eatBegin;
    }

    public void setEatEnd(long eatEnd) {
        this.eatEnd = eatEnd;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
