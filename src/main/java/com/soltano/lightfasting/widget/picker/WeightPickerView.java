/*
 * Builds a four-column weight picker: an integer wheel from 30 to 300, a fixed "." column, a
 * single-digit decimal wheel from 0 to 9 and a fixed "kg" column. It reports the result through an
 * OnSelectWeightCallback as "integer.decimal". setupPickers attaches all adapters first, then the
 * two listeners, each of which updates currentInteger or currentDecimal and reports the pair. The
 * setters move the wheels from code and check each part against its own range.
 */
package com.soltano.lightfasting.widget.picker;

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
import com.soltano.lightfasting.databinding.ViewWeightPickerLayoutBinding;

import java.util.Collections;

import callback.OnSelectWeightCallback;

public class WeightPickerView extends LinearLayoutCompat {

    public final int minInteger = 30;
    public final int maxInteger = 300;
    public final int minDecimal = 0;
    public final int maxDecimal = 9;

    public ViewWeightPickerLayoutBinding binding;

    public NumberWheelAdapter integerAdapter;
    public NumberWheelAdapter decimalAdapter;

    /**
     * The starting weight is 50.0 before any selection. The constructor does not move the wheels
     * to it.
     */
    public int currentInteger = 50;
    public int currentDecimal = 0;

    public OnSelectWeightCallback selectWeightCallback;

    public WeightPickerView(@NonNull Context context) {
        this(context, null);
    }

    public WeightPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_weight_picker_layout, this);
        binding = ViewWeightPickerLayoutBinding.bind(layout);
        setupPickers();
    }

    public final void setupPickers() {
        integerAdapter = new NumberWheelAdapter(minInteger, maxInteger);
        decimalAdapter = new NumberWheelAdapter(minDecimal, maxDecimal);
        binding.wheelInteger.setAdapter(integerAdapter);
        binding.wheelDot.setAdapter(new ListWheelAdapter<>(Collections.singletonList(".")));
        binding.wheelDecimal.setAdapter(decimalAdapter);
        // The "." and "kg" wheels have no listener, so they never change the reported value.
        binding.wheelUnit.setAdapter(new ListWheelAdapter<>(Collections.singletonList("kg")));

        binding.wheelInteger.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                if (selectWeightCallback != null) {
                    currentInteger = integerAdapter.getItem(i);
                    // Example: integer 72 and decimal 5 give "72.5". The decimal wheel offers only
                    // one digit, so the value never has a second decimal place.
                    String wv = currentInteger + "." + currentDecimal;
                    selectWeightCallback.onSelected(wv);
                }
            }
        });

        binding.wheelDecimal.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // As on the integer wheel, currentDecimal changes only while a callback is set.
                if (selectWeightCallback != null) {
                    currentDecimal = decimalAdapter.getItem(i);
                    String wv = currentInteger + "." + currentDecimal;
                    selectWeightCallback.onSelected(wv);
                }
            }
        });
    }

    public void setSelectWeightCallback(OnSelectWeightCallback selectWeightCallback) {
        this.selectWeightCallback = selectWeightCallback;
    }

    /**
     * Values outside 30 to 300 are ignored. The wheel index comes from integerAdapter.indexOf.
     */
    public WeightPickerView setCurrentInteger(int mCurrentInteger) {
        if (mCurrentInteger >= minInteger && mCurrentInteger <= maxInteger) {
            currentInteger = mCurrentInteger;
            binding.wheelInteger.setCurrentItem(integerAdapter.indexOf(mCurrentInteger));
        }
        return this;
    }

    public WeightPickerView setCurrentDecimal(int mCurrentDecimal) {
        if (mCurrentDecimal >= minDecimal && mCurrentDecimal <= maxDecimal) {
            currentDecimal = mCurrentDecimal;
            binding.wheelDecimal.setCurrentItem(decimalAdapter.indexOf(mCurrentDecimal));
        }
        return this;
    }

    /**
     * Each part is checked on its own, so 75 and 12 set the integer to 75 and keep the old
     * decimal. Unlike the single setters, this method returns nothing and cannot be chained.
     */
    public void setCurrentWeight(int mCurrentInteger, int mCurrentDecimal) {
        if (mCurrentInteger >= minInteger && mCurrentInteger <= maxInteger) {
            currentInteger = mCurrentInteger;
            binding.wheelInteger.setCurrentItem(integerAdapter.indexOf(mCurrentInteger));
        }
        if (mCurrentDecimal >= minDecimal && mCurrentDecimal <= maxDecimal) {
            currentDecimal = mCurrentDecimal;
            binding.wheelDecimal.setCurrentItem(decimalAdapter.indexOf(mCurrentDecimal));
        }
    }
}
