// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.d;

import d.d.b.a.g.b.e_2;

/** The data of a line chart. */
public class g_2 extends d_2<e_2> {
}
