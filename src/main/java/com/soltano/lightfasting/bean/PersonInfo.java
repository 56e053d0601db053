/*
 * Carries one account (id, token, phone number, VIP and binding flags, a transfer number and a VIP
 * end time) across Android component boundaries as a Parcelable. The Parcel constructor and
 * writeToParcel share one field order: three strings, two ints, a string, two more ints and a
 * trailing long. The two methods must stay in step because a Parcel keeps values by position only.
 * The remaining methods are plain accessors.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account state sent through a Parcel. There is no no-arg constructor; instances come from the
 * backend's JSON, through Gson, or from a Parcel.
 */
public class PersonInfo implements Parcelable {

    private String id;
    private String token;
    private String mobile;
    /**
     * Stored as an int rather than a boolean, like isBandPhone and isFreed. The class never
     * interprets the value and only passes it through.
     */
    private int isVip;
    private int payType;
    private String transferNo;
    private int isBandPhone;
    private int isFreed;
    private long vipEndTime;

    /**
     * Reads the nine fields back in write order, with vipEndTime last as a long. Adding a field
     * here without the matching write in writeToParcel would shift every later value.
     */
    public PersonInfo(Parcel in) {
        id = in.readString();
        token = in.readString();
        mobile = in.readString();
        isVip = in.readInt();
        payType = in.readInt();
        transferNo = in.readString();
        isBandPhone = in.readInt();
        isFreed = in.readInt();
        vipEndTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeInt(isVip);
        dest.writeInt(payType);
        dest.writeString(transferNo);
        dest.writeInt(isBandPhone);
        dest.writeInt(isFreed);
        dest.writeLong(vipEndTime);
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a PersonInfo from a Parcel through the Parcel constructor, the only
     * constructor the class declares.
     */
    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel in) {
            return new PersonInfo(in);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getIsBandPhone() {
        return isBandPhone;
    }

    public int getIsFreed() {
        return isFreed;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBandPhone(int isBandPhone) {
        this.isBandPhone = isBandPhone;
    }

    public void setIsFreed(int isFreed) {
        this.isFreed = isFreed;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    @Override
    public String toString() {
        return "PersonInfo{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", mobile='" + mobile + '\'' +
                ", isVip=" + isVip +
                ", payType=" + payType +
                ", transferNo='" + transferNo + '\'' +
                ", isBandPhone=" + isBandPhone +
                ", isFreed=" + isFreed +
                ", vipEndTime=" + vipEndTime +
                '}';
    }
}
