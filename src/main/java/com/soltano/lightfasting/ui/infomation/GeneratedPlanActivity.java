/*
 * Shows the plan built from the questionnaire answer that BodyInformationActivity passes in, then
 * lets the user go on to the main screen. parseArguments reads the parcelled PersonSlimBean before
 * initView draws the BMI and target figures from it, so a launch without the "personSlim" extra
 * fails in initView. loadData disables the start button and asks the view model for the exclusive
 * plans. The observer in initEvents fills in the description and enables the button again once the
 * plans arrive.
 */
package com.soltano.lightfasting.ui.infomation;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityGeneratedPlanBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.util.BmiCalculator;

/**
 * The plan made from the questionnaire: the BMI, the target weight with the plan's length and the
 * weight to lose, and the exclusive fasting plans; starting or closing opens the main screen.
 */
public class GeneratedPlanActivity extends BaseMVVMActivity<ActivityGeneratedPlanBinding, InformationViewModel> {

    public PersonSlimBean personSlim;

    @Override
    public ActivityGeneratedPlanBinding createViewBinding() {
        return ActivityGeneratedPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void parseArguments() {
        personSlim = getIntent().getParcelableExtra("personSlim");
    }

    @Override
    public void initView() {
        // The height is stored in centimetres and divided by 100 to give metres for the BMI, so
        // 170 becomes 1.7. The BMI comes back as text, which the point view then parses again as a
        // float.
        String bmi = BmiCalculator.calculateBmi(personSlim.getUserWeight(), personSlim.getUserHight() / 100f);
        viewBinding.tvNumberBmi.setNumberValue(bmi).setUnitValue("BMI");
        viewBinding.bmiPoint.setCurrentBmi(Float.parseFloat(bmi));
        viewBinding.targetWeight.setTitleValue("目标体重" + BmiCalculator.format(personSlim.getTargetWeight()) + "kg");
        viewBinding.targetWeight.setSubUnitValue(personSlim.getPlanPeriod() + "天减重" + BmiCalculator.format(personSlim.getWeightLoss()) + "kg");
    }

    @Override
    public void initListener() {
        viewBinding.fastingNow.setOnClickListener(v -> openMain());
        viewBinding.closeBtn.setOnClickListener(v -> openMain());
    }

    @Override
    public void initEvents() {
        viewModel.getExclusivePlanData().observe(this, plans -> {
            StringBuilder text = new StringBuilder();
            for (ExclusivePlanBean plan : plans) {
                // Each plan becomes one "name title" line, and trim then drops the final newline.
                text.append(plan.getName()).append(' ').append(plan.getTitle()).append('\n');
            }
            viewBinding.planDesc.setText(text.toString().trim());
            // Only the start button waits for this list; the close button works from the start and
            // also opens the main screen.
            viewBinding.fastingNow.setEnabled(true);
        });
    }

    @Override
    public void loadData() {
        // The button is disabled before the request, so it stays off until the plans observer
        // above turns it back on.
        viewBinding.fastingNow.setEnabled(false);
        viewModel.loadExclusivePlans(viewBinding.fastingNow);
    }

    public void openMain() {
        startActivity(MainActivity.class);
        finish();
    }
}
