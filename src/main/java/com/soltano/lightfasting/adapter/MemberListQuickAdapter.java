/*
 * Renders membership plan cards and marks one as selected. selectPosition holds the chosen index,
 * and convert compares each item's list index against it. setSelectPosition stores a new index and
 * redraws every row, so both the old and the new card update.
 */
package com.soltano.lightfasting.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.util.PriceFormatter;

public class MemberListQuickAdapter extends BaseQuickAdapter<MemberInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first plan shows as selected until another index is set.
     */
    public int selectPosition = 0;
    public MemberListQuickAdapter() {
        super(R.layout.member_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MemberInfo type) {
        // The index comes from searching the data list for the item, not from the holder, and
        // indexOf returns the first equal element.
        int position = getData().indexOf(type);
        ConstraintLayout containerViewGroup = baseViewHolder.getView(R.id.item_container);
        AppCompatTextView member_label = baseViewHolder.getView(R.id.member_label);
        AppCompatTextView member_origin_price = baseViewHolder.getView(R.id.member_origin_price);
        containerViewGroup.setSelected(selectPosition == position);
        member_label.setText(type.getTagName());
        baseViewHolder.setText(R.id.member_cycle, type.getName());
        baseViewHolder.setText(R.id.member_price, PriceFormatter.format(String.valueOf(type.getAmount())));
        // A price that formats to exactly "0.01" hides the struck-through original price. Any
        // other amount shows it.
        if (PriceFormatter.format(String.valueOf(type.getAmount())).equals("0.01")){
            member_origin_price.setVisibility(View.GONE);
        }else {
            member_origin_price.setVisibility(View.VISIBLE);
        }
        member_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        member_origin_price.setText("￥"+PriceFormatter.format(String.valueOf(type.getOldAmount())));
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
