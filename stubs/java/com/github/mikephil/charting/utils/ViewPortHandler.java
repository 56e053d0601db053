/*
 * Stand-in for MPAndroidChart's ViewPortHandler (not served): the app's marker shapes (marker/shape)
 * take one and read none of its members.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
