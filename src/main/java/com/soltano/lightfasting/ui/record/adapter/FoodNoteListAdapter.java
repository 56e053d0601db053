/*
 * Shows food notes in record_list_item rows and implements LoadMoreModule so more notes can be
 * paged in. Each row has the name, an ImageLoader picture with an error fallback, and a calorie
 * text that depends on whether a unit is present.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.database.entity.FoodNoteListBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.BmiCalculator;
import com.soltano.lightfasting.util.ImageLoader;

/**
 * Food note row; LoadMoreModule is implemented so that the adapter gets a load-more module.
 */
public class FoodNoteListAdapter extends BaseQuickAdapter<FoodNoteListBean, BaseViewHolder> implements LoadMoreModule {
    public FoodNoteListAdapter() {
        super(R.layout.record_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, FoodNoteListBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // With no unit, foodNumber is formatted by BmiCalculator.formatNumber and shown as the
        // kcal value. With a unit, the stored calorie is shown per num of that unit, with no
        // scaling.
        if(TextUtils.isEmpty(item.getUnit())){
            holder.setText(R.id.desc, BmiCalculator.formatNumber(String.valueOf(item.getFoodNumber()))+"千卡");
        }else{
            holder.setText(R.id.desc, item.getCalorie()+"千卡/"+ item.getNum()+item.getUnit());
        }
    }


    /**
     * Returns the interface's default load-more module unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
