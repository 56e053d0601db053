/*
 * Collects a feedback message and an email address, checks both on the device, and hands them to
 * the shared PersonViewModel for submission. When the view model's feedback event fires, a toast
 * is shown and the screen closes. The commit button is the only click source, and onClick routes
 * it to submitFeedback.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFeedBackBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.PhoneUtils;
import com.soltano.lightfasting.util.ToastUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedBackBinding, PersonViewModel>
    implements View.OnClickListener {
  @Override
  public void initData() {}

  @Override
  public void initEvents() {
    // Observing here ties success handling to the activity lifecycle. The event carries no value,
    // so onFeedbackSuccess ignores its argument.
    viewModel.getFeedbackEvent().observe(this, this::onFeedbackSuccess);
  }

  @Override
  public ViewModelProvider.Factory createViewModelFactory() {
    return ViewModelFactory.getInstance(getApplication());
  }

  @Override
  public ActivityFeedBackBinding createViewBinding() {
    return ActivityFeedBackBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    viewBinding.tvCommit.setOnClickListener(this);
  }

  private void onFeedbackSuccess(Void v) {
    ToastUtils.show(this, "反馈成功");
    finish();
  }

  public final void submitFeedback() {
    String content = viewBinding.meSubContent.getText().toString().trim();
    String email = viewBinding.etEmail.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      ToastUtils.show(this, getString(R.string.feedback_content));
      return;
    }
    // Content is checked first, so an empty form reports only the missing content. The email must
    // be non-empty and must also pass PhoneUtils.isEmail.
    if (TextUtils.isEmpty(email) || !PhoneUtils.isEmail(email)) {
      ToastUtils.show(this, getString(R.string.feedback_email));
      return;
    }
    // Disabling the button before the call blocks repeat taps while the request runs. The button
    // itself is also handed to the view model along with the trimmed inputs.
    viewBinding.tvCommit.setEnabled(false);
    viewModel.submitFeedback(this, viewBinding.tvCommit, content, email);
  }

  @Override
  public void onClick(View v) {
    if (v == viewBinding.tvCommit) {
      submitFeedback();
      return;
    }
  }
}
