/*
 * List adapter for BookItem recipe rows. Each row shows the recipe's name, cover image, tag labels
 * and paid-item icon. Like the grid adapter, it implements LoadMoreModule so callers can append
 * pages. Every field is set on each bind, including the empty-label case, so recycled holders
 * carry no stale content.
 */
package com.soltano.lightfasting.ui.cookbook.control.adapter;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.widget.label.LabelsView;

public class CBookListAdapter extends BaseQuickAdapter<BookItem, BaseViewHolder> implements LoadMoreModule {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BookItem item) {
        helper.setText(R.id.name, item.name);
        ImageLoader.getInstance().load(item.imgUrl, helper.getView(R.id.image), R.drawable.image_error_cover);

        // The labels view is fetched from the holder rather than built, so it is reused across
        // rows and must be reset on each bind.
        LabelsView labelsView = helper.getView(R.id.recipe_label);
        // Labels are set from a non-empty tag list; on null or empty the view is cleared so a
        // recycled holder shows no labels.
        if (item.getTagList() != null && item.getTagList().size() > 0) {
            labelsView.setLabels(item.getTagList());
        } else {
            labelsView.setLabels(new ArrayList<>());
        }
        // The icon shows only when isPay is exactly 1. Otherwise it is hidden on every bind.
        helper.setVisible(R.id.item_vip_icon, item.isPay == 1);
    }

    public CBookListAdapter() {
        super(R.layout.cbook_list_item, null);
    }

    /**
     * Returns a new BaseLoadMoreModule for the adapter passed in, which enables paging for this
     * list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
