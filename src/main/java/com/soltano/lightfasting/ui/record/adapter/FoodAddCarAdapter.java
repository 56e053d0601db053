/*
 * Renders RecordEnergyBean foods in record_list_car_item rows. Each row has the name, an
 * ImageLoader picture falling back to image_error_cover, and a calorie line for the chosen amount.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.ImageLoader;

public class FoodAddCarAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {
    public FoodAddCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // The int cast truncates the scaled calorie foodNumber / num * calorie. The "/amount unit"
        // tail is added only when the unit is not null or empty.
        if(TextUtils.isEmpty(item.getUnit())){
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡");
        }else{
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+item.getFoodNumber()+item.getUnit());
        }
    }
}
