/*
 * Lists weight records, each as a weight in kilograms and a month, day and time stamp, and can sum
 * the weights of all loaded records.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.database.entity.WeightRecord2;

public class WeightRecordAdapter extends BaseQuickAdapter<WeightRecord2, BaseViewHolder> {
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    public WeightRecordAdapter() {
        super(R.layout.weight_record_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, WeightRecord2 weightRecordBean) {
        // %s uses the weight's string form, so a weight of 60.5 shows as "60.5kg".
        baseViewHolder.setText(R.id.weight_tv, String.format("%skg",weightRecordBean.getWeight()));
        baseViewHolder.setText(R.id.time_tv, dateFormat.format(weightRecordBean.getTime()));
    }

    public double getTotalWeight(){
        // An empty list returns 0, and two records of 60.5 and 59.5 sum to 120.0.
        double total=0f;
        for (WeightRecord2 weightRecord:getData()){
            total+=weightRecord.getWeight();
        }
        return total;
    }
}
