/*
 * Shows the about screen: a fixed version label and two links, each opening H5WebActivity with an
 * integer "agreement" extra that tells it which page to load.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener{
    @Override
    public void initView() {
        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The agreement link sends 1 and the privacy link sends 2; FastingSettingActivity sends 3
        // under the same key.
        if(v == viewBinding.tvAgreement){
            Bundle bundle=new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class, bundle);
        }else if(v == viewBinding.tvPrivacy){
            Bundle bundle=new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class, bundle);
        }
    }

    @Override
    public ActivityAboutUsBinding createViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The version shown is a literal string, not read from the installed package.
        viewBinding.tvVersion.setText("版本：" + "1.0.0");
    }
}
