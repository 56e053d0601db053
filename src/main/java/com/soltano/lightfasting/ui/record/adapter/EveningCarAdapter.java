/*
 * Binds RecordEnergyBean entries into record_list_car_item rows. Each row shows the name, an
 * ImageLoader picture with an error fallback, and a truncated calorie figure for the recorded
 * portion.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.ImageLoader;

public class EveningCarAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {
    public EveningCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // Calorie is multiplied by foodNumber over num and cast to int. An empty or null unit
        // shows only the kcal figure. Otherwise the amount and unit follow a slash.
        if(TextUtils.isEmpty(item.getUnit())){
            holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡");
        }else{
            holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+item.getFoodNumber()+item.getUnit());
        }
    }
}
