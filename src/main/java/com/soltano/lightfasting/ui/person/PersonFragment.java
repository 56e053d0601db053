/*
 * Draws the profile tab from the global AppConfig.personInfo and vipStatus and from weights stored
 * in SpUtils. Every tap goes through one throttled onClick. loadData draws the cached state at
 * once and then asks the view model to refresh. The refresh arrives on getUserInfoEvent and
 * redraws from AppConfig, as does AppManager's userInfoUpdated. The weights are redrawn on every
 * onResume, and the two reminder switches keep their state as booleans in SpUtils.
 */
package com.soltano.lightfasting.ui.person;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.FragmentPersonBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;
import com.soltano.lightfasting.ui.person.activity.FastingSettingActivity;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.ThrottledClickListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.prefs.AppConfig;
import v4.SpUtils;

/**
 * 我的: the member card (title and expiry for a member, "upgrade" otherwise), the initial and
 * target weight, and the rows to weight records, collected recipes, binding a phone and settings.
 */
public class PersonFragment extends BaseMVVMFragment<FragmentPersonBinding, PersonViewModel> implements View.OnClickListener {

    /**
     * SimpleDateFormat is not thread-safe. This shared instance is used only in showUserInfo,
     * which runs from loadData and main-thread LiveData observers.
     */
    public static final SimpleDateFormat VIP_END_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * All clickable views share this one listener, which hands taps on to onClick.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener(this);

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    public FragmentPersonBinding createViewBinding() {
        return FragmentPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void initView() {
        viewBinding.bindPhone.setOnClickListener(clickListener);
        viewBinding.ivSetting.setOnClickListener(clickListener);
        viewBinding.weightRecordItem.setOnClickListener(clickListener);
        viewBinding.recipeFavorite.setOnClickListener(clickListener);
        viewBinding.noMemberGp.upgradeNow.setOnClickListener(clickListener);
        viewBinding.initWeight.setOnClickListener(clickListener);
        viewBinding.targetWeight.setOnClickListener(clickListener);
        // The plan tab writes a calendar reminder at the planned end of each window that is on here.
        viewBinding.dietRemindSwitch.setSelected(SpUtils.getBoolean(AppConfig.dietRemind, false));
        // A switch's on state is the view's selected flag. It is read with a default of false, so
        // both reminders start off.
        viewBinding.fastingRemindSwitch.setSelected(SpUtils.getBoolean(AppConfig.fastingRemind, false));
        // The switches go through the same throttled listener as the rows, and onClick tells them
        // apart by identity.
        viewBinding.dietRemindSwitch.setOnClickListener(clickListener);
        viewBinding.fastingRemindSwitch.setOnClickListener(clickListener);
    }

    @Override
    public void initEvents() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on. The event payload is ignored because showUserInfo reads
        // AppConfig directly.
        viewModel.getUserInfoEvent().observe(getViewLifecycleOwner(), v -> showUserInfo());
        // A phone bound on its own screen posts here.
        AppManager.getInstance().getUserInfoUpdated().observe(getViewLifecycleOwner(), v -> showUserInfo());
    }

    @Override
    public void loadData() {
        // The cached user is drawn before the request, so the card is never blank while the
        // network call runs.
        showUserInfo();
        viewModel.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The weights may have been changed on the weight record screen.
        showWeights();
    }

    public final void showWeights() {
        // "##0.0" always gives one decimal and at least one integer digit. For example, 95.0
        // becomes "95.0KG", and 62.25 becomes "62.2KG" under DecimalFormat's default half-even
        // rounding.
        DecimalFormat format = new DecimalFormat("##0.0");
        // The defaults 95.0 and 45.0 are shown when no weight has been stored under these keys.
        viewBinding.initWeight.setUnitValue(String.format("%sKG", format.format(SpUtils.getDouble("init_weight", 95.0))));
        viewBinding.targetWeight.setUnitValue(String.format("%sKG", format.format(SpUtils.getDouble("target_weight", 45.0))));
    }

    public final void showUserInfo() {
        PersonInfo personInfo = AppConfig.personInfo;
        // With no cached personInfo the label reads just "ID"; otherwise it is "ID:" followed by
        // the id.
        viewBinding.userId.setText(personInfo == null ? "ID" : "ID:" + personInfo.getId());
        // Only a vipStatus of 2 counts as a member; any other value shows the upgrade group.
        // Exactly one of the two groups is visible after this.
        boolean member = AppConfig.vipStatus == 2;
        viewBinding.haveMemberGp.getRoot().setVisibility(member ? View.VISIBLE : View.GONE);
        viewBinding.noMemberGp.getRoot().setVisibility(member ? View.GONE : View.VISIBLE);
        // The expiry is written only when the user is a member and personInfo is present.
        // Otherwise memberTime keeps whatever text it had.
        if (member && personInfo != null) {
            viewBinding.haveMemberGp.memberTime.setText(String.format("会员有效期至%s", VIP_END_FORMAT.format(personInfo.getVipEndTime())));
        }
        // The bind-phone row is hidden only when isBandPhone is 2. It stays visible when
        // personInfo is missing.
        viewBinding.bindPhone.setVisibility(personInfo != null && personInfo.getIsBandPhone() == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, and the first matching branch handles the tap. Taps on
        // any other view do nothing.
        if (v == viewBinding.bindPhone) {
            startActivity(BindPhoneActivity.class);
        } else if (v == viewBinding.ivSetting) {
            startActivity(FastingSettingActivity.class);
        } else if (v == viewBinding.weightRecordItem) {
            startActivity(WeightRecordActivity.class);
        } else if (v == viewBinding.recipeFavorite) {
            startActivity(CollectRecipeActivity.class);
        } else if (v == viewBinding.noMemberGp.upgradeNow) {
            startActivity(FastingVipActivity.class);
        } else if (v == viewBinding.initWeight) {
            // The dialog is given the stored initial weight, with the same 95.0 default as the
            // display, the "初始" label and the row to update.
            viewModel.showWeightEditDialog(context, SpUtils.getDouble("init_weight", 95.0), "初始", viewBinding.initWeight);
        } else if (v == viewBinding.targetWeight) {
            // Same as the initial weight, but for the target weight with a default of 45.0 and the
            // "目标" label.
            viewModel.showWeightEditDialog(context, SpUtils.getDouble("target_weight", 45.0), "目标", viewBinding.targetWeight);
        } else if (v == viewBinding.dietRemindSwitch || v == viewBinding.fastingRemindSwitch) {
            // The flag is flipped first, and then its new state is saved under the key that
            // belongs to whichever switch was tapped.
            v.setSelected(!v.isSelected());
            SpUtils.putBoolean(v == viewBinding.dietRemindSwitch ? AppConfig.dietRemind : AppConfig.fastingRemind, v.isSelected());
        }
    }
}
