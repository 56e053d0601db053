/*
 * Stand-in for MPAndroidChart's CombinedData (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. The data of a CombinedChart (here its lines).
 */
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;

    public void setData(LineData data) {
        lineData = data;
    }

    public LineData getLineData() {
        return lineData;
    }
}
