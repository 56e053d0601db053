package com.soltano.lightfasting.ui.record.bean;

/**
 * A page of the food list.
 */
public class FoodListData {
}
