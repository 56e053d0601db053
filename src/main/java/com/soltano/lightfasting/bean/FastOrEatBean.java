/*
 * Records one fasting or eating session, both as a Room row in table FastEat and as a Parcelable,
 * so the same record can be stored and passed between Android components. Room reaches the private
 * columns through the getters and setters, which is why each column has both. The Parcel
 * constructor and writeToParcel handle all eight fields in one fixed order: id, title, planId,
 * startTime, endTime, fastingTime, eatTime, status. toString prints the same eight fields for
 * logging.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FastEat")
public class FastOrEatBean implements Parcelable {

    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next row id. After a query the
     * real id is set, and parcelling keeps it, so an update or delete on the rebuilt object
     * targets the same row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * 标题
     */
    @ColumnInfo(name = "title")
    private String title;
    /**
     * 计划id
     */
    @ColumnInfo(name = "planId")
    private String planId;
    /**
     * 开始时间
     */
    @ColumnInfo(name = "startTime")
    private long startTime;
    /**
     * 结束时间
     */
    @ColumnInfo(name = "endTime")
    private long endTime;
    /**
     * 断食时长
     */
    @ColumnInfo(name = "fastingTime")
    private int fastingTime;
    /**
     * 进食时长
     */
    @ColumnInfo(name = "eatTime")
    private int eatTime;
    /**
     * 状态
     */
    @ColumnInfo(name = "status")
    private int status;

    /**
     * Empty constructor for building a new record in code before insert. id stays 0 until Room
     * assigns one.
     */
    public FastOrEatBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor field for field.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.planId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.fastingTime);
        dest.writeInt(this.eatTime);
        dest.writeInt(this.status);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The parcel has no field
     * tags, so reordering one side alone shifts every later value into the wrong field.
     */
    public FastOrEatBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.planId = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.fastingTime = in.readInt();
        this.eatTime = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEatTime() {
        return eatTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFastingTime() {
        return fastingTime;
    }

    public int getId() {
        return id;
    }

    public String getPlanId() {
        return planId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFastingTime(int fastingTime) {
        this.fastingTime = fastingTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FastOrEatBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", planId='" + planId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", fastingTime=" + fastingTime +
                ", eatTime=" + eatTime +
                ", status=" + status +
                '}';
    }

    public static final Creator<FastOrEatBean> CREATOR = new Creator<FastOrEatBean>() {
        @Override
        public FastOrEatBean createFromParcel(Parcel in) {
            return new FastOrEatBean(in);
        }

        @Override
        public FastOrEatBean[] newArray(int size) {
            return new FastOrEatBean[size];
        }
    };
}
