package com.soltano.lightfasting.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads pictures (URLs or file paths) into image views through Glide. */
public class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the picture, showing errorRes while it loads and when it fails. */
    public void load(String url, ImageView imageView, int errorRes) {
        Glide.with(imageView).load(url).placeholder(errorRes).error(errorRes).into(imageView);
    }
}
