/*
 * Top-level cookbook response holding a list of CBookBean entries and one BookData. Both parcel as
 * Parcelable types. writeToParcel writes the typed list, then the parcelable, and the parcel
 * constructor reads them back in that same order.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * desc   : 食谱数据
 */
public class CBookDataBean implements Parcelable {

    public List<CBookBean> typeList;
    public BookData cookBookData;

    /**
     * The no-arg constructor lets the bean be built empty and filled through the setters or by
     * reflection.
     */
    public CBookDataBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A typed list is written without class names, so the reader must supply
        // CBookBean.CREATOR. A null list round-trips as null.
        dest.writeTypedList(typeList);
        // writeParcelable records the class name, which is why the read side needs a class loader
        // rather than a creator.
        dest.writeParcelable(cookBookData, flags);
    }

    public CBookDataBean(Parcel in) {
        // Must come first, matching the write order.
        typeList = in.createTypedArrayList(CBookBean.CREATOR);
        // BookData's class loader lets its class name be resolved from the Parcel.
        cookBookData = in.readParcelable(BookData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BookData getCookBookData() {
        return cookBookData;
    }

    public List<CBookBean> getTypeList() {
        return typeList;
    }

    public void setCookBookData(BookData cookBookData) {
        this.cookBookData = cookBookData;
    }

    public void setTypeList(List<CBookBean> typeList) {
        this.typeList = typeList;
    }

    public static final Creator<CBookDataBean> CREATOR = new Creator<CBookDataBean>() {
        @Override
        public CBookDataBean createFromParcel(Parcel in) {
            return new CBookDataBean(in);
        }

        @Override
        public CBookDataBean[] newArray(int size) {
            return new CBookDataBean[size];
        }
    };

    @Override
    public String toString() {
        return "CBookDataBean{" +
                "typeList=" + typeList +
                ", cookBookData=" + cookBookData +
                '}';
    }
}
