/*
 * Shows a number beside a unit using an inflated layout, with separate size, color, boldness and
 * text for each part. By default the number is bold and larger. The three-argument constructor,
 * which the others chain to, fills the public fields from XML attributes and only then styles the
 * bound views from those fields, so that order must stay. Each setter afterwards writes its field
 * and the matching view together and returns this, allowing calls to be chained. All sizes are
 * held in pixels.
 */
package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewWeightHeightLayoutBinding;

public class NumberUnitView extends ConstraintLayout {
    @Dimension
    public float numberTextSize;
    @ColorInt
    public int numberTextColor = getResources().getColor(R.color.black);
    @Dimension
    public float unitTextSize;
    /**
     * These initializers run once the ConstraintLayout constructor has returned, before
     * applyAttributes reads them as fallbacks, so getResources is already usable.
     */
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_858585);
    public String numberValue;
    public String unitValue;
    public ViewWeightHeightLayoutBinding binding;
    public boolean numberBold = true;
    public boolean unitBold = false;
    public NumberUnitView(@NonNull Context context) {
        this(context, null);
    }

    public NumberUnitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberUnitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initViews(context);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // Each numeric index is a position in the NumberUnitView styleable array; getColor,
        // getBoolean and getDimension return their second argument when the attribute is missing.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberUnitView, 0, 0);
        // Fallback sizes differ: at scaledDensity 2.0 the number gets (int)(25 × 2.0 + 0.5) = 50
        // px and the unit (int)(15 × 2.0 + 0.5) = 30 px.
        numberTextSize = typedArray.getDimension(2, spToPx(25));
        numberTextColor = typedArray.getColor(1, numberTextColor);
        unitTextSize = typedArray.getDimension(6, spToPx(15));
        unitTextColor = typedArray.getColor(5, unitTextColor);
        numberValue = typedArray.getString(3);
        unitValue = typedArray.getString(7);
        // Bold flags fall back to the field values, so the number defaults to bold and the unit to
        // normal.
        numberBold = typedArray.getBoolean(0, numberBold);
        unitBold = typedArray.getBoolean(4, unitBold);
        // Recycling returns the array for reuse; no reads may follow it.
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        // The inflated layout is attached to this view, and inflate returns this as the root that
        // the binding wraps.
        binding = ViewWeightHeightLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_weight_height_layout, this));
        // COMPLEX_UNIT_PX because the stored sizes are already pixels; passing them as sp would
        // scale them twice.
        binding.textNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        binding.textNum.setTextColor(numberTextColor);
        binding.textNum.setTypeface(Typeface.defaultFromStyle(numberBold ? Typeface.BOLD : Typeface.NORMAL));
        binding.textUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        binding.textUnit.setTextColor(unitTextColor);
        binding.textUnit.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        // A missing attribute leaves numberValue null, and the check keeps whatever text the
        // layout defines.
        if (!TextUtils.isEmpty(numberValue)) {
            binding.textNum.setText(numberValue);
        }
        if (!TextUtils.isEmpty(unitValue)) {
            binding.textUnit.setText(unitValue);
        }
    }

    public NumberUnitView setNumberBold(boolean numBold) {
        numberBold = numBold;
        binding.textNum.setTypeface(Typeface.defaultFromStyle(numberBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public NumberUnitView setNumberTextColor(@ColorInt int numTextColor) {
        numberTextColor = numTextColor;
        binding.textNum.setTextColor(numTextColor);
        return this;
    }

    public NumberUnitView setNumberTextSize(@Dimension float mNumTextSize) {
        numberTextSize = mNumTextSize;
        binding.textNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberTextSize);
        return this;
    }

    /**
     * No empty check here: an empty string clears the number text.
     */
    public NumberUnitView setNumberValue(@NonNull String mNumValue) {
        numberValue = mNumValue;
        binding.textNum.setText(numberValue);
        return this;
    }

    public NumberUnitView setUnitBold(boolean mUnitBold) {
        unitBold = mUnitBold;
        binding.textUnit.setTypeface(Typeface.defaultFromStyle(unitBold ? Typeface.BOLD : Typeface.NORMAL));
        return this;
    }

    public NumberUnitView setUnitTextColor(int mUnitTextColor) {
        unitTextColor = mUnitTextColor;
        binding.textUnit.setTextColor(unitTextColor);
        return this;
    }

    public NumberUnitView setUnitTextSize(float mUnitTextSize) {
        unitTextSize = mUnitTextSize;
        binding.textUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);
        return this;
    }

    public NumberUnitView setUnitValue(@NonNull String mUnitValue) {
        unitValue = mUnitValue;
        binding.textUnit.setText(unitValue);
        return this;
    }

    public int spToPx(float spValue) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        // The + 0.5f before truncation rounds to the nearest whole pixel.
        return (int) (spValue * scale + 0.5f);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
