// Plain stand-in for a gauge view of the magnetometer screens: the gauge library is not served on
// Maven Central.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/** The gauge that screen one inflates; it draws as {@link Gauge}. */
public class PointerSpeedometer extends Gauge {

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
