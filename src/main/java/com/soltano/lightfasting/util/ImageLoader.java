package com.soltano.lightfasting.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a network image into a view through Glide, showing the given drawable while it loads or
 * when it fails.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView imageView, int placeholderRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
