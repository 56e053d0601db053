/*
 * Current-weight page. The ruler drives the weight view, and the view's text is posted to
 * AppManager's weight LiveData. From there BodyInformationActivity copies it into the PersonModel
 * and TargetModelFragment displays it. The gender posted by the gender page chooses the picture.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentCurrentWeightBinding;
import com.soltano.lightfasting.util.AppManager;

/**
 * The user's weight in kilograms on a ruler (60 to start), posted to AppManager for the
 * target-weight page and for the profile.
 */
public class CurrentWeightFragment extends BaseFragment<FragmentCurrentWeightBinding> {

    public InitInformationBean information;

    public static CurrentWeightFragment newInstance(InitInformationBean information) {
        CurrentWeightFragment fragment = new CurrentWeightFragment();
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
    public FragmentCurrentWeightBinding createViewBinding() {
        return FragmentCurrentWeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        // The view is bound to the ruler before the callback and the starting scale are set, so it
        // follows every scale the ruler reports.
        viewBinding.weightView.bindRuler(viewBinding.weightRuler);
        viewBinding.weightRuler.setCallback(scale -> {
            viewBinding.weightView.setScaleText(scale);
            AppManager.getInstance().getWeightData().setValue(viewBinding.weightView.getScaleText());
        });
        // The ruler works in scale steps, so the starting 60 kg is divided by its factor. With a
        // factor of 0.1 that is scale 600. The scale is set after the callback so that a change
        // report can carry the start value to AppManager.
        viewBinding.weightRuler.setCurrentScale(60 / viewBinding.weightRuler.getFactor());
        // A gender value of "1" picks the boy picture and any other value the girl one. The
        // observer is bound to this fragment's lifecycle.
        AppManager.getInstance().getGenderData().observe(this, item -> viewBinding.ivSex.setImageResource(
                item.getValue().equals("1") ? R.drawable.ic_gender_boy : R.drawable.ic_gender_girl));
    }
}
