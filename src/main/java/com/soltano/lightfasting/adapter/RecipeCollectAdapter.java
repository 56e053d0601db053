package com.soltano.lightfasting.adapter;

import android.widget.ImageView;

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
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectCookBean.RecipeBean type) {
        ImageLoader.getInstance().load(type.getImgUrl(),(ImageView) baseViewHolder.getView(R.id.iv_recipe),R.mipmap.ic_launcher);
        baseViewHolder.setText(R.id.recipe_name,type.getName());
        LabelsView recipe_label=baseViewHolder.getView(R.id.recipe_label);
        baseViewHolder.setVisible(R.id.item_vip_icon,type.getIsPay() == 1);
        // Labels are set only when there are tags, so a recycled row keeps the previous item's
        // labels when this item has none.
        if (type.getTagList()!=null&&type.getTagList().size()>0){
            recipe_label.setLabels(type.getTagList());
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
