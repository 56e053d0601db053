/*
 * Weight-loss pace page. showOptions pairs three choices with the topic's options and stores the
 * checked value as udLevel in the shared PersonModel. Above the choices it shows the current and
 * target weights, taken from AppManager LiveData that the earlier pages post to.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentTargetModelBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * How fast the user wants to lose weight, under the current and the target weight given on the
 * pages before.
 */
public class TargetModelFragment extends BaseFragment<FragmentTargetModelBinding> {

    public InitInformationBean information;

    public static TargetModelFragment newInstance(InitInformationBean information) {
        TargetModelFragment fragment = new TargetModelFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseArguments() {
        // newInstance parcels the topic, so a fragment made without it has no arguments and fails
        // here.
        information = getArguments().getParcelable("information");
    }

    @Override
    public FragmentTargetModelBinding createViewBinding() {
        return FragmentTargetModelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Unlike the other pages, this one sets no title text. The binding's group is named
        // exerciseGroup and its choices mildState, moderateState and severeState. They pair with
        // options by index, and the first is checked at setup.
        BodyInformationActivity.showOptions(information, viewBinding.exerciseGroup,
                new NestRadioLayout[]{viewBinding.mildState, viewBinding.moderateState, viewBinding.severeState},
                new AppCompatTextView[]{viewBinding.title1, viewBinding.title2, viewBinding.title3},
                option -> ((BodyInformationActivity) activity).personModel.setUdLevel(option.getValue()));
        // LiveData hands the latest posted value to an observer when it becomes active. So this
        // figure shows the weight from the current-weight ruler, and it keeps following it because
        // the activity keeps every page alive.
        AppManager.getInstance().getWeightData().observe(this, weight -> viewBinding.currentWeightUnit.setNumberValue(weight).setUnitValue("kg"));
        // Shows the target weight posted to AppManager, which BodyInformationActivity also copies
        // into the PersonModel.
        AppManager.getInstance().getTargetWeightData().observe(this, weight -> viewBinding.goalWeightUnit.setNumberValue(weight).setUnitValue("kg"));
    }
}
