/*
 * Shows user-defined foods in record_list_item rows and implements LoadMoreModule so the list can
 * page in more results. The desc line shows the stored calorie and num unchanged rather than a
 * calorie scaled to a portion.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.database.entity.FoodCustomBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.ImageLoader;

/**
 * List row for user-defined foods; LoadMoreModule is implemented so that the adapter gets
 * a load-more module.
 */
public class CustomListAdapter extends BaseQuickAdapter<FoodCustomBean, BaseViewHolder> implements LoadMoreModule {
    public CustomListAdapter() {
        super(R.layout.record_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, FoodCustomBean item) {
        holder.setText(R.id.name,item.getName());
        ImageLoader.getInstance().load(item.getImgUrl(),holder.getView(R.id.image),R.drawable.image_error_cover);
        // TextUtils.isEmpty treats both null and "" as empty. In either case the "/num unit" tail
        // is dropped, so only the calorie figure and the kcal suffix remain.
        if(TextUtils.isEmpty(item.getUnit())){
            holder.setText(R.id.desc, item.getCalorie() +"千卡");
        }else{
            holder.setText(R.id.desc, item.getCalorie() +"千卡/"+ item.getNum()+item.getUnit());
        }
    }


    /**
     * Returns the interface's default load-more module for the given adapter. Nothing is added on
     * top of it.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
