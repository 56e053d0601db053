/*
 * Shows the Y value of a tapped chart entry as a kilogram label, centred horizontally over the
 * point. refreshContent fills the text view found at construction, and getOffset places the
 * marker.
 */
package com.soltano.lightfasting.ui.person.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.soltano.lightfasting.R;

public class MyMarkerView extends MarkerView {
    public AppCompatTextView valueText;

    public MyMarkerView( Context context) {
        super(context, R.layout.echart_marker_view_layout);
        valueText = findViewById(R.id.container);
    }

    // 自定义显示内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For example, a Y of 65.5 displays "65.5kg".
        this.valueText.setText(String.format("%skg", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width is halved with integer division and negated, so a 121-pixel marker shifts
        // 60 left. The vertical offset is kept from the parent.
        return new MPPointF(-(getWidth() / 2), super.getOffset().y);
    }
}
