// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * An axis. The chart draws its data within the left axis's range
 * {@link #mAxisMinimum}..{@link #mAxisMaximum}.
 */
public class AxisBase extends ComponentBase {

    /** Whether a custom minimum or maximum was set. */
    public boolean mCustomAxisMin, mCustomAxisMax;

    /** The maximum. */
    public float mAxisMaximum = 100f;

    /** The minimum. */
    public float mAxisMinimum = 0f;

    /** The range, mAxisMaximum - mAxisMinimum; whoever sets either one sets this too. */
    public float mAxisRange = 100f;

    /** Whether grid lines are drawn, and their colour. The stand-in draws no grid. */
    public boolean mDrawGridLines = true;
    public int mGridColor = Color.GRAY;
}
