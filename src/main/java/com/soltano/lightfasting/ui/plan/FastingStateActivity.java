/*
 * Displays a horizontal strip of fasting states and, for the selected one, a detail panel made of
 * a state graphic, a time value and a description. The starting index comes from the "position"
 * intent extra read in initView and is applied to the adapter, graphic and text in initData. Each
 * item tap then changes it through the listener registered in loadData. stateList is shared by
 * initData and the tap listener, which both index it with the same position, and a warning dialog
 * is requested once the initial state is drawn.
 */
package com.soltano.lightfasting.ui.plan;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FastingStateAdapter;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityFastingStateBinding;
import com.soltano.lightfasting.databinding.DialogWarnTipLayoutBinding;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.FastingDataProvider;

import java.util.List;

public class FastingStateActivity extends BaseActivity<ActivityFastingStateBinding> {

    /**
     * Index into stateList of the state shown at launch, 0 when the intent has no "position"
     * extra; it must be a valid index because initData calls stateList.get(position) without a
     * range check.
     */
    public int position = 0;
    public FastingStateAdapter adapter;

    public List<FastingStateBean> stateList;
    public Dialog warnDialog;

    public final void showWarnTipDialog() {
        // Returns early while a warning dialog is already on screen, so repeated calls do not
        // stack a second copy.
        if (warnDialog != null && warnDialog.isShowing()) return;
        DialogWarnTipLayoutBinding dialogBinding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        // Built through DialogUtils at a 0.9 width factor and centred; touching outside is
        // disabled so a stray tap does not close it.
        warnDialog = DialogUtils.createDialog(this, dialogBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        warnDialog.setCanceledOnTouchOutside(false);
        dialogBinding.titleView.setText("温馨提示");
        dialogBinding.contentView.setText(Html.fromHtml(getString(R.string.warn_tip)));
        dialogBinding.confirmButton.setText("我已知悉");
        dialogBinding.closeButton.setOnClickListener(this::onWarnTipDismiss);
        dialogBinding.confirmButton.setOnClickListener(this::onWarnTipAcknowledge);
    }

    @Override
    public void initData() {
        stateList = FastingDataProvider.getInstance().getStates(this);
        adapter.setList(stateList);
        // Adapter selection, graphic state, time and description all use the same index, keeping
        // the highlight and the detail panel in step; the tap listener repeats these four updates.
        adapter.selectPosition(position);
        viewBinding.bloodState.setCurrentState(position);
        viewBinding.stateTime.setNumberValue(stateList.get(position).getStateTime());
        viewBinding.stateDesc.setText(stateList.get(position).getStateDesc());
        // Scrolls the horizontal list so a preselected item past the first screen is visible.
        viewBinding.stateRecycle.scrollToPosition(position);
        showWarnTipDialog();
    }

    @Override
    public void initView() {
        position = getIntent().getIntExtra("position", 0);
        adapter = new FastingStateAdapter();
        viewBinding.stateRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.stateRecycle.setAdapter(adapter);


    }

    @Override
    public void loadData() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is reached
                // through FastingStateActivity.this; the tapped index drives the display but the
                // position field keeps its launch value.
                FastingStateActivity.this.adapter.selectPosition(position);
                viewBinding.bloodState.setCurrentState(position);
                viewBinding.stateTime.setNumberValue(stateList.get(position).getStateTime());
                viewBinding.stateDesc.setText(stateList.get(position).getStateDesc());
            }
        });
    }

    private void onWarnTipDismiss(View view) {
        warnDialog.dismiss();
    }

    /**
     * Both buttons only dismiss, so nothing records that the warning was acknowledged.
     */
    private void onWarnTipAcknowledge(View view) {
        warnDialog.dismiss();
    }

    @Override
    public ActivityFastingStateBinding createViewBinding() {
        return ActivityFastingStateBinding.inflate(getLayoutInflater());
    }
}
