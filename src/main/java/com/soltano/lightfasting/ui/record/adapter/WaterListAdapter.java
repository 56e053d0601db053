/*
 * Binds WaterBean drink records to water_list_item rows that show a fixed 喝水 label, the record
 * time from DateUtils.formatTime and the capacity in millilitres.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.DateUtils;

import app.database.entity.WaterBean;

public class WaterListAdapter extends BaseQuickAdapter<WaterBean, BaseViewHolder> {
    public WaterListAdapter() {
        super(R.layout.water_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, WaterBean info) {
        holder.setText(R.id.name, "喝水");
        // Appending "" turns formatTime's result into a String, whatever type it returns.
        holder.setText(R.id.time, DateUtils.formatTime(info.getTime())+"");
        // A capacity of 250 shows as "250ml".
        holder.setText(R.id.number, info.getCapacity()+"ml");
    }


}
