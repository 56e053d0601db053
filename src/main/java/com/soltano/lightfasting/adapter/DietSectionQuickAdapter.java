/*
 * Section list adapter for PlanSection rows. Header rows show a String title; item rows show a
 * FoodBean's image, name and a calorie-per-amount line. tagType is fixed at construction.
 */
package com.soltano.lightfasting.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.util.ImageLoader;

public class DietSectionQuickAdapter extends BaseSectionQuickAdapter<PlanSection, BaseViewHolder> {

    public final int tagType;

    public DietSectionQuickAdapter(int layoutResId, int sectionHeadResId,int tagType) {
        // The list starts as null. The item layout is handed to setNormalLayout separately from the header
        // layout.
        super(sectionHeadResId, null);
        this.setNormalLayout(layoutResId);
        this.tagType = tagType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PlanSection planSection) {
        // Item sections must carry a FoodBean; any other object makes this cast throw
        // ClassCastException.
        FoodBean foodBean = (FoodBean) planSection.getObject();
        AppCompatImageView foodLogo = baseViewHolder.getView(R.id.food_logo);
        ImageLoader.getInstance().load(foodBean.getImgUrl(),foodLogo, R.drawable.ic_user_head);
        baseViewHolder.setText(R.id.food_title, foodBean.getName());
        // With calorie 120, num 1 and unit "份", this shows "120千卡/1份".
        baseViewHolder.setText(R.id.food_desc,foodBean.getCalorie()+"千卡/"+foodBean.getNum()+foodBean.getUnit());

        // The divider is hidden on every item row, whatever its place in the section.
        baseViewHolder.setVisible(R.id.line,false);

    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder baseViewHolder, @NonNull PlanSection planSection) {
        LinearLayoutCompat headerContainer = baseViewHolder.getView(R.id.header_container);
        headerContainer.setVisibility(View.VISIBLE);
        // A header whose object is not a String keeps whatever title text its recycled view
        // already shows.
        if (planSection.getObject() instanceof String){
            baseViewHolder.setText(R.id.diet_top_title, (String) planSection.getObject());
        }
    }

}
