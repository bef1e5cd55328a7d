// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.c;

/** The x axis. The stand-in draws no axis labels. */
public class h extends a {

    /** Whether the first and last labels are kept inside the chart. */
    public boolean E;
}
