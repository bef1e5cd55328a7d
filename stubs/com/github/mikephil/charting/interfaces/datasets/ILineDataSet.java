// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A line data set: entries in the order of their x. */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntry(int index);

    void addEntry(Entry entry);
}
