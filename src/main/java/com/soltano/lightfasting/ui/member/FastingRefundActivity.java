/*
 * Collects a refund request for one order and submits it through MemberViewModel. initView reads
 * the reason list, order number, price and channel name from the launching intent. initData turns
 * the reasons into a text-to-code map that feeds the spinner and sets the default reason code.
 * Each spinner pick, wired in loadData, replaces refundReason with the picked text's code as a
 * string. On submit the name and phone are checked first, and a submit event from the view model
 * posts the app-wide refund-success event and then closes the screen.
 */
package com.soltano.lightfasting.ui.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityRefundFastingBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.PhoneUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastingRefundActivity extends BaseMVVMActivity<ActivityRefundFastingBinding, MemberViewModel> implements View.OnClickListener {
    public String refundReason = "";
    public List<MemberHistoryBean.ReasonListBean> reasons;
    /**
     * Keyed by reason text, so two reasons with the same text keep only the later code, and the
     * spinner lists the keys in HashMap order rather than in the server's order.
     */
    public Map<String, Integer> reasonCodes = new HashMap<>();
    public String orderNum;

    @Override
    public void initData() {
        for (MemberHistoryBean.ReasonListBean bean : reasons) {
            reasonCodes.put(bean.getText(), bean.getValue());
        }
        viewBinding.spinner.setItems(reasonCodes.keySet().toArray());
        // Seeds the reason with the code of the item the spinner shows as selected, so submitting
        // without touching the spinner still sends a code.
        refundReason = String.valueOf(reasonCodes.get(
                (String) viewBinding.spinner.getItems().get(viewBinding.spinner.getSelectedIndex())
        ));
    }

    @Override
    public void initView() {
        reasons = new ArrayList<MemberHistoryBean.ReasonListBean>();
        // initView must run before initData, because initData iterates this list.
        reasons.addAll(getIntent().getParcelableArrayListExtra("reason_list"));
        viewBinding.contactService.setOnClickListener(this);
        orderNum = getIntent().getStringExtra("order_num");
        viewBinding.orderNumber.setText(orderNum);
        viewBinding.priceTv.setText(getIntent().getStringExtra("order_price"));
        viewBinding.productName.setText(getIntent().getStringExtra("channel_name"));
        viewBinding.submitButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == viewBinding.contactService) {
            viewModel.showCustomerService(this);
        } else if (v == viewBinding.submitButton) {
            // Checks run in order (name, then phone, then reason), and only the first failure is
            // shown as a toast.
            if (TextUtils.isEmpty(viewBinding.userName.getText())) {
                Toast.makeText(this, "请输入您的称呼", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(viewBinding.userPhone.getText()) || !PhoneUtils.isMobile(viewBinding.userPhone.getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (refundReason == null) {
                Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty extra-info field is sent as "" rather than as its text.
            viewModel.submitRefund(this, viewBinding.submitButton, orderNum, viewBinding.userName.getText().toString(), viewBinding.userPhone.getText().toString(),
                    refundReason,
                    TextUtils.isEmpty(viewBinding.otherInfo.getText().toString()) ? "" : viewBinding.otherInfo.getText().toString());
        }
    }

    private void onReasonSelected(MaterialSpinner spinner, int i, long l, Object o) {
        // o is the spinner item, which is one of the map's keys, so the lookup returns that
        // reason's code.
        refundReason = String.valueOf(reasonCodes.get((String) o));
    }

    @Override
    public void initEvents() {
        viewModel.getSubmitEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Other screens are told about the refund through AppManager before this one
                // closes.
                AppManager.getInstance().getRefundSuccessEvent().call();
                // Finishing is delayed 600 ms after the event.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 600);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRefundFastingBinding createViewBinding() {
        return ActivityRefundFastingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // Set here rather than in initData, so only picks the user makes after loading replace the
        // seeded reason.
        viewBinding.spinner.setOnItemSelectedListener((materialSpinner, i, l, o) -> onReasonSelected(materialSpinner, i, l, o));
    }
}
