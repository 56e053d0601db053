/*
 * Carries a plan selection: the ids of the current and default plan, an int named havePlan, the
 * current PlanBean itself, and two lists of PlanBean. As a Parcelable, its constructor reads back
 * exactly what writeToParcel writes, in this order: two strings, one int, the single plan, then
 * the regularPlan and diyPlan lists. toString includes the nested plan and both lists, so it
 * relies on PlanBean's own toString.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only a Parcel constructor is declared, so within this class instances are built by unparceling
 * and then changed through the setters.
 */
public class FastingPlanBean implements Parcelable {

    private String currentPlanId;
    private String defaultPlanId;
    private int havePlan;
    private PlanBean currentPlan;
    private List<PlanBean> regularPlan;
    private List<PlanBean> diyPlan;

    public FastingPlanBean(Parcel in) {
        currentPlanId = in.readString();
        defaultPlanId = in.readString();
        havePlan = in.readInt();
        // writeParcelable stores the class name before the plan's contents, so reading it needs a
        // class loader that can find PlanBean. PlanBean's own loader is passed for that reason. A
        // null plan is read back as null.
        currentPlan = in.readParcelable(PlanBean.class.getClassLoader());
        // The typed lists store no class name per item, so every element is assumed to be a
        // PlanBean and is built by PlanBean.CREATOR. A list written as null is read back as null.
        regularPlan = in.createTypedArrayList(PlanBean.CREATOR);
        diyPlan = in.createTypedArrayList(PlanBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentPlanId);
        dest.writeString(defaultPlanId);
        dest.writeInt(havePlan);
        // flags is passed on to the nested plan, so it is written in the same context as its
        // parent.
        dest.writeParcelable(currentPlan, flags);
        dest.writeTypedList(regularPlan);
        dest.writeTypedList(diyPlan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FastingPlanBean> CREATOR = new Creator<FastingPlanBean>() {
        @Override
        public FastingPlanBean createFromParcel(Parcel in) {
            return new FastingPlanBean(in);
        }

        @Override
        public FastingPlanBean[] newArray(int size) {
            return new FastingPlanBean[size];
        }
    };

    public PlanBean getCurrentPlan() {
        return currentPlan;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    public String getDefaultPlanId() {
        return defaultPlanId;
    }

    public List<PlanBean> getDiyPlan() {
        return diyPlan;
    }

    public int getHavePlan() {
        return havePlan;
    }

    public List<PlanBean> getRegularPlan() {
        return regularPlan;
    }

    public void setCurrentPlan(PlanBean currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setCurrentPlanId(String currentPlanId) {
        this.currentPlanId = currentPlanId;
    }

    public void setDefaultPlanId(String defaultPlanId) {
        this.defaultPlanId = defaultPlanId;
    }

    public void setDiyPlan(List<PlanBean> diyPlan) {
        this.diyPlan = diyPlan;
    }

    public void setHavePlan(int havePlan) {
        this.havePlan = havePlan;
    }


    public void setRegularPlan(List<PlanBean> regularPlan) {
        this.regularPlan = regularPlan;
    }

    @Override
    public String toString() {
        return "FastingPlanBean{" +
                "currentPlanId='" + currentPlanId + '\'' +
                ", defaultPlanId='" + defaultPlanId + '\'' +
                ", havePlan=" + havePlan +
                ", currentPlan=" + currentPlan +
                ", regularPlan=" + regularPlan +
                ", diyPlan=" + diyPlan +
                '}';
    }
}
