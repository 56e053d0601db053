/*
 * Renders mood and body records in record_emoji_item rows. Each row shows a formatted time and a
 * description line taken from personName or else emojiName. A mood icon appears only for a
 * recognised emojiName. A nine-grid of pictures is built from the comma-separated emojiUrl. All
 * rows share one gridAdapter that only loads images. Each bind installs its own click listener,
 * which first fills screen bounds into that row's image list through updateImageBounds and then
 * opens GPreviewBuilder at the tapped index.
 */
package com.soltano.lightfasting.ui.record.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.database.entity.RecordEmojiBean;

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
import java.util.List;

public class EmojiListAdapter extends BaseQuickAdapter<RecordEmojiBean, BaseViewHolder> {
    public EmojiListAdapter() {
        super(R.layout.record_emoji_item, null);
    }
    /**
     * A single instance is shared by every row's grid. It only loads each RecordImageBean's url
     * into its ImageView. Its own onItemImageClick is empty, and taps are handled by the listener
     * that convert sets on each grid.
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
            // Child i of the grid is matched to entry i of srcDatas. The cast below relies on
            // every child being an ImageView, which is what generateImageView produces.
            View itemView = gView.getChildAt(i);
            // A fresh Rect is made for each child. If the child is null, the entry still gets a
            // Rect with all four sides at 0.
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            // srcDatas must hold at least getChildCount() entries, or get(i) throws
            // IndexOutOfBoundsException.
            srcDatas.get(i).setBounds(bounds);
            srcDatas.get(i).setUrl(srcDatas.get(i).getUrl());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, RecordEmojiBean item) {
        holder.setText(R.id.food_title_time, DateUtils.formatTime(item.getTime()) + "");

        // personName takes priority over emojiName for the desc line. When both are null or empty
        // the line is hidden. Visibility is set in every branch so that a recycled row does not
        // keep the previous item's state.
        if ((item.getPersonName() != null && !item.getPersonName().isEmpty())) {
            holder.setText(R.id.food_title_desc,"我的身体："+item.getPersonName());
            holder.getView(R.id.food_title_desc).setVisibility(View.VISIBLE);
        } else if ((item.getEmojiName() != null && !item.getEmojiName().isEmpty())) {
            holder.setText(R.id.food_title_desc,"我的心情："+item.getEmojiName());
            holder.getView(R.id.food_title_desc).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.food_title_desc).setVisibility(View.GONE);
        }
        // The icon is hidden first so that a recycled row cannot keep an earlier icon. Only a
        // matched mood name below makes it visible again.
        holder.getView(R.id.emoji_image).setVisibility(View.GONE);
        if (item.getEmojiName() != null && !item.getEmojiName().isEmpty()) {
            // Only these seven mood names set an icon. Any other name leaves emoji_image hidden.
            switch (item.getEmojiName()) {
                case "良好":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon1);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "精神":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon2);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "开心":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon3);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "发呆":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon4);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "焦虑":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon5);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "疲惫":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon6);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
                case "皱眉":
                    ((ImageView) holder.getView(R.id.emoji_image)).setImageResource(R.drawable.emoj_icon7);
                    holder.getView(R.id.emoji_image).setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The grid is read from the holder on each bind. The click listener below captures this
        // row's instance of it.
        NineGridImageView gridView = holder.getView(R.id.grid_view);
        if (!TextUtils.isEmpty(item.getEmojiUrl())) { // 监测输入的有效性
            // For example, "a.jpg,b.jpg" yields two images. String.split drops trailing empty
            // pieces but keeps empty pieces between doubled commas, and each of those becomes an
            // image with an empty url.
            String[] urls = item.getEmojiUrl().split(",");
            List<RecordImageBean> imageList = new ArrayList<>();
            for (String url : urls) {
                imageList.add(new RecordImageBean(url));
            }
            // The shared adapter is set again on every bind before the data, so the grid always
            // has an adapter when it builds its images.
            gridView.setAdapter(gridAdapter);
            gridView.setImagesData(imageList);
            // A new listener is created on each bind. It captures this bind's gridView and
            // imageList, so a tap previews this row's pictures even though gridAdapter is shared.
            gridView.setItemImageClickListener(new ItemImageClickListener<RecordImageBean>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int i, List<RecordImageBean> list) {
                    //更新图片数据
                    updateImageBounds(gridView, imageList);
                    // The cast throws ClassCastException if the grid's context is not an Activity.
                    GPreviewBuilder previewBuilder = GPreviewBuilder.from((Activity) context);
                    // setCurrentIndex(i) opens the preview on the tapped thumbnail. The list
                    // passed in is the same imageList whose bounds were just filled.
                    previewBuilder.setData(imageList)
                            .setSingleFling(true)
                            .setCurrentIndex(i)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            });
        }else{
            // Passing null clears the pictures left over from a previously bound item. The grid's
            // visibility is not changed here.
            gridView.setImagesData(null);
        }
    }


}
