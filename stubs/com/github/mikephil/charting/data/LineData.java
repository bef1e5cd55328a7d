// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The data of a line chart. */
public class LineData extends ChartData<ILineDataSet> {
}
