package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.record.bean.FoodData;
import com.soltano.lightfasting.util.ImageLoader;

/**
 * Food rows showing name, optional image and calorie text; also supplies a load-more module through
 * LoadMoreModule.
 */
public class RecordListAdapter extends BaseQuickAdapter<FoodData, BaseViewHolder> implements LoadMoreModule {
    public RecordListAdapter() {
        super(R.layout.record_list_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, FoodData info) {
        holder.setText(R.id.name, info.name);

        // Rows with no image URL hide the image view rather than loading the error cover.
        if (TextUtils.isEmpty(info.imgUrl)) {
            // Because views are recycled, a holder hidden here is made visible again when it is
            // later reused for a row that has an image URL.
            holder.getView(R.id.image).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(
                    info.imgUrl,
                    holder.getView(R.id.image),
                    R.drawable.image_error_cover);
        }

        // A zero amount means no portion is known, so only calories are shown, e.g. "120千卡";
        // otherwise the portion is appended, e.g. "120千卡/2碗".
        if(info.num==0) {
            holder.setText(R.id.desc, info.calorie + "千卡");
        }else{
            holder.setText(R.id.desc, info.calorie + "千卡" + "/" + info.num + info.unit);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
