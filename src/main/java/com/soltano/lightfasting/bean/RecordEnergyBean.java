/*
 * Room entity for one row of the recordEnergy table, holding the entry's day, timestamp, picture
 * URL, name, amount, unit, kcal and type. The constructor sets every column but id, and after that
 * only id and foodNumber can be changed.
 */
package com.soltano.lightfasting.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A food eaten (type 1 breakfast, 2 lunch, 3 dinner, 4 snack) or a sport done (type 5) on a day:
 * foodNumber is the amount taken, calorie the kcal for num units.
 */
@Entity(tableName = "recordEnergy")
public class RecordEnergyBean {

    /**
     * With autoGenerate, an id still 0, as the constructor leaves it, makes Room assign a fresh
     * key on insert; setId lets the stored key be put back.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The day is kept as a String while time is a separate long; neither is parsed or checked
     * here.
     */
    private String date;
    private long time;
    private String imgUrl;
    private String name;
    private float foodNumber;
    private int num;
    private String unit;
    private int calorie;
    private int type;

    public RecordEnergyBean(String date, long time, String imgUrl, String name, float foodNumber,
                            int num, String unit, int calorie, int type) {
        this.date = date;
        this.time = time;
        this.imgUrl = imgUrl;
        this.name = name;
        this.foodNumber = foodNumber;
        this.num = num;
        this.unit = unit;
        this.calorie = calorie;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public long getTime() {
        return time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public float getFoodNumber() {
        return foodNumber;
    }

    /**
     * Changing the amount leaves calorie as it was, so a caller that edits foodNumber handles the
     * kcal itself.
     */
    public void setFoodNumber(float foodNumber) {
        this.foodNumber = foodNumber;
    }

    public int getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getType() {
        return type;
    }
}
