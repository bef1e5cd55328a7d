// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.data;

/** An entry of a data set: a point (x, y). */
public class Entry {

    public final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
