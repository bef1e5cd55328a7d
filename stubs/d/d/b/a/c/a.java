// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.c;

import android.graphics.Color;

/** An axis. The chart draws its data within the left axis's range {@link #A}..{@link #z}. */
public class a extends g {

    /** Whether a custom minimum ({@link #x}) or maximum ({@link #y}) was set. */
    public boolean x, y;

    /** The maximum. */
    public float z = 100f;

    /** The minimum. */
    public float A = 0f;

    /** The range, z - A; whoever sets z or A sets this too. */
    public float B = 100f;

    /** Whether grid lines are drawn, and their colour. The stand-in draws no grid. */
    public boolean q = true;
    public int g = Color.GRAY;
}
