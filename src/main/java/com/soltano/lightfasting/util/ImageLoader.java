package com.soltano.lightfasting.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image address into a view through Glide, showing the error image when it fails. */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView imageView, int errorRes) {
        Glide.with(imageView).load(url).error(errorRes).into(imageView);
    }
}
