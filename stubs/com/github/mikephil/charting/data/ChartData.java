// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data of a chart: its data sets and the colour they are drawn in. */
public class ChartData<T extends ILineDataSet> {

    private final List<T> dataSets = new ArrayList<>();
    private int color = Color.BLACK;

    /** Sets the colour of the values; the stand-in draws the data in it. */
    public void setValueTextColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSet(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }
}
