/*
 * Lets the user pick a target weight on a ruler, kept in step with the height, current weight and
 * gender held in AppManager's shared LiveData. Each ruler move is turned back into a weight and
 * published as the target weight. Each new height or weight recomputes the BMI label and moves the
 * ruler. The last height and weight are kept in fields, so each observer can use the other's
 * latest value.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentTargetWeightBinding;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.BmiCalculator;

import scale.OnScaleChangedListener;

/**
 * 目标体重选择页面
 * 支持初始身高体重：身高170cm，体重60kg
 * 支持性别显示
 */
public class TargetWeightFragment extends BaseFragment<FragmentTargetWeightBinding> {

  /**
   * Defaults in centimetres and kilograms, used until the height or weight data sends a value;
   * height is divided by 100 to get metres for every BMI call.
   */
  public float height = 170;
  public float weight = 60;

  public InitInformationBean information;

  /**
   * Stored under "information", the same key parseArguments reads back.
   */
  public static TargetWeightFragment newInstance(InitInformationBean information) {
    TargetWeightFragment fragment = new TargetWeightFragment();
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
  public FragmentTargetWeightBinding createViewBinding() {

    return FragmentTargetWeightBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    // information must already have been filled by parseArguments, or this dereference fails.
    viewBinding.title.setText(information.getTopicTitle());
    viewBinding.weightView.bindRuler(viewBinding.weightRuler);
    viewBinding.weightRuler.setCallback(new OnScaleChangedListener() {

      @Override
      public void onScaleChanged(float scale) {

        viewBinding.weightView.setScaleText(scale);

        // The callback gives a ruler scale, not a weight: scaleToValue with the ruler factor turns
        // it back into kilograms, which is formatted and published.
        AppManager.getInstance().getTargetWeightData().setValue(BmiCalculator.format(BmiCalculator.scaleToValue(scale, viewBinding.weightRuler.getFactor())));
      }
    });
    observeData();
  }

  public final void observeData() {
    AppManager.getInstance().getHeightData().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String heightText) {
        // Float.parseFloat throws on null or non-numeric text.
        height = Float.parseFloat(heightText);
        viewBinding.bmiPoint.setText(BmiCalculator.calculateBmi(TargetWeightFragment.this.weight, height / 100f));
        // Shows the ideal range as the weights for BMI 18.5 and 24.9, joined as "low-high".
        viewBinding.idealWeight.setText(BmiCalculator.weightForBmi(18.5f, height / 100f) + "-" + BmiCalculator.weightForBmi(24.9f, height / 100f));
        // Ruler positions are a weight divided by the factor, so this parks the ruler at the BMI
        // 18.5 weight, parsed back from its formatted text.
        viewBinding.weightRuler.setCurrentScale(Float.parseFloat(BmiCalculator.weightForBmi(18.5f, height / 100f)) / viewBinding.weightRuler.getFactor());
      }
    });

    AppManager.getInstance().getWeightData().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String weight) {
        // The parameter shadows the field, hence the qualified name.
        TargetWeightFragment.this.weight = Float.parseFloat(weight);
        viewBinding.bmiPoint.setText(BmiCalculator.calculateBmi(TargetWeightFragment.this.weight, height / 100f));
        // Example: a weight of 60 at or below the BMI 24.9 weight gives 60 - 20 = 40 > 5, so the
        // ruler starts at 55; a weight of 24 gives 4, so it starts at 20. Heavier weights start at
        // the BMI 21 weight.
        if (TargetWeightFragment.this.weight <= Float.parseFloat(BmiCalculator.weightForBmi(24.9f, height / 100f))) {
          if (TargetWeightFragment.this.weight - 20 > 5f) {
            viewBinding.weightRuler.setCurrentScale((TargetWeightFragment.this.weight - 5) / viewBinding.weightRuler.getFactor());
          } else {
            viewBinding.weightRuler.setCurrentScale(20 / viewBinding.weightRuler.getFactor());
          }
        } else {
          viewBinding.weightRuler.setCurrentScale(Float.parseFloat(BmiCalculator.weightForBmi(21f, height / 100f)) / viewBinding.weightRuler.getFactor());
        }

      }
    });

    AppManager.getInstance().getGenderData().observe(this, item -> {
      updateGenderIcon(item);
    });
  }

  /**
   * 更新性别图标
   */
  private void updateGenderIcon(InitInformationBean.OptionsBean item) {
    // Only the value "1" shows the boy icon; any other value shows the girl icon, and a null value
    // throws here.
    if (item.getValue().equals("1")) {
      // 男性图标
      viewBinding.ivSex.setImageResource(R.drawable.ic_gender_boy);
    } else {
      // 女性图标
      viewBinding.ivSex.setImageResource(R.drawable.ic_gender_girl);
    }
  }
}
