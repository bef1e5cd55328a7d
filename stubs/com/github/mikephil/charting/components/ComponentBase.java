// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What the chart's description, legend and axes share. */
public class ComponentBase {

    /** Whether the part is shown. */
    public boolean mEnabled = true;

    /** Text colour. */
    public int mTextColor = Color.BLACK;
}
