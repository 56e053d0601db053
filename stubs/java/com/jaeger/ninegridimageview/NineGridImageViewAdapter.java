/*
 * Stand-in for Jaeger's NineGridImageViewAdapter (com.jaeger.ninegridimageview:library 1.1.1), which
 * no reachable registry serves. Makes each cell's ImageView and shows one item in it.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Called on a tap on a cell when the grid has no ItemImageClickListener. */
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<T> list) {
    }
}
