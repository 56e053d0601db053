/*
 * Lets the user bind a phone number by typing it twice; after local checks the number goes to
 * PersonViewModel.changePhone, and the activity reacts to two LiveData results. A successful bind
 * stores the returned PersonInfo in the static AppConfig state, posts refresh and user-updated
 * events through AppManager, and closes shortly after. An account-exists event instead prepares a
 * warning dialog whose buttons both lead to BindPhoneCodeActivity, where binding goes through an
 * SMS code.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityBindPhoneBinding;
import com.soltano.lightfasting.databinding.DialogWarnTipLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.ToastUtils;

import app.prefs.AppConfig;

public class BindPhoneActivity extends BaseMVVMActivity<ActivityBindPhoneBinding, PersonViewModel> implements View.OnClickListener {

    /**
     * Kept so that a second account-exists event arriving while this dialog is showing is ignored.
     */
    public Dialog tipDialog;
    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        viewModel.getBindPhoneLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo loginInfo) {
                // AppConfig is written before the events are posted, so listeners of the refresh
                // and user-updated events read the new profile and VIP status.
                AppConfig.personInfo = loginInfo;
                AppConfig.setVipStatus(loginInfo.getIsVip());
                AppManager.getInstance().getRefreshEvent().postValue(null);
                AppManager.getInstance().getUserInfoUpdated().postValue(null);
                ToastUtils.show(BindPhoneActivity.this, "绑定成功!");
                // The 600 ms delay leaves the toast visible before the activity closes.
                postDelayed(() -> finish(), 600);
            }
        });
        viewModel.getAccountExistsEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showWarnTip();
            }
        });
    }

    public final void showWarnTip() {
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        DialogWarnTipLayoutBinding dialogBinding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        // Built through DialogUtils with a 0.8 width factor and centered gravity; the returned
        // Dialog is kept in tipDialog for the showing check above.
        tipDialog = DialogUtils.createDialog(this, dialogBinding.getRoot(), 0.8f, 0f, Gravity.CENTER);
        tipDialog.setCanceledOnTouchOutside(false);
        dialogBinding.titleView.setText("温馨提示");
        dialogBinding.contentView.setText(Html.fromHtml(getString(R.string.bind_phone_tip)));
        dialogBinding.confirmButton.setText("知道了");
        // Both the close and the confirm button start BindPhoneCodeActivity and finish this
        // screen, so leaving the warning through either button moves the user to code-based
        // binding.
        dialogBinding.closeButton.setOnClickListener(v -> openBindPhoneCode(v));
        dialogBinding.confirmButton.setOnClickListener(v -> closeTipAndOpenCode(v));
    }

    private void openBindPhoneCode(View v) {
        startActivity(BindPhoneCodeActivity.class);
        finish();
    }

    private void closeTipAndOpenCode(View v) {
        startActivity(BindPhoneCodeActivity.class);
        finish();
    }

    @Override
    public void initView() {
        viewBinding.bindPhone.setOnClickListener(this);
        viewBinding.closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == viewBinding.closeBtn){
            finish();
        }else if(v == viewBinding.bindPhone){
            // Here etCode holds the repeated phone number, not a code. Both values must pass
            // PhoneUtils.isMobile and be equal before any request; the same number typed twice
            // with a trailing space still matches because of trim.
            String phoneNumber = viewBinding.etPhone.getText().toString().trim();
            String repeatedPhoneNumber = viewBinding.etCode.getText().toString().trim();
            if (!PhoneUtils.isMobile(phoneNumber)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            if (!PhoneUtils.isMobile(repeatedPhoneNumber)) {
                ToastUtils.show(this, getString(R.string.re_mobile_empty));
                return;
            }
            if(!phoneNumber.equals(repeatedPhoneNumber)){
                ToastUtils.show(this, getString(R.string.phone_differ));
                return;
            }

            // The button is disabled before the request and handed to the view model, so it can't
            // be tapped again while the call is pending.
            viewBinding.bindPhone.setEnabled(false);
            viewModel.changePhone(this, viewBinding.bindPhone, phoneNumber, repeatedPhoneNumber);
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityBindPhoneBinding createViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }
}
