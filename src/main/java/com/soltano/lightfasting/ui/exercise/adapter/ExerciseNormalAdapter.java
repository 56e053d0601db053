/*
 * Binds course beans to rows through BaseQuickAdapter. For each row, convert hands off to the
 * static bind, which sets three texts and loads the cover image. Because bind is static, code
 * outside the adapter can fill a row the same way.
 */
package com.soltano.lightfasting.ui.exercise.adapter;


import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.util.ImageLoader;

/**
 * Course rows: title, consumption, duration with difficulty, and the cover. The exercise item
 * layouts share these ids, so one adapter serves the list, the tab's sections and its header row.
 */
public class ExerciseNormalAdapter extends BaseQuickAdapter<ExerciseItemBean, BaseViewHolder> {

    public ExerciseNormalAdapter() {
        this(R.layout.exercise_normal_item_layout);
    }

    /**
     * The layout must hold title_view, consume_view, subtitle_view and video_cover. bind looks up
     * all four in every row, whichever layout is passed.
     */
    public ExerciseNormalAdapter(int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExerciseItemBean item) {
        bind(holder, item);
    }

    /** Fills a row of any of the exercise item layouts. */
    public static void bind(BaseViewHolder holder, ExerciseItemBean item) {
        holder.setText(R.id.title_view, item.getTitle());
        holder.setText(R.id.consume_view, item.getTag());
        // The duration and the text are joined with a middle dot: "20 min" and "Easy" give "20 min
        // · Easy".
        holder.setText(R.id.subtitle_view, item.getDuration() + " · " + item.getText());
        // image_error_cover is the drawable ImageLoader is given for a cover that fails to load.
        ImageLoader.getInstance().load(item.getImgUrl(), holder.getView(R.id.video_cover), R.drawable.image_error_cover);
    }
}
