/*
 * Binds a sectioned plan list in which each PlanSection wraps either a header title or a PlanBean.
 * Header rows get the String title. Item rows load the plan image and then, by plan type, show
 * either a colored star rating with a time span or a plain mode title in the same place.
 */
package com.soltano.lightfasting.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.widget.star.StarRatingBar;

public class PlanSectionQuickAdapter extends BaseSectionQuickAdapter<PlanSection, BaseViewHolder> {
    /**
     * The header layout goes to the superclass constructor, and the item layout is registered
     * separately with setNormalLayout. The null data leaves the list empty until data is set.
     */
    public PlanSectionQuickAdapter(int resId, int headerResId) {
        super(headerResId, null);
        setNormalLayout(resId);
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull PlanSection sectionItem) {
        // A header whose object is not a String keeps its layout's default title.
        if (sectionItem.getObject() instanceof String) {
            helper.setText(R.id.plan_top_title,(String) sectionItem.getObject());
        }
    }

    /**
     * Item sections must hold a PlanBean in getObject, because convert casts it without a check
     * and any other type throws ClassCastException.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, PlanSection item) {
        // 设置数据
        PlanBean planBean = (PlanBean) item.getObject();
        helper.setText(R.id.plan_desc, planBean.getText());
        helper.setText(R.id.experience_mode, planBean.getName());
        StarRatingBar starRatingBar = helper.getView(R.id.model_star);
        AppCompatTextView timeBetween = helper.getView(R.id.time_between);
        AppCompatTextView planModel = helper.getView(R.id.plan_model);
        //图片Loader
        ImageLoader.getInstance().load(planBean.getImgUrl(), helper.getView(R.id.plan_back), R.drawable.ic_plan_entry);
        //计划类型为1时显示星级和时间段，否则只显示模式标题
        if (planBean.getPlanType() == 1) {
            //按标签类型设置星级颜色
            if (planBean.getTagType() == 1) {
                // Tag types 1 to 3 each pick a light background and a darker star color, and other
                // tag types leave the bar's current colors.
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_D9EFBA));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_B2D97B));
            } else if (planBean.getTagType() == 2) {
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_FFEBC6));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_FFC967));
            } else if (planBean.getTagType() == 3) {
                starRatingBar.setBgColor(getContext().getResources().getColor(R.color.color_C8D3FF));
                starRatingBar.setStarColor(getContext().getResources().getColor(R.color.color_A6B7FF));
            }
            starRatingBar.setRating(planBean.getLevel());//设置星数
            starRatingBar.setVisibility(View.VISIBLE);
            timeBetween.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden views' space, so the two layouts swap in place without
            // shifting the row. The title goes to timeBetween here and to planModel in the other
            // branch.
            planModel.setVisibility(View.INVISIBLE);
            timeBetween.setText(planBean.getTitle());
        } else {
            starRatingBar.setVisibility(View.INVISIBLE);
            timeBetween.setVisibility(View.INVISIBLE);
            planModel.setVisibility(View.VISIBLE);
            planModel.setText(planBean.getTitle());

        }
    }
}
