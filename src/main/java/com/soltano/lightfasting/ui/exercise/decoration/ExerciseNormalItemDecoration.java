/*
 * Converts the dp sizes to pixels once in the constructor and then gives every row the same
 * offsets.
 */
package com.soltano.lightfasting.ui.exercise.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Spaces the course rows: a 12dp gap below each row and 16dp at both sides. */
public class ExerciseNormalItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;
    private final int side;

    public ExerciseNormalItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates: at density 2.75, 12dp gives 33px and 16dp gives 44px.
        gap = (int) (12 * density);
        side = (int) (16 * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The top offset is zero, so the first row sits flush with the list's top and spacing
        // comes only from the gap below each row.
        outRect.set(side, 0, side, gap);
    }
}
