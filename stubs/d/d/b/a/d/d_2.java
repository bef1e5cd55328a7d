// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.d;

import android.graphics.Color;

import d.d.b.a.g.b.e_2;

import java.util.ArrayList;
import java.util.List;

/** The data of a chart: its data sets and the colour they are drawn in. */
public class d_2<T extends e_2> {

    private final List<T> dataSets = new ArrayList<>();
    private int color = Color.BLACK;

    /** Sets the colour the data is drawn in. */
    public void j(int color) {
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
