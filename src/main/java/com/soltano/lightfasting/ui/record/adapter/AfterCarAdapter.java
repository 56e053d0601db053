/*
 * Binds RecordEnergyBean entries into record_list_car_item rows. Each row shows the name, a
 * picture loaded by ImageLoader that falls back to image_error_cover on error, and a calorie line
 * worked out from the item's portion fields.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.ImageLoader;

public class AfterCarAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {
    public AfterCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // The calorie figure is calorie scaled by foodNumber over num and truncated by the int
        // cast. With no unit only that figure and the kcal suffix appear. Otherwise "/amount unit"
        // is appended.
        if(TextUtils.isEmpty(item.getUnit())){
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡");
        }else{
                holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+ item.getFoodNumber()+item.getUnit());
        }
    }
}
