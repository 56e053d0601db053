/*
 * Breakfast-time page. It reads its server topic from the arguments, shows the topic title, and
 * feeds the time picker's value straight into the host activity's shared PersonModel.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentBreakfastTimeBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;

import callback.OnSelectWeightCallback;

/**
 * The time the user usually has breakfast.
 */
public class BreakfastTimeFragment extends BaseFragment<FragmentBreakfastTimeBinding> {

    public InitInformationBean information;

    public static BreakfastTimeFragment newInstance(InitInformationBean information) {
        BreakfastTimeFragment fragment = new BreakfastTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseArguments() {
        // newInstance parcels the topic, so a fragment made any other way has no arguments and
        // fails here.
        information = getArguments().getParcelable("information");
    }

    @Override
    public FragmentBreakfastTimeBinding createViewBinding() {
        return FragmentBreakfastTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // The cast means this page only works under BodyInformationActivity. The time goes
        // directly into its PersonModel, not through AppManager.
        OnSelectWeightCallback callback = ((BodyInformationActivity) activity).personModel::setBreakfastTime;
        viewBinding.fastTimePick.setCurrentTime(8, 0).setSelectWeightCallback(callback);
        // This call gives the callback the picker's starting value of 8:00 without waiting for the
        // user to move it.
        viewBinding.fastTimePick.notifySelectWeightCallback(callback);
    }
}
