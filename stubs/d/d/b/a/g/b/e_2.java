// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.g.b;

import d.d.b.a.d.f_2;

/** A line data set: entries in the order of their x. */
public interface e_2 {

    int getEntryCount();

    f_2 getEntry(int index);

    void addEntry(f_2 entry);
}
