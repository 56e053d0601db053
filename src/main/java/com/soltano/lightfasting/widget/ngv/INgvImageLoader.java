package com.soltano.lightfasting.widget.ngv;

import android.widget.ImageView;

/**
 * Shows one item of a NineGridView in its cell, which is width by height pixels.
 */
public interface INgvImageLoader<T> {
    /**
     * Called again on every grid refresh, since each refresh builds new cells.
     */
    void load(T source, ImageView imageView, int width, int height);
}
