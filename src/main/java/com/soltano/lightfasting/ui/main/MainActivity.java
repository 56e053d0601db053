/*
 * Hosts the app's five main tabs in a view pager driven by a bottom navigation bar, and adds
 * membership prompts and Alipay payment on top. initView builds the fragment list whose order the
 * tab switch depends on, and initData may ask a VIP user without a bound phone to bind one, then
 * requests the member list. The first member from that list starts a repeating timer that tries to
 * show a timed offer dialog, but only while the activity is resumed; the number of times the
 * dialog has shown and when it last showed are kept in SpUtils. Tapping the offer asks the view
 * model for a payment order, which pay hands to Alipay, and a successful payment fetches the
 * profile again.
 */
package com.soltano.lightfasting.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.LossWeightPagerAdapter;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityMainBinding;
import com.soltano.lightfasting.databinding.DialogVipTimeCountDownBinding;
import com.soltano.lightfasting.databinding.DialogWarnTipLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.fragment.CookBookFragment;
import com.soltano.lightfasting.ui.exercise.fragment.ExerciseFragment;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.ui.person.PersonFragment;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.plan.PlanListActivity;
import com.soltano.lightfasting.ui.plan.fragment.PlanFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordFragment;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.ThrottledClickListener;
import cn.iwgang.countdownview.CountdownView;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppConfig;

import v4.SpUtils;

import payorder.AlipayOrderInfo;
import payorder.AlipayPayTask;

import payment.PayManager;

import paycallback.PayCallback;

public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MemberViewModel> {

    /**
     * Built in initView over the five tab fragments, in the same order that selectTabFromMenu
     * uses.
     */
    public LossWeightPagerAdapter pagerAdapter;

    /**
     * Kept so that openPlanList can launch from the plan fragment itself rather than from the
     * activity.
     */
    public PlanFragment planFragment;

    /**
     * Set by the first back press and cleared by a delayed runnable 2000 ms later; a second back
     * press while it is true finishes the activity.
     */
    public boolean exitPending;

    public Dialog bindPhoneDialog;
    public Dialog vipDialog;
    /**
     * Created by scheduleVipDialog; its onFinish restarts the same instance, so it keeps ticking
     * every 3000 ms with no end of its own.
     */
    public CountDownTimer vipTimer;
    /**
     * Follows onResume and onPause so that timer ticks only try to show the VIP dialog while the
     * activity is resumed.
     */
    public boolean resumed;

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvents() {
        // Only the first member entry is used; a null or empty list starts nothing.
        viewModel.getMemberListLiveData().observe(this, memberInfos -> {
            if (memberInfos != null && memberInfos.size() > 0) {
                scheduleVipDialog(memberInfos.get(0));
            }
        });
        // A non-empty order string starts an Alipay payment; null and empty values are both caught
        // by TextUtils.isEmpty and do nothing.
        viewModel.getPayLiveData().observe(this, this::payIfNotEmpty);
        // The profile fetched again after a payment: the session takes it and the mine tab redraws.
        viewModel.getPersonInfoLiveData().observe(this, info -> {
            if (info != null) {
                AppConfig.personInfo = info;
                AppConfig.setVipStatus(info.getIsVip());
                AppManager.getInstance().getRefreshEvent().postValue(null);
                AppManager.getInstance().getUserInfoUpdated().postValue(null);
            }
        });
    }

    private void payIfNotEmpty(String s) {
        if (!TextUtils.isEmpty(s)) {
            pay(s);
        }
    }

    /**
     * Wraps the raw order string in an AlipayOrderInfo and passes it with the callback to
     * PayManager; on success it posts the member event and fetches the user info again, and the
     * profile observer in initEvents stores the result.
     */
    public void pay(String payInfo){
        PayCallback payCallback = new PayCallback() {
            /**
             * 支付成功
             */
            @Override
            public void onSuccess() {
                Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                AppManager.getInstance().getMemberEvent().postValue(null);
                //刷新用户信息
                viewModel.fetchUserInfo();
            }

            /**
             * 支付取消
             */
            @Override
            public void onCancel() {
                Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }

            /**
             * 支付失败
             */
            @Override
            public void onFailure(int errorCode, @Nullable String errMsg) {
                Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        };
        AlipayPayTask payTask = new AlipayPayTask();
        AlipayOrderInfo orderInfo = new AlipayOrderInfo();
        orderInfo.setOrderInfo(payInfo);
        PayManager.pay(payTask, this, orderInfo, payCallback);

    }

    @Override
    public void initData() {
        setupNavLongClick();
        // Show bind phone dialog if needed
        PersonInfo personInfo = AppConfig.personInfo;
        // The prompt appears only when a profile is loaded, its bind flag is anything other than
        // 2, and vipStatus is 2, the same value that stops scheduleVipDialog from starting the
        // offer timer.
        if (personInfo != null && personInfo.getIsBandPhone() != 2 && AppConfig.vipStatus == 2) {
            showBindPhoneDialog();
        }
        viewModel.fetchMembers();
    }

    public final void setupNavLongClick() {
        // The code expects the bar's first child to be a ViewGroup whose children 0 to 4 hold the
        // five tab items; each listener returns true, which consumes the long press so the item's
        // own long-click handling does not run.
        ViewGroup group = (ViewGroup) viewBinding.bottomView.getChildAt(0);
        group.getChildAt(0).findViewById(R.id.plan_nav).setOnLongClickListener((v) -> {
            return true;
        }) ;
        group.getChildAt(1).findViewById(R.id.record_nav).setOnLongClickListener((v) -> {
            return true;
        });
        group.getChildAt(2).findViewById(R.id.recipe_nav).setOnLongClickListener((v) -> {
            return true;
        });
        group.getChildAt(3).findViewById(R.id.exercise_nav).setOnLongClickListener((v) -> {
            return true;
        });
        group.getChildAt(4).findViewById(R.id.mine_nav).setOnLongClickListener((v) -> {
            return true;
        });
    }

    public void openPlanList() {
        // planFragment is set in initView. Using it as the launcher sends the result with code
        // requestCodeFirst to the fragment's onActivityResult.
        Intent intent = new Intent(planFragment.getActivity(), PlanListActivity.class);
        planFragment.startActivityForResult(intent, AppConfig.requestCodeFirst);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initView() {
        // A null tint list keeps the icons in their drawable colours instead of tinting them.
        viewBinding.bottomView.setItemIconTintList(null);
        // Swiping is turned off, so pages change only through the bottom bar.
        viewBinding.viewPager.setUserInputEnabled(false);
        List<Fragment> fragmentList = new ArrayList<>();
        planFragment = PlanFragment.newInstance();
        fragmentList.add(planFragment);
        fragmentList.add(RecordFragment.newInstance());
        fragmentList.add(CookBookFragment.newInstance());
        fragmentList.add(ExerciseFragment.newInstance());
        fragmentList.add(PersonFragment.newInstance());
        // A limit of 5 with five pages keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        pagerAdapter = new LossWeightPagerAdapter(this, fragmentList);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // selectRecipeTab also relies on this listener to move the pager.
        viewBinding.bottomView.setOnItemSelectedListener(item -> selectTabFromMenu(item));
    }

    private boolean selectTabFromMenu(MenuItem item) {
        // These page indices must match the order fragments were added in initView: plan 0,
        // record 1, recipe 2, exercise 3, mine 4.
        switch (item.getItemId()) {
            case R.id.exercise_nav:
                viewBinding.viewPager.setCurrentItem(3,false);
                break;
            case R.id.mine_nav:
                viewBinding.viewPager.setCurrentItem(4,false);
                break;
            case R.id.plan_nav:
                viewBinding.viewPager.setCurrentItem(0,false);
                break;
            case R.id.recipe_nav:
                viewBinding.viewPager.setCurrentItem(2,false);
                break;
            case R.id.record_nav:
                viewBinding.viewPager.setCurrentItem(1,false);
                break;
        }
        // Returning true, even for an id that is not matched, marks the tapped item as selected.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a back press at 0 s shows the toast and sets exitPending; another at 1.5 s
        // finishes the activity; one at 2.5 s finds the flag already cleared and only shows the
        // toast again. Returning true consumes the key, so super never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitPending = true;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return (true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Select recipe tab
     */
    public void selectRecipeTab() {
        // Setting the selected id fires the listener set in initView, which moves the pager to
        // page 2.
        viewBinding.bottomView.setSelectedItemId(R.id.recipe_nav);
    }

    public final void showBindPhoneDialog() {
        // Returns early so that repeated calls never stack two dialogs.
        if(bindPhoneDialog != null && bindPhoneDialog.isShowing()) return;
        DialogWarnTipLayoutBinding binding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        bindPhoneDialog = DialogUtils.createDialog(this, binding.getRoot(), 0.9f, 0, Gravity.CENTER);
        // Taps outside the dialog do not close it; only its close and bind buttons do.
        bindPhoneDialog.setCanceledOnTouchOutside(false);
        binding.titleView.setText("温馨提示");
        binding.contentView.setText("检测到您已开通会员，但未绑定手机号，建议您立即绑定手机号，否则将会有账号丢失风险！");
        binding.confirmButton.setText("绑定手机号");
        binding.closeButton.setOnClickListener(this::onBindPhoneDismiss);
        binding.confirmButton.setOnClickListener(this::onBindPhoneClick);
    }

    private void onBindPhoneDismiss(View view) {
        bindPhoneDialog.dismiss();
    }

    private void onBindPhoneClick(View view) {
        bindPhoneDialog.dismiss();
        startActivity(BindPhoneActivity.class);
    }
    /**
     * 会员的弹窗
     */
    public final void scheduleVipDialog(MemberInfo memberInfo) {
        // The timer starts only when the popup switch is 1 and vipStatus is not 2; each tick then
        // leaves it to showVipDialog to apply its own limits.
        if(AppConfig.vipPopupSwitch == 1) {
            if(AppConfig.vipStatus != 2) {
                // 30000 ms total with 3000 ms intervals; because onFinish starts the timer again,
                // it tries about every 3 s without stopping.
                vipTimer = new CountDownTimer(30000, 3000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Ticks that arrive while the activity is paused are skipped, not queued.
                        if(resumed) {
                            showVipDialog(memberInfo);
                        }
                    }

                    @Override
                    public void onFinish() {
                        vipTimer.start();
                    }
                };
                vipTimer.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    public final void showVipDialog(MemberInfo memberInfo) {
        if(vipDialog != null && vipDialog.isShowing()) return;
        // The saved count and last-show time allow at most three shows in all: with count 0 the
        // first call only records a time, and a show needs 20 s since then; count 1 needs 60 s
        // since the last show, count 2 needs 180 s, and count 3 or more always returns. Example:
        // the time is recorded at T, ticks before T+20 s return, a tick at T+21 s shows the dialog
        // and the count becomes 1, and the next show comes no earlier than 60 s later.
        int vipShowCount = SpUtils.getInt("vipShowNum", 0);
        long lastShowTime;
        if(vipShowCount == 0) {
            lastShowTime = SpUtils.getLong("vipLastShowTime", 0);
            if(lastShowTime == 0) {
                SpUtils.putLong("vipLastShowTime", System.currentTimeMillis());
                return;
            } else {
                if(System.currentTimeMillis() - lastShowTime < 20000) return;
            }
        } else if(vipShowCount == 1){
            lastShowTime = SpUtils.getLong("vipLastShowTime", 0);
            if(System.currentTimeMillis() - lastShowTime < 60000) return;
        } else if(vipShowCount == 2){
            lastShowTime = SpUtils.getLong("vipLastShowTime", 0);
            if(System.currentTimeMillis() - lastShowTime < 180000) return;
        } else {
            return;
        }
        if(vipDialog != null && vipDialog.isShowing()) return;
        // The count and time are saved before the dialog is built, so a show counts even if the
        // user closes it at once.
        SpUtils.putInt("vipShowNum", ++vipShowCount);
        SpUtils.putLong("vipLastShowTime", System.currentTimeMillis());
        DialogVipTimeCountDownBinding binding = DialogVipTimeCountDownBinding.inflate(getLayoutInflater());
        vipDialog = DialogUtils.createDialog(this, binding.getRoot(), 0.9f, 0, Gravity.CENTER);
        // Not cancelable, so the back key and outside taps leave it open; only the close icon
        // dismisses it.
        vipDialog.setCancelable(false);
        binding.tryMember.setText(memberInfo.getName());
        binding.ivClose.setOnClickListener(new ThrottledClickListener(v -> vipDialog.dismiss()));
        binding.contentContainer.setOnClickListener(new ThrottledClickListener(v -> {
            // Asks the view model for a payment order for this member; initEvents passes any
            // non-empty pay string on to pay.
            viewModel.requestPay(memberInfo.getId(), null, 1);
        }));
        startVipCountdown(binding.countDownView);
    }

    public final void startVipCountdown(CountdownView countdownView) {

        // Starts from the saved remaining seconds when they are nonzero, otherwise from
        // vipdowntime, which defaults to 3600 s. Example: if the listener last saved 1234, the
        // next dialog counts down from 1234 s; once 0 is saved, the next dialog starts from the
        // full duration again.
        int vipdowntime = SpUtils.getInt("vipdowntime", 3600);
        int vipdowntimelast = SpUtils.getInt("vipdowntimelast", 0);
        if(vipdowntimelast != 0) vipdowntime = vipdowntimelast;
        countdownView.setTag("test2");
        countdownView.start(vipdowntime * 1000L);
        // Persist the remaining seconds so the countdown resumes where it stopped
        countdownView.setOnCountdownIntervalListener(1000L, (c, t) -> {
            // The remaining milliseconds are divided by 1000 and truncated; for example, 1234567
            // ms is stored as 1234.
            SpUtils.putInt("vipdowntimelast", (int) (t / 1000));
        });
    }

}
