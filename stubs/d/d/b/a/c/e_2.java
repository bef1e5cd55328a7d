// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.c;

/** The chart's legend. The stand-in does not draw it. */
public class e_2 extends g {

    /** The shape that stands for a data set. */
    public b k = b.LINE;

    /** Legend shapes. */
    public enum b { LINE }
}
