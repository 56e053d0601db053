/*
 * Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. The line data sets of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // Fixed-size here, unlike the library's own list: adding through getDataSets throws.
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    /** Turns the value labels of every data set on or off. */
    public void setDrawValues(boolean enabled) {
        for (LineDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
