package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of a sectioned list: a header with its title (String), or an item (a PlanBean in the plan
 * picker, a FoodBean in a plan's recipes).
 */
public class PlanSection implements SectionEntity, Parcelable {

    public final boolean isHeader;
    public final Object object;

    public PlanSection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    protected PlanSection(Parcel in) {
        // The byte and the value are read in the order writeToParcel writes them, so any change
        // must be made to both methods.
        isHeader = in.readByte() != 0;
        // The app's class loader lets the app's own Parcelable classes be found. The object must
        // be a type Parcel.writeValue can write, or writing throws.
        object = in.readValue(PlanSection.class.getClassLoader());
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeValue(object);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanSection> CREATOR = new Creator<PlanSection>() {
        @Override
        public PlanSection createFromParcel(Parcel in) {
            return new PlanSection(in);
        }

        @Override
        public PlanSection[] newArray(int size) {
            return new PlanSection[size];
        }
    };
}
