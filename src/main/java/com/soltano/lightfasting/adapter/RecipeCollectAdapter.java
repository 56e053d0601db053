/*
 * Binds collected recipe rows. The image loads with the launcher icon as fallback, then the name,
 * a paid-recipe icon and tag labels are set. The adapter creates its own load-more module, through
 * which the hosting list appends further pages.
 */
package com.soltano.lightfasting.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.widget.label.LabelsView;

/**
 * Collected recipes with a VIP badge and tag labels, with BRVAH's load-more module.
 */
public class RecipeCollectAdapter extends BaseQuickAdapter<CollectCookBean.RecipeBean, BaseViewHolder> implements LoadMoreModule {
    public RecipeCollectAdapter() {
        super(R.layout.item_collect_recipe_layout, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectCookBean.RecipeBean recipe) {
        ImageLoader.getInstance().load(recipe.getImgUrl(),baseViewHolder.getView(R.id.iv_recipe),R.mipmap.ic_launcher);
        baseViewHolder.setText(R.id.recipe_name,recipe.getName());
        LabelsView recipe_label=baseViewHolder.getView(R.id.recipe_label);
        // An isPay value of exactly 1 shows the icon. setVisible switches between VISIBLE and
        // INVISIBLE, so the icon's space stays reserved when it is hidden.
        baseViewHolder.setVisible(R.id.item_vip_icon,recipe.getIsPay() == 1);
        // Labels are set and shown only when there are tags; otherwise the label view is hidden.
        if (recipe.getTagList()!=null&&recipe.getTagList().size()>0){
            recipe_label.setLabels(recipe.getTagList());
            recipe_label.setVisibility(View.VISIBLE);
        } else {
            recipe_label.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
