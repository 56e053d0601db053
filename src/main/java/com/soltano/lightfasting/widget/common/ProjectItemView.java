/*
 * List row with a left logo, a title view and a two-part description view whose number and unit
 * parts are styled separately. readAttributes resolves every attribute into the public fields,
 * then initView inflates the layout and hands those fields to the title and desc child views
 * through their setters. Text values reach the views only when non-empty, both at construction and
 * through the two setters, so a null or empty value leaves the previous text showing.
 */
package com.soltano.lightfasting.widget.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ViewProjectItemLayoutBinding;

public class ProjectItemView extends LinearLayoutCompat {
    public ViewProjectItemLayoutBinding binding;
    public float titleTextSize;
    public float numTextSize;
    public float unitTextSize;
    public String title;
    public String subUnitValue;
    public String unitValue;
    /**
     * Default logo when leftLogo is not set in XML.
     */
    public int iconRes = R.drawable.ic_anim_completed;
    @ColorInt
    public int titleTextColor = getResources().getColor(R.color.color_858585);
    @ColorInt
    public int numTextColor = getResources().getColor(R.color.color_858585);
    @ColorInt
    public int unitTextColor = getResources().getColor(R.color.color_858585);
    /**
     * The title is bold unless titleBold is set to false in XML.
     */
    public boolean titleBold = true;
    public boolean numBold = false;
    public boolean unitBold = false;

    public ProjectItemView(@NonNull Context context) {
        this(context, null);
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProjectItemView, 0, 0);
        iconRes = array.getResourceId(R.styleable.ProjectItemView_leftLogo, iconRes);
        // Defaults are sp converted to pixels: 13 sp for both description parts and 15 sp for the
        // title, so at scaledDensity 2.0 the title default is (int) 30.5 = 30 px.
        numTextSize = array.getDimension(R.styleable.ProjectItemView_descSize, spToPx(13));
        titleTextSize = array.getDimension(R.styleable.ProjectItemView_titleSize, spToPx(15));
        unitTextSize = array.getDimension(R.styleable.ProjectItemView_subDescSuze, spToPx(13));
        // When the attribute is absent, colors fall back to black for the title and color_979797
        // for both description parts.
        titleTextColor = array.getColor(R.styleable.ProjectItemView_titleTextColor, getResources().getColor(R.color.black));
        numTextColor = array.getColor(R.styleable.ProjectItemView_descTextColor, getResources().getColor(R.color.color_979797));
        unitTextColor = array.getColor(R.styleable.ProjectItemView_subDescTextColor, getResources().getColor(R.color.color_979797));
        titleBold = array.getBoolean(R.styleable.ProjectItemView_titleBold, titleBold);
        // 两个属性都写入 unitBold，后者优先
        unitBold = array.getBoolean(R.styleable.ProjectItemView_subDescBold, unitBold);
        unitBold = array.getBoolean(R.styleable.ProjectItemView_descBlod, unitBold);

        // getString returns null for attributes not given, and the empty checks in initView skip
        // those values.
        title = array.getString(R.styleable.ProjectItemView_title);
        unitValue = array.getString(R.styleable.ProjectItemView_desc);
        subUnitValue = array.getString(R.styleable.ProjectItemView_subDesc);
        array.recycle();
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as root, so the children belong to this layout and bind finds
        // them here.
        View view = inflater.inflate(R.layout.view_project_item_layout, this);
        binding = ViewProjectItemLayoutBinding.bind(view);
        binding.leftLogo.setImageResource(iconRes);
        binding.title.setNumberTextColor(titleTextColor);
        binding.title.setNumberTextSize(titleTextSize);
        binding.title.setNumberBold(titleBold);
        binding.desc.setNumberTextColor(numTextColor);
        binding.desc.setNumberTextSize(numTextSize);
        binding.desc.setNumberBold(unitBold);
        binding.desc.setUnitTextColor(unitTextColor);
        binding.desc.setUnitTextSize(unitTextSize);
        binding.desc.setUnitBold(numBold);
        // Only non-empty values are pushed, so the layout's own text stays for anything not set in
        // XML.
        if (!TextUtils.isEmpty(title)) {
            binding.title.setNumberValue(title);
        }
        if (!TextUtils.isEmpty(unitValue)) {
            binding.desc.setNumberValue(unitValue);
        }
        if (!TextUtils.isEmpty(subUnitValue)) {
            binding.desc.setUnitValue(subUnitValue);
        }
    }

    /**
     * The field always takes the new value, but the view changes only when the value is non-empty;
     * for example setSubUnitValue("") records an empty string while the previous unit text stays
     * on screen.
     */
    public void setSubUnitValue(String subUnitValue) {
        this.subUnitValue = subUnitValue;
        if (!TextUtils.isEmpty(subUnitValue)) {
            binding.desc.setUnitValue(subUnitValue);
        }
    }

    /**
     * Same rule as setSubUnitValue: null or empty updates the field only, not the title view.
     */
    public void setTitleValue(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            binding.title.setNumberValue(title);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating the scaled value.
     */
    public int spToPx(float value) {
        Resources resource = getResources();
        float scaledDensity = resource.getDisplayMetrics().scaledDensity;
        return (int) (value * scaledDensity + 0.5f);
    }

}
