/*
 * Carries the seven string fields of a WeChat payment request and implements Parcelable so an
 * instance can travel in an Intent or Bundle. The Parcel constructor and writeToParcel read and
 * write the fields in one fixed order. CREATOR is what the framework calls to rebuild instances
 * from that stream. The getters and setters give plain access, and toString prints every field.
 */
package com.soltano.lightfasting.common.pay.wechatPay;

import android.os.Parcel;
import android.os.Parcelable;

import pay.PayInfo;

public class WechatPayInfoImpl implements PayInfo, Parcelable {
    private String sign;
    private String timeStamp;
    private String partnerId;
    private String packageValue;
    private String appId;
    private String nonceStr;
    private String prepayId;

    /**
     * Reads the strings in the exact order writeToParcel writes them (sign, timeStamp, partnerId,
     * packageValue, appId, nonceStr, prepayId). Adding, removing or reordering a field in one
     * method without the other shifts every later value into the wrong field.
     */
    public WechatPayInfoImpl(Parcel in) {
        sign = in.readString();
        timeStamp = in.readString();
        partnerId = in.readString();
        packageValue = in.readString();
        appId = in.readString();
        nonceStr = in.readString();
        prepayId = in.readString();
    }

    /**
     * Required by Parcelable: the framework looks up this static field to unparcel instances, so
     * it must stay public static final and keep the name CREATOR.
     */
    public static final Creator<WechatPayInfoImpl> CREATOR = new Creator<WechatPayInfoImpl>() {
        @Override
        public WechatPayInfoImpl createFromParcel(Parcel in) {
            return new WechatPayInfoImpl(in);
        }

        @Override
        public WechatPayInfoImpl[] newArray(int size) {
            return new WechatPayInfoImpl[size];
        }
    };

    public String getAppid() {
        return this.appId;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public String getPartnerid() {
        return this.partnerId;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTimestamp() {
        return this.timeStamp;
    }

    public void setAppid(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String toString() {
        return "WechatPayInfoImpl{sign='" + this.sign + '\'' + ", timeStamp='" + this.timeStamp + '\'' + ", partnerId='" + this.partnerId + '\'' + ", packageValue='" + this.packageValue + '\'' + ", appId='" + this.appId + '\'' + ", nonceStr='" + this.nonceStr + '\'' + ", prepayId='" + this.prepayId + '\'' + '}';
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sign);
        dest.writeString(this.timeStamp);
        dest.writeString(this.partnerId);
        dest.writeString(this.packageValue);
        dest.writeString(this.appId);
        dest.writeString(this.nonceStr);
        dest.writeString(this.prepayId);
    }
}
