/*
 * Stand-in for MPAndroidChart's IScatterDataSet (not served): the members the app's marker shapes
 * (marker/shape) read.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IScatterDataSet {

    /** The shape's size, in dp. */
    float getScatterShapeSize();

    /** The radius of the hole in the shape, in dp. */
    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
