package com.soltano.lightfasting.ui.record.bean;

import java.util.List;

/**
 * A page of the sport list.
 */
public class SportListData {

    private List<FoodData> list;

    public List<FoodData> getList() {
        return list;
    }
}
