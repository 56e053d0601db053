/*
 * Carries one picked image through an Intent as its file path alone, written to and read from a
 * Parcel as a single string.
 */
package com.lwkandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for LWK ImagePicker's ImageBean (com.lwkandroid:ImagePicker, not served): one picked
 * image, by its file path.
 */
public class ImageBean implements Parcelable {

    private String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    protected ImageBean(Parcel in) {
        imagePath = in.readString();
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
