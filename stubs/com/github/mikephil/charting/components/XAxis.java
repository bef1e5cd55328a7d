// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

/** The x axis. The stand-in draws no axis labels. */
public class XAxis extends AxisBase {

    /** Whether the first and last labels are kept inside the chart. */
    public boolean mAvoidFirstLastClipping;
}
