/*
 * List adapter for food rows. Each row shows an image, a name and a "calories千卡/amount unit" line,
 * and the divider under the final row is hidden.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.util.ImageLoader;

public class LaunchFoodAdapter extends BaseQuickAdapter<FoodBean, BaseViewHolder> {

    public LaunchFoodAdapter() {
        super(R.layout.item_launch_food_layout, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FoodBean foodBean) {
        AppCompatImageView foodLogo = baseViewHolder.getView(R.id.food_logo);
        ImageLoader.getInstance().load(foodBean.getImgUrl(),foodLogo, R.drawable.ic_user_head);
        baseViewHolder.setText(R.id.food_title, foodBean.getName());
        baseViewHolder.setText(R.id.food_desc, foodBean.getCalorie()+"千卡/"+foodBean.getNum()+foodBean.getUnit());
        // indexOf matches by equals. With 4 items, only the item found at index 3 hides its
        // divider; if that item equals an earlier one, the earlier index is returned and the
        // divider stays.
        if ( getData().size()-1 == getData().indexOf(foodBean)){
            baseViewHolder.setVisible(R.id.line,false);
        }
    }

}
