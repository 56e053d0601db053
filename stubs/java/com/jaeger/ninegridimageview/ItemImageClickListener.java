/*
 * Stand-in for Jaeger's ItemImageClickListener (com.jaeger.ninegridimageview:library 1.1.1), which no
 * reachable registry serves. Told of a tap on one image of a NineGridImageView.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
