// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.c;

/** The chart's description, drawn in the bottom right corner while {@link #a_4} is set. */
public class f extends g {

    /** The text. */
    public String f = "";
}
