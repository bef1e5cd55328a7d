// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package d.d.b.a.i;

import d.d.b.a.d.f_2;

/** Told when a chart value is selected ({@link #a}) or the selection is cleared ({@link #b}). */
public interface d_2 {

    void a(f_2 e, d.d.b.a.f.b h);

    void b();
}
