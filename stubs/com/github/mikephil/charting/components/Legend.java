// Plain stand-in for part of the line chart of the magnetometer screens: the chart library is not
// served on Maven Central.
package com.github.mikephil.charting.components;

/** The chart's legend. The stand-in does not draw it. */
public class Legend extends ComponentBase {

    /** The shape that stands for a data set. */
    public LegendForm mShape = LegendForm.LINE;

    /** Legend shapes. */
    public enum LegendForm { LINE }
}
