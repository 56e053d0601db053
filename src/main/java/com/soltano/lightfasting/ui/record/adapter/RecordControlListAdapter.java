/*
 * Binds CBookDataBean items to rows inflated from record_list_control_item. convert sets no view,
 * so each row shows what the layout itself defines.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;

public class RecordControlListAdapter extends BaseQuickAdapter<CBookDataBean, BaseViewHolder> {
    public RecordControlListAdapter() {
        // Passing null data starts the adapter with no items. Rows are added later through the
        // base adapter's data methods.
        super(R.layout.record_list_control_item, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, CBookDataBean info) {
    }
}
