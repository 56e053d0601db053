/*
 * Builds the water reminder screen from values kept in SpUtils: the switch, a start time, an end
 * time and an interval. initView adds a timer view to each time group and an interval view to its
 * group, and sets each view from its stored value or a default. Each view's callback then writes
 * any change back under the same AppConfig key. initListener sets the interval's callback on the
 * view that initView created, so initView must run first.
 */
package com.soltano.lightfasting.ui.record;

import android.view.View;

import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityWaterSettingBinding;
import com.soltano.lightfasting.ui.record.view.WaterSettingInterval;
import com.soltano.lightfasting.ui.record.view.WaterSettingTimer;

import app.prefs.AppConfig;
import v4.SpUtils;

/**
 * Water reminder settings: the switch, the start and end times (HH:mm) and the interval in hours,
 * each stored under its AppConfig key as soon as it changes and shown again when reopened.
 */
public class RecordWaterSettingActivity extends BaseActivity<ActivityWaterSettingBinding> {
    public WaterSettingTimer startTimer;
    public WaterSettingTimer endTimer;
    public WaterSettingInterval interval;

    @Override
    public ActivityWaterSettingBinding createViewBinding() {
        return ActivityWaterSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The switch's selected state stands for on or off; with nothing stored it starts off.
        viewBinding.waterSwitch.setSelected(SpUtils.getBoolean(AppConfig.waterRemindOpen, false));
        startTimer = addTimer(viewBinding.startGroup, AppConfig.waterRemindStart, "08:00");
        endTimer = addTimer(viewBinding.endGroup, AppConfig.waterRemindEnd, "22:00");
        interval = new WaterSettingInterval(this);
        viewBinding.intervalGroup.addView(interval);
        // With nothing stored, the interval is 1 hour.
        interval.setCurrentValue(SpUtils.getInt(AppConfig.waterRemindInterval, 1));
    }

    /**
     * Both timers are made here, so the start and end times are read, shown and saved in the same
     * way, each under its own key.
     */
    private WaterSettingTimer addTimer(View group, String key, String defaultTime) {
        WaterSettingTimer timer = new WaterSettingTimer(this);
        ((android.view.ViewGroup) group).addView(timer);
        // The stored value must be "HH:mm": "08:00" splits into 8 and 0. A value without a colon
        // would make time[1] throw.
        String[] time = SpUtils.getString(key, defaultTime).split(":");
        timer.setTime(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
        // Whatever string the timer reports is stored as it is, and that string is what the split
        // above reads back on the next opening.
        timer.setSelectWeightCallback(value -> SpUtils.putString(key, value));
        return timer;
    }

    @Override
    public void initListener() {
        // The new state, the opposite of the current one, is stored first and then shown, so the
        // stored flag and the switch always agree after a click.
        viewBinding.waterSwitch.setOnClickListener(v -> {
            SpUtils.putBoolean(AppConfig.waterRemindOpen, !v.isSelected());
            v.setSelected(!v.isSelected());
        });
        // The interval view reports its value as text; it is stored as an int, so the value must
        // be a plain whole number.
        interval.setSelectWeightCallback(value -> SpUtils.putInt(AppConfig.waterRemindInterval, Integer.parseInt(value)));
    }

}
