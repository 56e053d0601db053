package com.soltano.lightfasting.widget.ngv;

import android.widget.ImageView;

import com.soltano.lightfasting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a NineGridView, at most maxDataSize of them, shown through imageLoader; in edit mode
 * a plus cell follows them while there is room, and each item can be deleted.
 */
public class NgvAdapter<T> {
    private final int maxDataSize;
    private final INgvImageLoader<T> imageLoader;
    private final List<T> dataList = new ArrayList<>();
    private ItemListener<T> itemListener;
    private NineGridView gridView;

    public NgvAdapter(int maxDataSize, INgvImageLoader<T> imageLoader) {
        this.maxDataSize = maxDataSize;
        this.imageLoader = imageLoader;
    }

    public void setItemListener(ItemListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Returns the adapter's own list. Changes made through it show only at the next refresh.
     */
    public List<T> getData() {
        return dataList;
    }

    /** Replaces the items; those past maxDataSize are dropped. */
    public void setData(List<T> list) {
        dataList.clear();
        addDataList(list);
    }

    /** Appends the items; those past maxDataSize are dropped. */
    public void addDataList(List<T> list) {
        if (list != null) {
            // Takes only as many as still fit. For example, with max 9 and 7 held, a list of 5
            // adds its first 2. Math.max keeps the count at 0 when the list is already full. A
            // null list only refreshes the grid.
            dataList.addAll(list.subList(0, Math.max(0, Math.min(list.size(), maxDataSize - dataList.size()))));
        }
        if (gridView != null) {
            gridView.refresh();
        }
    }

    void attach(NineGridView gridView) {
        this.gridView = gridView;
    }

    /** Adds a cell per item to the grid, then the plus cell in edit mode while there is room. */
    void addCells(NineGridView grid, boolean editMode) {
        for (int i = 0; i < dataList.size(); i++) {
            final int position = i;
            final T data = dataList.get(i);
            NgvChildImageView child = new NgvChildImageView(grid.getContext());
            // itemListener must be set before any cell is tapped.
            child.setOnClickListener(v -> itemListener.onItemClick(position, data, child));
            if (editMode) {
                child.setOnDelete(() -> {
                    // position was captured when the cells were built. Every refresh rebuilds all
                    // cells, so later deletes use fresh positions. The listener gets the old
                    // position and item.
                    dataList.remove(position);
                    grid.refresh();
                    itemListener.onItemRemove(position, data);
                });
            }
            grid.addView(child);
            // post defers the load until after the current layout pass, so the cell has its size.
            child.post(() -> imageLoader.load(data, child, child.getWidth(), child.getHeight()));
        }
        // The plus cell appears only in edit mode while fewer than maxDataSize items are held.
        if (editMode && dataList.size() < maxDataSize) {
            ImageView plus = new ImageView(grid.getContext());
            plus.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            plus.setImageResource(R.drawable.ic_add);
            // Counted at tap time. For example, max 9 with 6 items passes 3.
            plus.setOnClickListener(v -> itemListener.onPlusClick(plus, maxDataSize - dataList.size()));
            grid.addView(plus);
        }
    }

    public interface ItemListener<T> {
        /** A tap on the plus cell; dValueToLimited is how many more items fit. */
        void onPlusClick(ImageView imageViewPlus, int dValueToLimited);

        void onItemClick(int position, T data, NgvChildImageView childImageView);

        void onItemRemove(int position, T data);
    }
}
