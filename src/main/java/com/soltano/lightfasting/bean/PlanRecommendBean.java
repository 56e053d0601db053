/*
 * Holds one recommended day plan: a food list for each of breakfast, lunch and dinner, a calorie
 * figure for each meal and the person's plan data, all exposed through getters alone with no
 * constructor or setters.
 */
package com.soltano.lightfasting.bean;

import java.util.List;

/**
 * The plan recommended on the plan tab.
 */
public class PlanRecommendBean {

    private List<FoodBean> breakfast;
    private List<FoodBean> lunch;
    private List<FoodBean> dinner;
    /**
     * Each meal's calorie total is a stored int beside its list rather than being summed from the
     * list's foods.
     */
    private int breakfastCalorie;
    private int lunchCalorie;
    private int dinnerCalorie;
    private PersonPlanBean userPlanData;

    public List<FoodBean> getBreakfast() {
        return breakfast;
    }

    public List<FoodBean> getLunch() {
        return lunch;
    }

    public List<FoodBean> getDinner() {
        return dinner;
    }

    public int getBreakfastCalorie() {
        return breakfastCalorie;
    }

    public int getLunchCalorie() {
        return lunchCalorie;
    }

    public int getDinnerCalorie() {
        return dinnerCalorie;
    }

    public PersonPlanBean getUserPlanData() {
        return userPlanData;
    }
}
