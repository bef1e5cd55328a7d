// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

/** A y axis. */
public class YAxis extends AxisBase {
}
