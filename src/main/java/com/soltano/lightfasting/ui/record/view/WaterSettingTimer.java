/*
 * A compound view with three wheels: hours 0 to 23, minutes built from minMinute to maxMinute, and
 * a fixed ":" separator. Adapters are created before listeners so that selection events can
 * resolve wheel items. When a callback is set, a selection on either wheel stores that wheel's
 * value and reports the combined "HH:mm" string through notifyTime. The setters check each value
 * against its range and move the wheels, and getTime reads the current positions back.
 */
package com.soltano.lightfasting.ui.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import adapter.ListWheelAdapter;
import adapter.NumberWheelAdapter;

import listener.OnItemSelectedListener;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.RecordSettingWaterTimePickerBinding;

import java.util.Collections;

import callback.OnSelectWeightCallback;

public class WaterSettingTimer extends LinearLayoutCompat {
    public final int minHour = 0;
    public final int maxHour = 23;
    public final int minMinute = 0;
    /**
     * Because maxMinute equals minMinute, the minute wheel holds a single entry, 0, and setMinute
     * and setTime accept only 0 for minutes.
     */
    public final int maxMinute = 0;
    /**
     * Two-digit strings for 0 through 9, indexed by the number itself, which formatNumber uses for
     * zero padding.
     */
    public static final String[] PADDED_NUMBERS = {
            "00", "01", "02", "03", "04", "05", "06", "07", "08", "09"
    };
    public int hour = 0;
    public int minute = 0;
    public RecordSettingWaterTimePickerBinding binding;
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;
    public OnSelectWeightCallback callback;

    public WaterSettingTimer(@NonNull Context context) {
        this(context, null);
    }

    public WaterSettingTimer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterSettingTimer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.record_setting_water_time_picker,this);
        binding = RecordSettingWaterTimePickerBinding.bind(root);
        // Order matters: the listeners cast items from hourAdapter and minuteAdapter, so both
        // adapters must already exist.
        initAdapters();
        initListeners();
    }



    public final void initListeners() {
        binding.wheelHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (callback != null){
                    // Only the hour is refreshed here, so the reported string pairs the new hour
                    // with the last stored minute.
                    hour = (Integer) hourAdapter.getItem(index);
                    notifyTime(callback);
                }

            }
        });

        binding.wheelMinute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (callback != null){
                    minute = (Integer) minuteAdapter.getItem(index);
                    notifyTime(callback);
                }

            }
        });

    }

    public String getTime() {
        // The wheel index is used directly as the value, which holds because both ranges start at
        // 0. For example, hour index 7 and minute index 0 give "07:00".
        hour = binding.wheelHour.getCurrentItem();
        minute = binding.wheelMinute.getCurrentItem();
        return formatNumber(hour) + ":" + formatNumber(minute);
    }

    public final void initAdapters() {
        hourAdapter = new NumberWheelAdapter(minHour, maxHour);
        minuteAdapter = new NumberWheelAdapter(minMinute, maxMinute);
        binding.wheelHour.setAdapter(hourAdapter);
        binding.wheelMinute.setAdapter(minuteAdapter);
        binding.wheelDot.setAdapter(new ListWheelAdapter<>(Collections.singletonList(":"))); // 中间的分隔符设置为适配器的内容
    }

    public void notifyTime(OnSelectWeightCallback selectWeightCallback) {
        // With hour 9 and minute 0, the callback receives "09:00".
        selectWeightCallback.onSelected(formatNumber(hour) + ":" + formatNumber(minute));
    }
    
    public WaterSettingTimer setHour(int hour) {
        // Values outside 0 to 23 are ignored silently, and the view is returned in either case so
        // that calls can be chained.
        if (hour >= minHour && hour <= maxHour) {
            this.hour = hour;
            binding.wheelHour.setCurrentItem(hourAdapter.indexOf(hour));
        }
        return this;
    }

  
    public WaterSettingTimer setMinute(int minute) {
        if (minute >= minMinute && minute <= maxMinute) {
            this.minute = minute;
            binding.wheelMinute.setCurrentItem(minuteAdapter.indexOf(minute));
        }
        return this;
    }

    /**
     * Each part is checked on its own, so an invalid hour still lets a valid minute through. The
     * index is computed as the value minus its minimum, for example hour 15 becomes index 15.
     */
    public WaterSettingTimer setTime(int hour, int minute) {
        if (hour >= minHour && hour <= maxHour) {
            this.hour = hour;
            binding.wheelHour.setCurrentItem(hour - minHour);
        }
        if (minute >= minMinute && minute <= maxMinute) {
            this.minute = minute;
            binding.wheelMinute.setCurrentItem(minute - minMinute);
        }
        return this;
    }
    
    public final String formatNumber(int number) {
        // Only 0 to 9 come from the table. Anything else, such as 23 or -3, is converted as is, so
        // the result becomes "23" or "-3" without padding.
        if (number >= 0 && number < 10) {
            return PADDED_NUMBERS[number];
        } else {
            return String.valueOf(number);
        }
    }

    public void setSelectWeightCallback(OnSelectWeightCallback callback) {
        this.callback = callback;
    }

}
