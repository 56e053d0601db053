/*
 * First question page. showOptions pairs four aims with the topic's options, and the checked value
 * is stored in the shared PersonModel as the target.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentTargetBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * The first question: what the user fasts for.
 */
public class TargetFragment extends BaseFragment<FragmentTargetBinding> {

    public InitInformationBean information;

    public static TargetFragment newInstance(InitInformationBean information) {
        TargetFragment fragment = new TargetFragment();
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
    public FragmentTargetBinding createViewBinding() {
        return FragmentTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // Choices and labels pair with options by index, and options beyond the fourth are
        // dropped. showOptions checks lossWeight first, so its option is the default. Because this
        // is page 0, back from here leaves the questionnaire instead of paging.
        BodyInformationActivity.showOptions(information, viewBinding.targetGroup,
                new NestRadioLayout[]{viewBinding.lossWeight, viewBinding.moreHealthier, viewBinding.bodyDetox, viewBinding.skinRejuvenation},
                new AppCompatTextView[]{viewBinding.target1, viewBinding.target2, viewBinding.target3, viewBinding.target4},
                option -> ((BodyInformationActivity) activity).personModel.setTarget(option.getValue()));
    }
}
