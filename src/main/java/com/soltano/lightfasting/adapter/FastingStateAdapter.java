/*
 * List adapter showing fasting stages with one highlighted row. convert fills in the icon and
 * texts. It then sets the selected state of the container and its three views by comparing the
 * row's index with selectedPosition. selectPosition changes that index and rebinds all rows.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastingStateBean;

public class FastingStateAdapter extends BaseQuickAdapter<FastingStateBean, BaseViewHolder> {

    /**
     * It starts at 0, so the first row is highlighted until selectPosition is called.
     */
    public int selectedPosition = 0;

    public FastingStateAdapter() {
        super(R.layout.item_fasting_state_layout, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FastingStateBean fastingStateBean) {
        AppCompatTextView stateTitle = baseViewHolder.getView(R.id.state_title);
        AppCompatTextView stateTime = baseViewHolder.getView(R.id.state_time);
        AppCompatImageView stateLogo = baseViewHolder.getView(R.id.state_logo);
        stateLogo.setImageResource(fastingStateBean.getStateDrawable());
        stateTitle.setText(fastingStateBean.getStateName());
        stateTime.setText(fastingStateBean.getStateTime());

        LinearLayoutCompat fastingContainer = baseViewHolder.getView(R.id.fasting_container);
        // indexOf matches by equals, so among equal beans only the first can be highlighted. A
        // position outside the list highlights no row.
        if (getData().indexOf(fastingStateBean) == selectedPosition) {
            fastingContainer.setSelected(true);
            stateTitle.setSelected(true);
            stateTime.setSelected(true);
            stateLogo.setSelected(true);
        } else {
            fastingContainer.setSelected(false);
            stateTitle.setSelected(false);
            stateTime.setSelected(false);
            stateLogo.setSelected(false);
        }

    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        // A full refresh rebinds the previously highlighted row too, which clears its highlight.
        notifyDataSetChanged();
    }
}
