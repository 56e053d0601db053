/*
 * Describes one fasting plan and moves it between Android components as a three-level Parcelable
 * tree. The plan holds a list of EatBean meals, each meal holds a list of EatDataBean sections,
 * and each section holds a list of FoodBean items. Each level writes its scalar fields first and
 * its list last with writeTypedList, which calls writeToParcel on every element. It reads the list
 * back with createTypedArrayList and the element type's CREATOR. A change to any level's field
 * order must be made in both its writeToParcel and its Parcel constructor, or that level and
 * everything below it is misread.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlanDetailBean implements Parcelable {

    private int eatTime; //进食时间
    private String eatBeginStr;
    private String eatEndStr;//进食结束时间
    private String note;
    /**
     * eatEnd and eatBegin are stored beside eatEndStr and eatBeginStr, but nothing here derives
     * one from the other, so setting one leaves its partner unchanged.
     */
    private long eatEnd;
    private int fastTime;//断食时间
    private int tagType;
    private String introduce;//介绍
    private long eatBegin;
    private String planReco;//推荐计划
    private String eatPoint;//注意事项
    private String planId;
    /**
     * May be null. A null list survives the Parcel as null, because writeTypedList writes a length
     * of -1 for it and createTypedArrayList returns null when it reads -1.
     */
    private List<EatBean> eat;

    /**
     * Reads in write order and ends with the meal list. createTypedArrayList builds a new list
     * whose elements come from EatBean.CREATOR, and each EatBean in turn reads its own nested
     * sections.
     */
    public PlanDetailBean(Parcel in) {
        eatTime = in.readInt();
        eatBeginStr = in.readString();
        eatEndStr = in.readString();
        note = in.readString();
        eatEnd = in.readLong();
        fastTime = in.readInt();
        tagType = in.readInt();
        introduce = in.readString();
        eatBegin = in.readLong();
        planReco = in.readString();
        eatPoint = in.readString();
        planId = in.readString();
        eat = in.createTypedArrayList(EatBean.CREATOR);
    }

    /**
     * The longs eatEnd and eatBegin go through writeLong and must be read with readLong at the
     * same positions. The list is written last, and each of its elements writes its own nested
     * lists recursively.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eatTime);
        dest.writeString(eatBeginStr);
        dest.writeString(eatEndStr);
        dest.writeString(note);
        dest.writeLong(eatEnd);
        dest.writeInt(fastTime);
        dest.writeInt(tagType);
        dest.writeString(introduce);
        dest.writeLong(eatBegin);
        dest.writeString(planReco);
        dest.writeString(eatPoint);
        dest.writeString(planId);
        dest.writeTypedList(eat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanDetailBean> CREATOR = new Creator<PlanDetailBean>() {
        @Override
        public PlanDetailBean createFromParcel(Parcel in) {
            return new PlanDetailBean(in);
        }

        @Override
        public PlanDetailBean[] newArray(int size) {
            return new PlanDetailBean[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and in its next Parcel write.
     */
    public List<EatBean> getEat() {
        return eat;
    }

    public long getEatBegin() {
        return eatBegin;
    }

    public String getEatBeginStr() {
        return eatBeginStr;
    }

    public long getEatEnd() {
        return eatEnd;
    }

    public String getEatEndStr() {
        return eatEndStr;
    }

    public String getEatPoint() {
        return eatPoint;
    }

    public int getEatTime() {
        return eatTime;
    }

    public int getFastTime() {
        return fastTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNote() {
        return note;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanReco() {
        return planReco;
    }

    public int getTagType() {
        return tagType;
    }

    public void setEat(List<EatBean> eat) {
        this.eat = eat;
    }

    public void setEatBegin(long eatBegin) {
        this.eatBegin = eatBegin;
    }

    public void setEatBeginStr(String eatBeginStr) {
        this.eatBeginStr = eatBeginStr;
    }

    public void setEatEnd(long eatEnd) {
        this.eatEnd = eatEnd;
    }

    public void setEatEndStr(String eatEndStr) {
        this.eatEndStr = eatEndStr;
    }

    public void setEatPoint(String eatPoint) {
        this.eatPoint = eatPoint;
    }

    public void setEatTime(int eatTime) {
        this.eatTime = eatTime;
    }

    public void setFastTime(int fastTime) {
        this.fastTime = fastTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanReco(String planReco) {
        this.planReco = planReco;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        return "PlanDetailBean{" +
                "eatTime=" + eatTime +
                ", eatBeginStr='" + eatBeginStr + '\'' +
                ", eatEndStr='" + eatEndStr + '\'' +
                ", note='" + note + '\'' +
                ", eatEnd=" + eatEnd +
                ", fastTime=" + fastTime +
                ", tagType=" + tagType +
                ", introduce='" + introduce + '\'' +
                ", eatBegin=" + eatBegin +
                ", planReco='" + planReco + '\'' +
                ", eatPoint='" + eatPoint + '\'' +
                ", planId='" + planId + '\'' +
                ", eat=" + eat +
                '}';
    }

    /**
     * One meal within the plan: a name, a marker value and a list of sections. It is parceled as
     * two strings followed by the section list.
     */
    public static class EatBean implements Parcelable{

        private String typeName; //餐名称
        private String typeValue;//餐的标识
        private List<EatDataBean> eatData;

        /**
         * Reads typeName and typeValue, then the section list through EatDataBean.CREATOR. An
         * empty list is written with length 0 and comes back empty, not null.
         */
        public EatBean(Parcel in) {
            typeName = in.readString();
            typeValue = in.readString();
            eatData = in.createTypedArrayList(EatDataBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeName);
            dest.writeString(typeValue);
            dest.writeTypedList(eatData);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * PlanDetailBean's Parcel constructor uses this through createTypedArrayList to rebuild
         * each meal.
         */
        public static final Creator<EatBean> CREATOR = new Creator<EatBean>() {
            @Override
            public EatBean createFromParcel(Parcel in) {
                return new EatBean(in);
            }

            @Override
            public EatBean[] newArray(int size) {
                return new EatBean[size];
            }
        };

        public List<EatDataBean> getEatData() {
            return eatData;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setEatData(List<EatDataBean> eatData) {
            this.eatData = eatData;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        @Override
        public String toString() {
            return "EatBean{" +
                    "typeName='" + typeName + '\'' +
                    ", typeValue='" + typeValue + '\'' +
                    ", eatData=" + eatData +
                    '}';
        }

        /**
         * The innermost level defined in this file: a title and a list of FoodBean items, written
         * title first and then the list.
         */
        public static class EatDataBean implements Parcelable {
            /**
             * Sits above the fields it writes, which is fine, because only the order of the calls
             * inside matters and the Parcel constructor below mirrors it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeTypedList(data);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            private String title;//标题
            private List<FoodBean> data;

            public EatDataBean(Parcel in) {
                title = in.readString();
                // Each item is rebuilt by FoodBean.CREATOR, so FoodBean's own write and read
                // orders must also agree for this list to come back intact.
                data = in.createTypedArrayList(FoodBean.CREATOR);
            }

            /**
             * EatBean's Parcel constructor uses this to rebuild each section.
             */
            public static final Creator<EatDataBean> CREATOR = new Creator<EatDataBean>() {
                @Override
                public EatDataBean createFromParcel(Parcel in) {
                    return new EatDataBean(in);
                }

                @Override
                public EatDataBean[] newArray(int size) {
                    return new EatDataBean[size];
                }
            };

            public List<FoodBean> getData() {
                return data;
            }

            public String getTitle() {
                return title;
            }

            public void setData(List<FoodBean> data) {
                this.data = data;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String toString() {
                return "EatDataBean{" +
                        "title='" + title + '\'' +
                        ", data=" + data +
                        '}';
            }


        }


    }
}
