/*
 * Dinner-time page. It reads its server topic from the arguments, shows the title, and writes the
 * time picker's value into the host activity's PersonModel through setLastLunch.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentDinnerTimeBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;

import callback.OnSelectWeightCallback;

/**
 * The time the user usually finishes the last meal of the day.
 */
public class DinnerTimeFragment extends BaseFragment<FragmentDinnerTimeBinding> {

    public InitInformationBean information;

    public static DinnerTimeFragment newInstance(InitInformationBean information) {
        DinnerTimeFragment fragment = new DinnerTimeFragment();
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
    public FragmentDinnerTimeBinding createViewBinding() {
        return FragmentDinnerTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // The cast means this page only works under BodyInformationActivity. The time goes
        // straight into its PersonModel, not through AppManager.
        OnSelectWeightCallback callback = ((BodyInformationActivity) activity).personModel::setLastLunch;
        viewBinding.dinnerTimePick.setCurrentTime(19, 0).setSelectWeightCallback(callback);
        // The callback is notified here so the model gets the picker's starting value of 19:00
        // even if the user never moves the wheel.
        viewBinding.dinnerTimePick.notifySelectWeightCallback(callback);
    }
}
