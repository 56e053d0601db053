/*
 * Hunger-time page. showOptions pairs four choices (morning, between meals, night, never) with the
 * topic's options. The checked value is stored in the shared PersonModel as the hunger time.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentHungerTimeBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * When in the day the user is hungriest; the last question.
 */
public class HungerTimeFragment extends BaseFragment<FragmentHungerTimeBinding> {

    public InitInformationBean information;

    public static HungerTimeFragment newInstance(InitInformationBean information) {
        HungerTimeFragment fragment = new HungerTimeFragment();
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
    public FragmentHungerTimeBinding createViewBinding() {
        return FragmentHungerTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // In this layout the title view is called titleText, not title as on the other pages.
        viewBinding.titleText.setText(information.getTopicTitle());
        // The group in this binding is named exerciseGroup. Choices and labels pair with options
        // by index, and the first choice is checked at setup. With twelve pages, nextPage's last
        // index is 11 and this page is 10, so Next from here is not below last - 1. It therefore
        // jumps to the generate-plan page and uploads the model.
        BodyInformationActivity.showOptions(information, viewBinding.exerciseGroup,
                new NestRadioLayout[]{viewBinding.morningState, viewBinding.betweenState, viewBinding.nightState, viewBinding.neverState},
                new AppCompatTextView[]{viewBinding.titleText1, viewBinding.titleText2, viewBinding.titleText3, viewBinding.titleText4},
                option -> ((BodyInformationActivity) activity).personModel.setHungerTime(option.getValue()));
    }
}
