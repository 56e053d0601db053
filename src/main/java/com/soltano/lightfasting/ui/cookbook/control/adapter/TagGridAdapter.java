/*
 * Adapter that shows each tag string as one tag_item cell, with no per-item state.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

public class TagGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }

    /**
     * A null initial data list starts the adapter empty, so data must be supplied later.
     */
    public TagGridAdapter() {
        super(R.layout.tag_item, null);
    }
}
