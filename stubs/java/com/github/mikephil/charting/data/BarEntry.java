/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart 3.1.0), which no
 * reachable registry serves. One bar's value.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
