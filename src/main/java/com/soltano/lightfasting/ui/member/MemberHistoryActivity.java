/*
 * Shows the list of membership orders fetched by MemberViewModel and lets the user open a refund
 * request or copy an order number from a row. initAdapter has to run before initView and loadData,
 * because both use the adapter it creates. initView then shows the initial state and asks the view
 * model for the history, and renderHistory turns each result into either the list or an empty
 * view. historyBean keeps the last non-null response so the refund tap can read its channel text
 * and reason list, and a refund-success event triggers a fresh fetch.
 */
package com.soltano.lightfasting.ui.member;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.MemberHistoryAdapter;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityMemberHistoryBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.ToastUtils;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * @description 会员开通历史页面
 */
public class MemberHistoryActivity extends BaseMVVMActivity<ActivityMemberHistoryBinding, MemberViewModel> {

    /**
     * Last non-null history response; stays null until one arrives, and the refund tap does
     * nothing while it is null.
     */
    public MemberHistoryBean historyBean;
    public MemberHistoryAdapter adapter;

    /**
     * A null bean (any failed or unsuccessful fetch) and a bean whose data list is null or empty
     * both end on the empty view; only a non-empty list reaches the adapter. In the empty-list
     * case the success view is shown first and then replaced by the empty view.
     */
    private void renderHistory(MemberHistoryBean bean) {
        if (bean != null) {
            showSuccessView(viewBinding.historyRecycle);
            historyBean = bean;
            if (bean.getData() != null && bean.getData().size() > 0) {
                adapter.setList(bean.getData());
            } else {
                showEmptyView(viewBinding.historyRecycle, "暂无开通记录", R.drawable.ic_history_empty);
            }
        } else {
            showEmptyView(viewBinding.historyRecycle, "暂无开通记录", R.drawable.ic_history_empty);
        }
    }

    @Override
    public void initEvents() {
        // renderHistory runs for every value fetchMemberHistory sets, including the null ones.
        viewModel.getHistoryLiveData().observe(this, this::renderHistory);

        // An accepted refund refetches the history, so the order shows its new state when the
        // user returns.
        AppManager.getInstance().getRefundSuccessEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.fetchMemberHistory();
            }
        });
    }

    @Override
    public void initView() {

        // Puts the list area into its initial state before the request goes out, so it is not
        // blank while waiting.
        showInitView(viewBinding.historyRecycle);

        viewBinding.historyRecycle.setAdapter(adapter);

        // The result comes back through the history LiveData observed in initEvents, not as a
        // return value.
        viewModel.fetchMemberHistory();
    }

    @Override
    public void initAdapter() {
        viewBinding.historyRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberHistoryAdapter();
        // Registers the two row views whose taps reach the child-click listener set in loadData.
        adapter.addChildClickViewIds(R.id.refund_status, R.id.copy_order);
    }

    @Override
    public void loadData() {

        adapter.addChildClickViewIds(R.id.refund_status, R.id.copy_order);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter passed in is this activity's adapter, so its items are the DataBean
                // rows set by renderHistory.
                MemberHistoryBean.DataBean bean = (MemberHistoryBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.refund_status) {
                    // Only rows with status 1 open the refund page; taps on rows with any other
                    // status are ignored.
                    if (bean != null && bean.getStatus() == 1) {
                        if (historyBean == null) {
                            return;
                        }
                        Intent intent = new Intent(MemberHistoryActivity.this, FastingRefundActivity.class);
                        intent.putExtra("order_num", bean.getOrderNo());
                        // Fills the order_amount format string with the row's amount for display
                        // on the refund page.
                        intent.putExtra("order_price", String.format(getString(R.string.order_amount), bean.getAmount()));
                        intent.putExtra("channel_name", historyBean.getChannelText());
                        // The reason list and channel text come from the whole response, not the
                        // row, so every refund page opened from this list gets the same ones.
                        intent.putParcelableArrayListExtra("reason_list", (ArrayList<? extends Parcelable>) historyBean.getReasonList());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.copy_order) {
                    // Copies the tapped row's order number to the clipboard through PhoneUtils,
                    // then confirms with a toast.
                    PhoneUtils.copyText(bean.getOrderNo(), MemberHistoryActivity.this);
                    ToastUtils.show(MemberHistoryActivity.this, "复制成功!");
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityMemberHistoryBinding createViewBinding() {
        return ActivityMemberHistoryBinding.inflate(getLayoutInflater());
    }

}
