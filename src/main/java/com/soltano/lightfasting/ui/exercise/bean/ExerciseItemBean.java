/*
 * Parcelable record of one course video with read-only getters. It is carried between screens in a
 * Parcel: writeToParcel writes the seven fields in a fixed order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.soltano.lightfasting.ui.exercise.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One course video: cover, title, duration, difficulty text, type (1 fat burning, 2 shaping, else
 * featured), consumption tag and the video's address.
 */
public class ExerciseItemBean implements Parcelable {
    private String imgUrl;
    private String title;
    private String duration;
    private String text;
    private int type;
    private String tag;
    private String videoUrl;

    /**
     * This is the only constructor, and it reads the fields in exactly the order writeToParcel
     * writes them. Adding or reordering a field needs both methods changed together.
     */
    public ExerciseItemBean(Parcel in) {
        imgUrl = in.readString();
        title = in.readString();
        duration = in.readString();
        text = in.readString();
        type = in.readInt();
        tag = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeString(text);
        // type is the only int field, written with writeInt between two strings, so it must be
        // read with readInt at the same position.
        dest.writeInt(type);
        dest.writeString(tag);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExerciseItemBean> CREATOR = new Creator<ExerciseItemBean>() {
        @Override
        public ExerciseItemBean createFromParcel(Parcel in) {
            return new ExerciseItemBean(in);
        }

        @Override
        public ExerciseItemBean[] newArray(int size) {
            return new ExerciseItemBean[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
