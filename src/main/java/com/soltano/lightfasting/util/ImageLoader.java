package com.soltano.lightfasting.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures by URL into image views through Glide.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Loads url into view, showing errorRes while it loads and when it fails. */
    public void loadImage(String url, ImageView view, int errorRes) {
        Glide.with(view).load(url).placeholder(errorRes).error(errorRes).into(view);
    }
}
