/*
 * Settings screen whose seven rows all route through one ThrottledClickListener into onClick,
 * which dispatches by comparing the clicked view with each binding field. Each row shows a toast,
 * opens another screen of the app, opens the system display settings, or asks PersonViewModel for
 * the customer client.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFastingSettingBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.MemberHistoryActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.ThrottledClickListener;
import com.soltano.lightfasting.util.ToastUtils;

public class FastingSettingActivity extends BaseMVVMActivity<ActivityFastingSettingBinding, PersonViewModel> implements View.OnClickListener {
    /**
     * Every row in initView gets this wrapper rather than the activity itself, so taps reach
     * onClick only through ThrottledClickListener.
     */
    public ThrottledClickListener clickHandler = new ThrottledClickListener(this);
    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initView() {
        viewBinding.tvUpdate.setOnClickListener(clickHandler);
        viewBinding.tvAbout.setOnClickListener(clickHandler);
        viewBinding.tvSize.setOnClickListener(clickHandler);
        viewBinding.tvMemberPrivacy.setOnClickListener(clickHandler);
        viewBinding.tvCustomer.setOnClickListener(clickHandler);
        viewBinding.tvHistory.setOnClickListener(clickHandler);
        viewBinding.tvFeedback.setOnClickListener(clickHandler);
    }

    @Override
    public void onClick(View v) {
        if(v == viewBinding.tvUpdate){
            // No update check runs; the same message is shown on every tap.
            ToastUtils.show(FastingSettingActivity.this, "当前已是最新版本！");
        }else if(v == viewBinding.tvAbout){
            startActivity(AboutUsActivity.class);
        }else if(v == viewBinding.tvSize){
            // The size row leaves the app for the system display settings; no size setting is
            // handled here.
            startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
        }else if(v == viewBinding.tvMemberPrivacy){
            Bundle bundle=new Bundle();
            // Sends agreement value 3 to H5WebActivity; AboutUsActivity sends 1 and 2 under the
            // same key.
            bundle.putInt("agreement", 3);
            startActivity(H5WebActivity.class, bundle);
        }else if(v == viewBinding.tvCustomer){
            // Unlike the other rows, this one hands the work to PersonViewModel, passing the
            // activity as context.
            viewModel.getCustomClient(this);
        }else if(v == viewBinding.tvHistory){
            startActivity(MemberHistoryActivity.class);
        }else if(v == viewBinding.tvFeedback){
            startActivity(FeedbackActivity.class);
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingSettingBinding createViewBinding() {
        return ActivityFastingSettingBinding.inflate(getLayoutInflater());
    }
}
