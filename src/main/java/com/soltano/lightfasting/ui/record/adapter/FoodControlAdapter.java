/*
 * Binds RecordEnergyBean entries to record_list_arrow_item rows. The name is on the left, the
 * amount sits in desc, and the calorie figure sits in the arrow text. The picture is hidden when
 * there is no URL.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.util.BmiCalculator;
import com.soltano.lightfasting.util.ImageLoader;

public class FoodControlAdapter extends BaseQuickAdapter<RecordEnergyBean, BaseViewHolder> {

    public FoodControlAdapter(){
        super(R.layout.record_list_arrow_item,null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecordEnergyBean item) {
        holder.setText(R.id.name,item.getName());

        // 设置图片
        if(TextUtils.isEmpty(item.getImgUrl())){
            // The image is hidden when there is no URL and made visible again in the other branch,
            // because a recycled row may arrive in either state.
            holder.getView(R.id.image).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        }

        // Without a unit, foodNumber itself is shown as the kcal value and desc is blanked. With a
        // unit, desc shows the formatted amount plus unit, and arrow shows calorie scaled by
        // foodNumber over num, truncated to int.
        if(TextUtils.isEmpty(item.getUnit())){
            holder.setText(R.id.desc,"");
            holder.setText(R.id.arrow, BmiCalculator.formatNumber(String.valueOf(item.getFoodNumber()))+"千卡");
        }else{
            holder.setText(R.id.desc,BmiCalculator.formatNumber(String.valueOf(item.getFoodNumber()))+item.getUnit());
            holder.setText(R.id.arrow, (int) ((item.getFoodNumber() / item.getNum()) * item.getCalorie()) +"千卡");
        }
    }
}
