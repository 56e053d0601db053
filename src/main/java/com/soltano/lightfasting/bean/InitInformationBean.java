/*
 * Models one question with a title and a list of choices, where each choice is an OptionsBean
 * holding a text and a value string. The outer type and the nested OptionsBean are both
 * Parcelables. The outer type writes its options with writeTypedList, so each option goes through
 * OptionsBean's own writeToParcel and comes back through OptionsBean.CREATOR. toString on both
 * types prints all their fields, and the outer one includes each option's text.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Neither this type nor OptionsBean declares a no-argument constructor; each is built from a
 * Parcel and then changed through its setters.
 */
public class InitInformationBean implements Parcelable {

    private String topicTitle;
    private List<OptionsBean> options;

    public InitInformationBean(Parcel in) {
        topicTitle = in.readString();
        // An options list written as null is read back as null and an empty one as an empty list,
        // so code calling getOptions must handle null.
        options = in.createTypedArrayList(OptionsBean.CREATOR);
    }

    public static final Creator<InitInformationBean> CREATOR = new Creator<InitInformationBean>() {
        @Override
        public InitInformationBean createFromParcel(Parcel in) {
            return new InitInformationBean(in);
        }

        @Override
        public InitInformationBean[] newArray(int size) {
            return new InitInformationBean[size];
        }
    };

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title is written before the options to match the read order in the Parcel
        // constructor.
        dest.writeString(this.topicTitle);
        dest.writeTypedList(this.options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "InitInformationBean{" +
                "topicTitle='" + topicTitle + '\'' +
                ", options=" + options +
                '}';
    }

    /**
     * Declared static so it can hold its own static CREATOR and be created without an outer
     * instance. Its parcel order is text, then value.
     */
    public static class OptionsBean implements Parcelable {

        private String text;
        private String value;

        public OptionsBean(Parcel in) {
            text = in.readString();
            value = in.readString();
        }

        public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel in) {
                return new OptionsBean(in);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(text);
            parcel.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "OptionsBean{" +
                    "text='" + text + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
