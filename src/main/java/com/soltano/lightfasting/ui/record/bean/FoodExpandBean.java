/*
 * Holds one row of a multi-type list for BaseQuickAdapter's multi-item support, where getItemType
 * returns itemType and so picks the row layout. Title rows come from the three-argument
 * constructor, which sets only title, itemType and size. Food rows come from the nine-argument
 * constructor, which sets id, image, name, amounts, unit, calories and food type. As a Parcelable
 * it writes eleven fields in a fixed order, and the Parcel constructor must read them back in
 * exactly that order.
 */
package com.soltano.lightfasting.ui.record.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FoodExpandBean implements MultiItemEntity, Parcelable {
    private int id;
    private String title;
    private String name;
    private int foodNumber;

    private int num;
    private String unit;

    private int calorie;

    /**
     * Both default to 0, so a bean built without setting them reports item type 0 and food type 0.
     */
    private int itemType=0;
    private int foodType=0;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Defaults to an empty string, so title rows have a non-null image URL. The nine-argument
     * constructor overwrites it with whatever it is given, including null.
     */
    private String imgUrl="";

    private int size;

    public FoodExpandBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        itemType = in.readInt();
        foodType = in.readInt();
        imgUrl = in.readString();
        name = in.readString();
        foodNumber = in.readInt();

        num = in.readInt();
        // size is read between num and unit to match its position in writeToParcel. Moving either
        // line alone shifts every later field.
        size=in.readInt();
        unit = in.readString();
        calorie = in.readInt();
    }

    public static final Creator<FoodExpandBean> CREATOR = new Creator<FoodExpandBean>() {
        @Override
        public FoodExpandBean createFromParcel(Parcel in) {
            return new FoodExpandBean(in);
        }

        @Override
        public FoodExpandBean[] newArray(int size) {
            return new FoodExpandBean[size];
        }
    };

    /**
     * show title only
     */
    public FoodExpandBean(String title, int num, int itemType) {
        // The num argument is stored in size, not num, so num stays 0 on title rows.
        this.size = num;
        this.title = title;
        this.itemType = itemType;
    }

    /**
     * itemType decides which layout the adapter uses. foodType is stored separately and does not
     * affect the layout.
     */
    public FoodExpandBean(int id, String imgUrl, String name, int foodNumber, int num, String unit, int calorie, int itemType,int foodType) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;

        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.itemType = itemType;
        this.foodType = foodType;
    }

    public int getFoodNumber() {
        return foodNumber;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {

        this.calorie = calorie;
    }

    public void setFoodNumber(int foodNumber) {
        this.foodNumber = foodNumber;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }


    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }

    public int getFoodType() {
        return foodType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {

        this.num = num;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSize() {
        return size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The parameter dataType sets itemType, which changes the layout the adapter picks for this
     * row.
     */
    public void setItemType(int dataType) {
        this.itemType = dataType;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(itemType);
        dest.writeInt(foodType);
        dest.writeString(imgUrl);
        dest.writeString(name);
        dest.writeInt(foodNumber);

        dest.writeInt(num);
        dest.writeInt(size);
        dest.writeString(unit);
        dest.writeInt(calorie);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
