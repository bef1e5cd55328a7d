// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.d;

/** An entry of a data set: a point (x, y). */
public class f_2 {

    public final float x, y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
