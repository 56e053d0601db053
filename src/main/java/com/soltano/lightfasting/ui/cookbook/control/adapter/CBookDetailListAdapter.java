/*
 * Adapter for a recipe's day-by-day meal plan: each Dayeatlist row shows its breakfast, lunch and
 * dinner text, with a day label built from the row's position in the list.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.Dayeatlist;

public class CBookDetailListAdapter extends BaseQuickAdapter<Dayeatlist, BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Dayeatlist item) {
        helper.setText(R.id.breakfast, item.breakfast);
        helper.setText(R.id.dinner, item.dinner);
        helper.setText(R.id.lunch, item.lunch);
        // The label is one-based, so the item at index 0 shows 第1天 and the item at index 2 shows
        // 第3天.
        helper.setText(R.id.item_day, "第" + (getItemPosition(item) + 1) + "天");
    }

    public CBookDetailListAdapter() {
        super(R.layout.cbook_detail_list_item, null);
    }


}
