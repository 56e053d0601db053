/*
 * Holds a history response made of a channel text and value, a list of order records and a list of
 * reason choices. The outer type and the nested DataBean and ReasonListBean are all Parcelables.
 * The outer writeToParcel writes two strings and then both lists with writeTypedList, and its
 * constructor reads them back in that order using each nested CREATOR. DataBean carries one record
 * with amount, payment codes, time values and refund fields, and ReasonListBean pairs a text with
 * an int value. Each type's toString prints its fields for logging.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No no-argument constructor is declared for the outer type, so within this class it is only built
 * from a Parcel.
 */
public class MemberHistoryBean implements Parcelable {

    private String channelText;
    private String channelValue;
    private List<DataBean> data;
    private List<ReasonListBean> reasonList;

    public MemberHistoryBean(Parcel in) {
        channelText = in.readString();
        channelValue = in.readString();
        // Both lists are typed, so their items carry no class names and are rebuilt by the given
        // CREATOR. A list written as null is read back as null, not as an empty list. data must be
        // read before reasonList because that is the write order.
        data = in.createTypedArrayList(DataBean.CREATOR);
        reasonList = in.createTypedArrayList(ReasonListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelText);
        dest.writeString(channelValue);
        dest.writeTypedList(data);
        dest.writeTypedList(reasonList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberHistoryBean> CREATOR = new Creator<MemberHistoryBean>() {
        @Override
        public MemberHistoryBean createFromParcel(Parcel in) {
            return new MemberHistoryBean(in);
        }

        @Override
        public MemberHistoryBean[] newArray(int size) {
            return new MemberHistoryBean[size];
        }
    };

    public String getChannelText() {
        return channelText;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<ReasonListBean> getReasonList() {
        return reasonList;
    }

    public void setChannelText(String channelText) {
        this.channelText = channelText;
    }

    public void setChannelValue(String channelValue) {
        this.channelValue = channelValue;
    }

    /**
     * The setters keep the caller's list reference, so later changes to that list also show
     * through getData and getReasonList.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setReasonList(List<ReasonListBean> reasonList) {
        this.reasonList = reasonList;
    }

    @Override
    public String toString() {
        return "PayHistoryInfo{" +
                "channelText='" + channelText + '\'' +
                ", channelValue='" + channelValue + '\'' +
                ", data=" + data +
                ", reasonList=" + reasonList +
                '}';
    }

    /**
     * Declared static so its CREATOR can be static and records can be created alone. Unlike the
     * outer type, it also has an empty constructor for building a record in code and filling it
     * through the setters.
     */
    public static class DataBean implements Parcelable {

        private double amount;
        private int payType;
        private String orderNo;
        private int payMode;
        /**
         * The end time is held twice, as endTimeStr text and as the endTime long. They are set
         * separately, and nothing in this class keeps them consistent.
         */
        private String endTimeStr;
        private int refundFlag;//退款标识
        private String startTimeStr;
        private String payTimeStr;
        private String id;
        private long endTime;
        private int status;//订单状态
        private String refundReason;
        private String refundTime;//退款时间

        /**
         * The read order follows writeToParcel, not the field declarations. After id come
         * refundReason and refundTime, and only then endTime and status. A new field must go at
         * the same point on both sides, for example after status in each.
         */
        public DataBean(Parcel in) {
            amount = in.readDouble();
            payType = in.readInt();
            orderNo = in.readString();
            payMode = in.readInt();
            endTimeStr = in.readString();
            refundFlag = in.readInt();
            startTimeStr = in.readString();
            payTimeStr = in.readString();
            id = in.readString();
            refundReason = in.readString();
            refundTime = in.readString();
            // endTime and status are read last. If a string read were moved past them on one side
            // only, the parcel position would drift and later reads would return wrong values.
            endTime = in.readLong();
            status = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Leaves amount at 0.0, every int code and endTime at 0, and every string null until the
         * setters fill them.
         */
        public DataBean() {

        }

        public double getAmount() {
            return amount;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPayMode() {
            return payMode;
        }

        public String getPayTimeStr() {
            return payTimeStr;
        }

        public int getPayType() {
            return payType;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public void setPayTimeStr(String payTimeStr) {
            this.payTimeStr = payTimeStr;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Writes thirteen values in the order the Parcel constructor reads them: a double, then a
         * mix of ints and strings, with endTime and status last. Keep the two sequences aligned
         * call for call.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(amount);
            dest.writeInt(payType);
            dest.writeString(orderNo);
            dest.writeInt(payMode);
            dest.writeString(endTimeStr);
            dest.writeInt(refundFlag);
            dest.writeString(startTimeStr);
            dest.writeString(payTimeStr);
            dest.writeString(id);
            dest.writeString(refundReason);
            dest.writeString(refundTime);
            dest.writeLong(endTime);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // This prints endTime and status before refundReason and refundTime. The order is for
            // reading only and is unrelated to the parcel order.
            return "DataBean{" +
                    "amount=" + amount +
                    ", payType=" + payType +
                    ", orderNo='" + orderNo + '\'' +
                    ", payMode=" + payMode +
                    ", endTimeStr='" + endTimeStr + '\'' +
                    ", refundFlag=" + refundFlag +
                    ", startTimeStr='" + startTimeStr + '\'' +
                    ", payTimeStr='" + payTimeStr + '\'' +
                    ", id='" + id + '\'' +
                    ", endTime=" + endTime +
                    ", status=" + status +
                    ", refundReason='" + refundReason + '\'' +
                    ", refundTime='" + refundTime + '\'' +
                    '}';
        }
    }

    /**
     * Pairs a display text with an int value; the outer type keeps a list of these as reasonList.
     * The parcel order is the string, then the int, on both sides.
     */
    public static class ReasonListBean implements Parcelable {

        private String text;
        private int value;

        public ReasonListBean(Parcel in) {
            text = in.readString();
            // value uses readInt to match writeInt in writeToParcel. Changing its type requires
            // changing both calls.
            value = in.readInt();
        }

        public static final Creator<ReasonListBean> CREATOR = new Creator<ReasonListBean>() {
            @Override
            public ReasonListBean createFromParcel(Parcel in) {
                return new ReasonListBean(in);
            }

            @Override
            public ReasonListBean[] newArray(int size) {
                return new ReasonListBean[size];
            }
        };

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeInt(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ReasonListBean{" +
                    "text='" + text + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
