/*
 * Grid adapter for BookItem recipe cards. convert fills each recycled holder with the name, cook
 * time, cover image and paid-item icon. Implementing LoadMoreModule and returning a
 * BaseLoadMoreModule lets callers page more recipes into the same grid.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.util.ImageLoader;

/**
 * Recipe grid card that shows name, cook time and cover, with BRVAH's load-more module.
 */
public class CBookGridAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder> implements LoadMoreModule {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BookItem item) {
        helper.setText(R.id.name, item.name);
        // cookTime is written into the view with id price, so this card shows a cook time in that
        // slot.
        helper.setText(R.id.price, item.cookTime);
        // On a failed load the view shows image_error_cover.
        ImageLoader.getInstance().load(item.imgUrl, helper.getView(R.id.image), R.drawable.image_error_cover);
        // Only isPay == 1 shows the paid-item icon. Any other value hides it, so a recycled holder
        // never keeps an icon from an earlier item.
        helper.setVisible(R.id.item_vip_icon, item.isPay == 1);
    }

    public CBookGridAdapter() {
        super(R.layout.cbook_grid_item, null);
    }

    /**
     * Creates the load-more helper bound to this adapter, which lets it page in further results.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
