// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.d;

import d.d.b.a.g.b.e_2;

import java.util.ArrayList;
import java.util.List;

/** A line data set kept in a list. */
public class LineSet implements e_2 {

    private final List<f_2> entries = new ArrayList<>();

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public f_2 getEntry(int index) {
        return entries.get(index);
    }

    @Override
    public void addEntry(f_2 entry) {
        entries.add(entry);
    }
}
