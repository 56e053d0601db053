/*
 * Builds a two-level meal list from one flat list of MultiItemEntity. Items of type 0 render as
 * section titles with a kcal total. Items of type 1 render as food rows with a picture, amount and
 * scaled calories. The constructor registers a layout for each type. getItemViewType reads each
 * item's own itemType so that convert can choose how to bind it.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.record.bean.FoodExpandBean;
import com.soltano.lightfasting.util.ImageLoader;

import java.util.List;

public class MorningListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * titleType and arrowType must equal the getItemType values the entries return. They are also
     * the keys for the layouts registered in the constructor.
     */
    public final int titleType = 0;
    public final int arrowType = 1;
    public MorningListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Layouts are registered only for types 0 and 1, so every entry in data should report one
        // of these two.
        addItemType(titleType, R.layout.record_list_title_item);
        addItemType(arrowType, R.layout.record_list_arrow_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // The item's position is looked up first, and then its view type through the override
        // below. That type decides which layout fields are filled.
        switch (getItemViewType(getItemPosition(item))) {
            case titleType: //一级标题
                // Both branches cast to FoodExpandBean, so every entry in data must be a
                // FoodExpandBean whatever its type.
                FoodExpandBean title = (FoodExpandBean) item;
                // title.getSize() is shown as the section's kcal total next to the title text.
                helper.setText(R.id.eveningTitleArrow, title.getSize()+"千卡");
                helper.setText(R.id.eveningTitleView, title.getTitle());
                break;
            case arrowType: //二级列表
                FoodExpandBean bodyListBean = (FoodExpandBean) item;
                helper.setText(R.id.name,bodyListBean.getName());

                // 设置图片
                if(TextUtils.isEmpty(bodyListBean.getImgUrl())){
                    // The picture is hidden for an empty URL and shown again otherwise, because
                    // recycled rows carry the visibility of their previous item.
                    helper.getView(R.id.image).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.image).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(bodyListBean.getImgUrl(),helper.getView(R.id.image),R.drawable.image_error_cover);
                }

                // desc is the amount followed by the unit, with no check for an empty unit.
                helper.setText(R.id.desc,bodyListBean.getFoodNumber()+bodyListBean.getUnit());
                // The float cast keeps the ratio from being integer-divided. For example, 150 over
                // num 100 gives 1.5, which times calorie 52 is 78.0 and is truncated to 78.
                helper.setText(R.id.arrow, (int) (((float) bodyListBean.getFoodNumber() / bodyListBean.getNum()) * bodyListBean.getCalorie()) +"千卡");
                break;
            default:
        }
    }

    /**
     * The type is read straight from the entity at position rather than from any stored mapping.
     */
    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }
}
