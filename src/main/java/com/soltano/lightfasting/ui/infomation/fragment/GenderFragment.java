/*
 * Gender page. Two fixed choices, boy then girl, are paired by showOptions with the topic's first
 * two options. The checked option object itself is posted to AppManager's gender LiveData.
 * BodyInformationActivity stores its value as the sex, and the height and weight pages change
 * their picture from it.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentGenderBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * The user's gender, posted to AppManager for the pages after it and for the profile.
 */
public class GenderFragment extends BaseFragment<FragmentGenderBinding> {

    public InitInformationBean information;

    public static GenderFragment newInstance(InitInformationBean information) {
        GenderFragment fragment = new GenderFragment();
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
    public FragmentGenderBinding createViewBinding() {
        return FragmentGenderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // An empty text array is passed, so the labels come from the layout and the option texts
        // are never shown. showOptions checks the first layout, genderBoy, after setting its
        // listener. The other pages compare the posted value with "1" to pick the boy picture.
        BodyInformationActivity.showOptions(information, viewBinding.genderGroup,
                new NestRadioLayout[]{viewBinding.genderBoy, viewBinding.genderGirl},
                new AppCompatTextView[0],
                option -> AppManager.getInstance().getGenderData().setValue(option));
    }
}
