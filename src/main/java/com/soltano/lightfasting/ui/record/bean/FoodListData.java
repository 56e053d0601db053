package com.soltano.lightfasting.ui.record.bean;

import java.util.List;

/**
 * A page of the food list.
 */
public class FoodListData {

    private List<FoodData> list;

    public List<FoodData> getList() {
        return list;
    }
}
