// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.c;

import android.graphics.Color;

/** What the chart's description, legend and axes share. */
public class g {

    /** Whether the part is shown. */
    public boolean a_4 = true;

    /** Text colour. */
    public int e = Color.BLACK;
}
