/*
 * Recipe model filled by the backend or rebuilt from a Parcel, and shown by the grid and list
 * adapters. The parcel constructor and writeToParcel must read and write fields in the same order.
 * calorie and dayEatList are not part of that parcel format, so a copy rebuilt from a Parcel has
 * calorie 0 and dayEatList null, while the other fields survive.
 */
package com.soltano.lightfasting.ui.cookbook.control.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookItem implements Parcelable {
    public int calorie;
    public String name;
    public String id;
    public int type;
    public String imgUrl;
    public String cookTime;
    public String ingredients;
    public String cookStep;
    /**
     * The adapters show the paid-item icon only when this equals 1.
     */
    public int isPay;
    public int isCollect;
    /**
     * Holds the per-day meal rows that CBookDetailListAdapter displays. It is not written to the
     * Parcel.
     */
    public List<Dayeatlist> dayEatList;
    public List<String> tagList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, id, type, imgUrl,
     * cookTime, ingredients, cookStep, isPay, isCollect, tagList. Reordering either side shifts
     * every following value.
     */
    public BookItem(Parcel in) {
        name = in.readString();
        id = in.readString();
        type = in.readInt();
        imgUrl = in.readString();
        cookTime = in.readString();
        ingredients = in.readString();
        cookStep = in.readString();
        isPay = in.readInt();
        isCollect = in.readInt();
        // Pairs with writeStringList, so a null tagList is read back as null rather than as an
        // empty list.
        tagList = in.createStringArrayList();
    }

    /**
     * Writes the same ten fields the parcel constructor reads, in the same order. Any new field
     * must be added to both at matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(imgUrl);
        dest.writeString(cookTime);
        dest.writeString(ingredients);
        dest.writeString(cookStep);
        dest.writeInt(isPay);
        dest.writeInt(isCollect);
        dest.writeStringList(tagList);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCookStep() {
        return cookStep;
    }

    public String getCookTime() {
        return cookTime;
    }

    public List<Dayeatlist> getDayEatList() {
        return dayEatList;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIngredients() {
        return ingredients;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPay() {
        return isPay;
    }

    public String getName() {
        return name;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getType() {
        return type;
    }

    public void setCookStep(String cookStep) {
        this.cookStep = cookStep;
    }

    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    public void setDayEatList(List<Dayeatlist> dayEatList) {
        this.dayEatList = dayEatList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Used by Android and by readParcelable to rebuild a BookItem through the parcel constructor.
     */
    public static final Creator<BookItem> CREATOR = new Creator<BookItem>() {
        @Override
        public BookItem createFromParcel(Parcel in) {
            return new BookItem(in);
        }

        @Override
        public BookItem[] newArray(int size) {
            return new BookItem[size];
        }
    };

    /**
     * Includes dayEatList but leaves out calorie.
     */
    @Override
    public String toString() {
        return "BookItem{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", type=" + type +
                ", imgUrl='" + imgUrl + '\'' +
                ", cookTime='" + cookTime + '\'' +
                ", ingredients='" + ingredients + '\'' +
                ", cookStep='" + cookStep + '\'' +
                ", isPay=" + isPay +
                ", isCollect=" + isCollect +
                ", dayEatList=" + dayEatList +
                ", tagList=" + tagList +
                '}';
    }
}
