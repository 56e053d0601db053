/*
 * Fills record_list_car_item rows from RecordEnergyBean with the name, an ImageLoader picture and
 * a calorie line. The amount in that line is run through BmiCalculator.formatNumber.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.BmiCalculator;
import com.soltano.lightfasting.util.ImageLoader;

public class MorningCarAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {
    public MorningCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);

        // Both branches truncate foodNumber / num * calorie to int. An empty or null unit leaves
        // out the amount tail.
        if(TextUtils.isEmpty(item.getUnit())){
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡");
        }else{
                // Only this branch formats the amount with BmiCalculator.formatNumber before
                // appending the unit.
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+ BmiCalculator.formatNumber(String.valueOf(item.getFoodNumber()))+item.getUnit());
        }
    }


}
