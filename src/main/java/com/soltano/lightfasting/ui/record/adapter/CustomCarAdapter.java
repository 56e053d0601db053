/*
 * Fills record_list_car_item rows for FoodCustomBean entries with the name, a picture from
 * ImageLoader and a calorie line.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import app.database.entity.FoodCustomBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.ImageLoader;

public class CustomCarAdapter extends BaseQuickAdapter<FoodCustomBean, BaseViewHolder> {
    public CustomCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, FoodCustomBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // Calorie is scaled by foodNumber over num and truncated to int, then the amount and unit
        // follow a slash. No branch checks for an empty unit, so a null unit is concatenated as
        // the text "null".
        holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+item.getFoodNumber()+item.getUnit());
    }
}
