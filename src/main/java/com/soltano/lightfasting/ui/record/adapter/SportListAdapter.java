/*
 * Binds FoodData exercise entries to sport_list_item rows that show the name, the duration with
 * its unit and the calories in kilocalories. It also supplies a load-more module so the list can
 * page.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.record.bean.FoodData;

public class SportListAdapter extends BaseQuickAdapter<FoodData, BaseViewHolder> implements LoadMoreModule {
    public SportListAdapter() {
        super(R.layout.sport_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, FoodData info) {
        holder.setText(R.id.name, info.name);
        // sportTime and unit are joined with no space, so 30 and "min" show as "30min".
        holder.setText(R.id.time, info.sportTime+info.unit);
        holder.setText(R.id.number, info.calorie+"千卡");
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter) {
        // Returns the module from the LoadMoreModule interface default unchanged.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
