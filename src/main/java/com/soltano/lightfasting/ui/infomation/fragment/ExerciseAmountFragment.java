/*
 * Exercise-amount page. BodyInformationActivity.showOptions labels three choices with the topic's
 * options. The checked option's value is stored in the shared PersonModel as the motion quantity.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentExerciseAmountBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * How much the user exercises.
 */
public class ExerciseAmountFragment extends BaseFragment<FragmentExerciseAmountBinding> {

    public InitInformationBean information;

    public static ExerciseAmountFragment newInstance(InitInformationBean information) {
        ExerciseAmountFragment fragment = new ExerciseAmountFragment();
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
    public FragmentExerciseAmountBinding createViewBinding() {
        return FragmentExerciseAmountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // Choices, labels and options are paired by index, so option 0 labels mildState and is
        // sent when that choice is checked. Options beyond the third get no choice. If there are
        // fewer than three, the extra choices keep their layout text and send nothing when
        // checked. showOptions checks the first choice after setting its listener.
        BodyInformationActivity.showOptions(information, viewBinding.exerciseGroup,
                new NestRadioLayout[]{viewBinding.mildState, viewBinding.moderateState, viewBinding.severeState},
                new AppCompatTextView[]{viewBinding.title1, viewBinding.title2, viewBinding.title3},
                option -> ((BodyInformationActivity) activity).personModel.setMotionQty(option.getValue()));
    }
}
