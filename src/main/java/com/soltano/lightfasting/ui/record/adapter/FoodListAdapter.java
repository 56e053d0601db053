/*
 * Renders meal records in record_food_item rows with a formatted time, a description, and a
 * nine-grid of pictures split from the comma-separated imageurl. One gridAdapter is shared by all
 * rows and only loads image urls. Each bind attaches a listener that captures that row's grid and
 * image list. On a tap the listener calls updateImageBounds to store every thumbnail's screen
 * rectangle in the list, then starts GPreviewBuilder on the tapped index.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import app.database.entity.RecordFoodBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordImageBean;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.widget.preview.GPreviewBuilder;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FoodListAdapter extends BaseQuickAdapter<RecordFoodBean, BaseViewHolder> {

    public FoodListAdapter() {
        super(R.layout.record_food_item, null);
    }

    /**
     * This one adapter serves the grid of every row and only loads each RecordImageBean url. Its
     * onItemImageClick is empty, and taps go to the listener set in convert.
     */
    public NineGridImageViewAdapter<RecordImageBean> gridAdapter =
            new NineGridImageViewAdapter<RecordImageBean>() {
        @Override
        public ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        public void onDisplayImage(Context context, ImageView imageView, RecordImageBean recordImageBean) {
            ImageLoader.getInstance().load(recordImageBean.getUrl(),imageView,R.drawable.image_error_cover);

        }

        @Override
        public void onItemImageClick(Context context, ImageView imageView, int i, List<RecordImageBean> list) {

        }
    };

    /**
     * 更新传进来的 imageView , 让它记录开始位置和状态,和结束时候的对比，
     */
    public final void updateImageBounds(NineGridImageView<RecordImageBean> gView, List<RecordImageBean> srcDatas) {
        //需要获取每个图片在屏幕中的位置
        for (int i = 0; i < gView.getChildCount(); i++) {
            // Grid child i is paired with list entry i. The ImageView cast below holds because
            // generateImageView supplies the grid's children.
            View itemView = gView.getChildAt(i);
            // When a child is null its entry receives a Rect whose sides are all 0, since a new
            // Rect is created on each pass.
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            // srcDatas needs at least as many entries as the grid has children, or get(i) throws.
            srcDatas.get(i).setBounds(bounds);
            srcDatas.get(i).setUrl(srcDatas.get(i).getUrl());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordFoodBean item) {
        // DateUtils.formatTime renders the record time. Appending "" makes the argument a String
        // for setText.
        holder.setText(R.id.food_title_time, DateUtils.formatTime(item.getTime()) + "");
        holder.setText(R.id.food_title_desc, item.getDesc());

        NineGridImageView gridView = holder.getView(R.id.grid_view);
        // A new list is built on each bind so that the listener below captures only this row's
        // images.
        final List<RecordImageBean> imageList =new ArrayList<>();
        // split never returns an empty array for an empty string, so urls.size() is at least 1.
        // The GONE branch is therefore chosen from the empty string itself. A null
        // imageurl throws here.
        List<String> urls = Arrays.asList(item.getImageurl().split(","));

        // Visibility is set in both branches so a recycled row matches the current item. For
        // example, "a.jpg,b.jpg" shows a grid with two pictures.
        if(!item.getImageurl().isEmpty()){
            for (String url : urls) {
                imageList.add(new RecordImageBean(url));
            }
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(gridAdapter);
            gridView.setImagesData(imageList);
        }else {
            gridView.setVisibility(View.GONE);
        }
        // The listener is attached even when the grid is GONE. In that case the imageList it holds
        // is empty.
        gridView.setItemImageClickListener(new ItemImageClickListener<RecordImageBean>() {
            @Override
            public void onItemImageClick(Context context, ImageView imageView, int i, List<RecordImageBean> list) {
                //更新图片数据
                updateImageBounds(gridView, imageList);
                // The cast throws ClassCastException when the grid's context is not an Activity.
                GPreviewBuilder previewBuilder = GPreviewBuilder.from((Activity) context);
                // The preview receives the same imageList whose bounds were just filled, and it
                // opens at the tapped index i.
                previewBuilder.setData(imageList)
                        .setSingleFling(true)
                        .setCurrentIndex(i)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();
            }

        });
    }


}
