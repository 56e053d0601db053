/*
 * Summarises a completed fast: its start and end time, the initial, target and latest weight, the
 * day's water intake and a sentence with the elapsed hours and a completion rate. The start time
 * comes from the FastOrEatBean passed as the "fast_eat" extra, read in initView and formatted in
 * initData. The latest weight arrives through a LiveData from FastingRepository. The water total
 * comes from PlanViewModel, which initData points at today's date via setDate.
 */
package com.soltano.lightfasting.ui.plan;

import app.dao.FastingRepository;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFastingSuccessBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.TimeFormatUtils;

import java.util.Random;

import app.database.entity.WeightRecord2;

import v4.SpUtils;

public class FastingSuccessActivity extends BaseMVVMActivity<ActivityFastingSuccessBinding, PlanViewModel> {

    public FastOrEatBean fastOrEatBean;

    @Override
    public void initEvents() {
        // Observed with this activity as owner, so updates stop once it is destroyed; a null
        // record is handled in onWeightChanged.
        FastingRepository.getInstance().getLatestWeightRecord().observe(this, this::onWeightChanged);
        viewModel.getWaterTotalLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer waterTotal) {
                // A null total shows as 0ml instead of the text "nullml".
                if (waterTotal != null) {
                    viewBinding.waterIntake.setNumberValue(waterTotal + "ml");
                } else {
                    viewBinding.waterIntake.setNumberValue("0ml");
                }
            }
        });
    }

    @Override
    public void initData() {
        FastingRepository.getInstance().getLatestWeightRecord();
        // Both weights come from saved preferences and fall back to 45.0 when unset; %s on a
        // double prints, for example, 45.0KG.
        viewBinding.initialWeight.setNumberValue(String.format("%sKG", SpUtils.getDouble("init_weight", 45.0d)));
        viewBinding.targetWeight.setNumberValue(String.format("%sKG", SpUtils.getDouble("target_weight", 45.0d)));
        // fastOrEatBean is set in initView; a launch without the "fast_eat" extra fails here.
        viewBinding.startTime.setNumberValue(TimeFormatUtils.DATE_TIME_FORMAT.format(fastOrEatBean.getStartTime()));
        // The end time is the moment the screen is filled, not a stored value.
        viewBinding.endTime.setNumberValue(TimeFormatUtils.DATE_TIME_FORMAT.format(System.currentTimeMillis()));
        // nextInt(10) returns 0 to 9, so the rate text ranges from 85% to 94% and changes each
        // time this runs.
        int percent = new Random().nextInt(10) + 85;
        String rate = new StringBuilder().append(percent).append("%").toString();
        // Elapsed whole hours are milliseconds since the start divided by 3,600,000 and truncated,
        // so 5.9 hours after the start shows 5.
        viewBinding.targetEverydayDesc.setText(String.format(getString(R.string.everyday_target_desc), (System.currentTimeMillis() - fastOrEatBean.getStartTime()) / 3600000L, rate));
        viewModel.setDate(DateUtils.getToday());
    }

    @Override
    public void initView() {
        fastOrEatBean = getIntent().getParcelableExtra("fast_eat");
        viewBinding.fastingFinish.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onWeightChanged(WeightRecord2 record2) {
        // No weight recorded yet leaves the current weight empty.
        if (record2 == null) return;
        viewBinding.currentWeight.setNumberValue(String.format("%sKG", record2.getWeight()));
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingSuccessBinding createViewBinding() {
        return ActivityFastingSuccessBinding.inflate(getLayoutInflater());
    }
}
