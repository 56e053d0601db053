/*
 * Stand-in for Jaeger's NineGridImageView (com.jaeger.ninegridimageview:library 1.1.1), which no
 * reachable registry serves. Shows up to nine images in square cells, three to a row (two rows of two
 * for four images), and reports a tap on one of them.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private final int gap;
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<T> imagesData = new ArrayList<>();
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;
    private int columns = 3;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 4 dp, the limit at nine and attrs reach only ViewGroup, unlike the
        // library, which reads its gap, maximum and style from XML attributes.
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        itemImageClickListener = listener;
    }

    /** Shows the first nine items of the list; null or empty leaves the grid empty. */
    public void setImagesData(List<T> list) {
        // A null or empty list leaves the view visible with zero height, whereas the library hides
        // the view for such a list.
        imagesData = new ArrayList<>();
        if (list != null) {
            imagesData.addAll(list.subList(0, Math.min(MAX_SIZE, list.size())));
        }
        removeAllViews();
        columns = imagesData.size() == 4 ? 2 : 3;
        for (int i = 0; i < imagesData.size(); i++) {
            if (i == imageViews.size()) {
                imageViews.add(adapter.generateImageView(getContext()));
            }
            final ImageView imageView = imageViews.get(i);
            final int index = i;
            imageView.setOnClickListener(v -> {
                if (itemImageClickListener != null) {
                    itemImageClickListener.onItemImageClick(getContext(), imageView, index, imagesData);
                } else {
                    adapter.onItemImageClick(getContext(), imageView, index, imagesData);
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private int cellSize() {
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        return (width - gap * (3 - 1)) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, 0);
        int cell = cellSize();
        int rows = (getChildCount() + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
