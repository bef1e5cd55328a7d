// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

/** The chart's description, drawn in the bottom right corner while {@link #mEnabled} is set. */
public class Description extends ComponentBase {

    /** The text. */
    public String text = "";
}
