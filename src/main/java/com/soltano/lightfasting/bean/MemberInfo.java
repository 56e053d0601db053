/*
 * Holds one priced entry (two amounts, a pay type, a flag and four strings) and passes it between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the eight fields in one fixed order. A Parcel stores values by position, not by name, so a
 * new field must go in at the same spot in all three methods. Apart from that the class is a plain
 * mutable holder.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo implements Parcelable {


    private double amount;
    private int payType;
    private int wxpayFlag;
    private double oldAmount;
    private String name;
    private String id;
    private String text;
    private String tagName;


    /**
     * Leaves both amounts at 0.0, both ints at 0 and all four strings null until setters fill
     * them.
     */
    public MemberInfo() {

    }

    /**
     * Refills an existing instance from a Parcel and overwrites every field. It repeats the Parcel
     * constructor read for read, so the two must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source){
        amount = source.readDouble();
        payType = source.readInt();
        wxpayFlag = source.readInt();
        oldAmount = source.readDouble();
        name = source.readString();
        id = source.readString();
        text = source.readString();
        tagName = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeInt(payType);
        dest.writeInt(wxpayFlag);
        dest.writeDouble(oldAmount);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(tagName);
    }

    /**
     * Android calls createFromParcel to rebuild instances and newArray to size arrays of them;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel source) {
            return new MemberInfo(source);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };

    /**
     * Reads doubles, ints and strings in the exact order writeToParcel wrote them. Swapping two
     * reads, for example payType before amount, would pull the wrong bytes into each field.
     */
    public MemberInfo(Parcel in){
        amount = in.readDouble();
        payType = in.readInt();
        wxpayFlag = in.readInt();
        oldAmount = in.readDouble();
        name = in.readString();
        id = in.readString();
        text = in.readString();
        tagName = in.readString();
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getTagName() {
        return tagName;
    }

    public String getText() {
        return text;
    }

    public int getWxpayFlag() {
        return wxpayFlag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldAmount(double oldAmount) {
        this.oldAmount = oldAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWxpayFlag(int wxpayFlag) {
        this.wxpayFlag = wxpayFlag;
    }

    @Override
    public String toString() {
        return "MemberInfo{" +
                "amount=" + amount +
                ", payType=" + payType +
                ", wxpayFlag=" + wxpayFlag +
                ", oldAmount=" + oldAmount +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", tagName='" + tagName + '\'' +
                '}';
    }
}
