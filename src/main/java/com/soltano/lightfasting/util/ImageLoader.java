package com.soltano.lightfasting.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (a url or a file path) into a view with Glide, showing errorRes when it fails.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView imageView, int errorRes) {
        // The request follows the lifecycle of the view's context, and a later load into the same
        // view replaces the earlier one.
        Glide.with(imageView.getContext()).load(url).error(errorRes).into(imageView);
    }
}
