/*
 * Binds RecordEnergyBean entries, such as logged exercise or food, into record_list_car_item rows.
 * Each row has a name, a picture only when a URL exists, and a calorie line with amount and unit.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.ImageLoader;

public class FoodSportCarAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {
    public FoodSportCarAdapter() {
        super(R.layout.record_list_car_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());
        // The picture is shown and loaded when a URL exists and hidden when it is empty.
        if(item.getImgUrl()!=null&&!item.getImgUrl().isEmpty()){
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        }else{
            holder.getView(R.id.image).setVisibility(View.GONE);
        }

        // The calorie figure is foodNumber over num times calorie, truncated by the int cast. No
        // check is made for a missing unit, so a null unit shows as "null" after the amount.
        holder.setText(R.id.desc, (int)((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡/"+item.getFoodNumber()+ item.getUnit());
    }
}
