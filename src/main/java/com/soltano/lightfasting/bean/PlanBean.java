/*
 * Carries a plan between components as a Parcel. writeToParcel and the Parcel constructor handle
 * the eight fields in the same order, ending with planType, tagType and level, and CREATOR
 * rebuilds the bean from that stream.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fasting plan in the plan lists: planType 1 rows show a star level, tagType picks its theme
 * (1–3 fixed window with recipes, 4 customised start, 5 free hours, 6 daily window).
 */
public class PlanBean implements Parcelable {
    public String id;
    public String name;
    public String title;
    public String text;
    public String imgUrl;
    public int planType;
    public int tagType;
    public float level;

    /**
     * Leaves strings null and numbers 0; a tagType of 0 matches none of the listed themes.
     */
    public PlanBean() {
    }

    /**
     * Reads in write order, with level last as a float, so a new field must go in the same place
     * on both sides.
     */
    protected PlanBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        title = in.readString();
        text = in.readString();
        imgUrl = in.readString();
        planType = in.readInt();
        tagType = in.readInt();
        level = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(imgUrl);
        // planType and tagType are both ints, so swapping them on one side trades their values
        // without any error.
        dest.writeInt(planType);
        dest.writeInt(tagType);
        dest.writeFloat(level);
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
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

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPlanType() {
        return planType;
    }

    public int getTagType() {
        return tagType;
    }

    public float getLevel() {
        return level;
    }

    /**
     * Android finds the rebuild through this exact field name.
     */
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
