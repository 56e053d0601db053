package com.soltano.lightfasting.ui.record.bean;

/**
 * A food or a sport of the served lists: calorie is the kcal for num units (a sport: for num
 * minutes); sportTime is a sport's minutes.
 */
public class FoodData {
    public String name;
    public String imgUrl;
    public int num;
    public String unit;
    public int calorie;
    public int sportTime;
}
