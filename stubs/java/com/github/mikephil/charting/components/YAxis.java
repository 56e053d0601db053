/*
 * Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart 3.1.0), which no reachable
 * registry serves. A vertical axis of the chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
