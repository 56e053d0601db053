/*
 * Age page. The wheel starts at its own currentAge, and every change is written into the shared
 * PersonModel as text.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentFastingAgeBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;

/**
 * The user's age on a wheel, starting at the picker's own default.
 */
public class FastingAgeFragment extends BaseFragment<FragmentFastingAgeBinding> {

    public InitInformationBean information;

    public static FastingAgeFragment newInstance(InitInformationBean information) {
        FastingAgeFragment fragment = new FastingAgeFragment();
        Bundle args = new Bundle();
        args.putParcelable("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseArguments() {
        information = getArguments().getParcelable("information");
    }

    @Override
    public FragmentFastingAgeBinding createViewBinding() {
        return FragmentFastingAgeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        BodyInformationActivity bodyInformation = (BodyInformationActivity) activity;
        // Passing currentAge back into setCurrentAge keeps the wheel's default instead of choosing
        // one here. The callback is chained on the picker that the call returns.
        viewBinding.agePick.setCurrentAge(viewBinding.agePick.currentAge)
                .setSelectWeightCallback(bodyInformation.personModel::setAge);
        // The model is given the same default by hand, so an age is sent even if the wheel is
        // never turned. BodyInformationActivity.savePerson later stores this age from the model
        // rather than from the server's answer.
        bodyInformation.personModel.setAge(String.valueOf(viewBinding.agePick.currentAge));
    }
}
