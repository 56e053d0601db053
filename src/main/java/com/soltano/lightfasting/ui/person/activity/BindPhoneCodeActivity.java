/*
 * Binds a phone number through an SMS code. The send button validates the number and calls
 * PersonViewModel.sendSmsCode, and the resulting sms-sent event starts a 60 second countdown on
 * that button. The bind button validates the number and code and calls bindPhone; the returned
 * PersonInfo is stored in static AppConfig, refresh and user-updated events are posted through
 * AppManager, and the screen closes after a short delay. The countdown timer is held in a field so
 * onDestroy can cancel it.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityBindPhoneCodeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.ToastUtils;

import app.prefs.AppConfig;

public class BindPhoneCodeActivity extends BaseMVVMActivity<ActivityBindPhoneCodeBinding, PersonViewModel> implements View.OnClickListener {
    /**
     * Created anew for each sms-sent event and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        viewModel.getSmsSentEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startCountDown();
            }
        });
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo loginInfo) {
                AppConfig.personInfo = loginInfo;
                AppConfig.setVipStatus(loginInfo.getIsVip());
                AppManager.getInstance().getRefreshEvent().postValue(null);
                AppManager.getInstance().getUserInfoUpdated().postValue(null);
                ToastUtils.show(BindPhoneCodeActivity.this, "绑定成功!");
                postDelayed(() -> finish(), 600);
            }
        });
    }

    public final void startCountDown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the send button locked for the whole countdown.
                viewBinding.sendCode.setEnabled(false);
                // Shows the seconds left minus one: the first tick at about 60000 ms gives
                // round(60.0) - 1 = 59, so the label counts down from 59s.
                viewBinding.sendCode.setText(((int) Math.round((double) millisUntilFinished / 1000) - 1) + "s重新发送");
            }
            @Override
            public void onFinish() {
                // After the timer finishes, the label is restored and the button becomes tappable
                // again 300 ms later.
                postDelayed(() -> resetSendButton(), 300);
            }
            private void resetSendButton() {
                viewBinding.sendCode.setEnabled(true);
                viewBinding.sendCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initView() {
        viewBinding.bindPhone.setOnClickListener(this);
        viewBinding.closeBtn.setOnClickListener(this);
        viewBinding.sendCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == viewBinding.closeBtn){
            finish();
        }else  if(v == viewBinding.bindPhone){
            String phoneNumber = viewBinding.etPhone.getText().toString().trim();
            String yzmNumber = viewBinding.etCode.getText().toString().trim();
            // The empty checks come first, so an empty number or an empty code gets its own
            // message before the PhoneUtils.isMobile format check. The code's format is not
            // checked here.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.show(BindPhoneCodeActivity.this, "手机号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(yzmNumber)) {
                ToastUtils.show(BindPhoneCodeActivity.this, "验证码不能为空！");
                return;
            }
            if (!PhoneUtils.isMobile(phoneNumber)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            // The button is disabled before the request and passed to the view model with the
            // number and code, so it can't be tapped again while the call is pending.
            viewBinding.bindPhone.setEnabled(false);
            viewModel.bindPhone(this, viewBinding.bindPhone, phoneNumber, yzmNumber);
        }else if(v == viewBinding.sendCode){
            String phoneNumber = viewBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.show(BindPhoneCodeActivity.this, "手机号不能为空！");
                return;
            }
            if (!PhoneUtils.isMobile(phoneNumber)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            // The send button is passed along but not disabled here; it is disabled only once the
            // sms-sent event starts the countdown.
            viewModel.sendSmsCode(this, viewBinding.sendCode, phoneNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent. Cancelling it stops further ticks from
        // touching the binding after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityBindPhoneCodeBinding createViewBinding() {
        return ActivityBindPhoneCodeBinding.inflate(getLayoutInflater());
    }
}
