/*
 * Height page. The ruler callback turns each scale into centimetres, shows them with "cm" and
 * posts the same text to AppManager's height LiveData. BodyInformationActivity copies that value
 * into the PersonModel. The gender posted by the gender page chooses the picture.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentHeightBinding;
import com.soltano.lightfasting.util.AppManager;

/**
 * The user's height in centimetres on a ruler (170 to start), posted to AppManager for the BMI on
 * the target-weight page and for the profile.
 */
public class HeightFragment extends BaseFragment<FragmentHeightBinding> {

    public InitInformationBean information;

    public static HeightFragment newInstance(InitInformationBean information) {
        HeightFragment fragment = new HeightFragment();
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
    public FragmentHeightBinding createViewBinding() {
        return FragmentHeightBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.title.setText(information.getTopicTitle());
        viewBinding.heightRuler.setCallback(scale -> {
            // The same string goes to the label and to AppManager, so the shown height and the
            // stored height cannot differ.
            String height = viewBinding.heightRuler.valueOf(scale).toPlainString();
            viewBinding.heightNum.setText(height + "cm");
            AppManager.getInstance().getHeightData().setValue(height);
        });
        // The ruler works in scale steps, so the starting 170 cm is divided by its factor; with a
        // factor of 0.1 that is 1700. It is set after the callback so a change report can post the
        // start value.
        viewBinding.heightRuler.setCurrentScale(170 / viewBinding.heightRuler.getFactor());
        // A gender value of "1" picks the boy picture and any other value the girl one. The
        // observer is bound to this fragment's lifecycle.
        AppManager.getInstance().getGenderData().observe(this, item -> viewBinding.heightSex.setImageResource(
                item.getValue().equals("1") ? R.drawable.ic_gender_boy : R.drawable.ic_gender_girl));
    }
}
