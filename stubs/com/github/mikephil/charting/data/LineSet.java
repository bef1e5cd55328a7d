// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line data set kept in a list. */
public class LineSet implements ILineDataSet {

    private final List<Entry> entries = new ArrayList<>();

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntry(int index) {
        return entries.get(index);
    }

    @Override
    public void addEntry(Entry entry) {
        entries.add(entry);
    }
}
