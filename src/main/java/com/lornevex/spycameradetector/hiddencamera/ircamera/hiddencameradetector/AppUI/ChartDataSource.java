package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import com.github.mikephil.charting.charts.LineChart;

import java.util.function.DoubleSupplier;

/** Where the chart feed finds a magnetometer screen's chart and its latest magnitude. */
public class ChartDataSource {

    public final LineChart chart;
    private final DoubleSupplier magnitude;

    public ChartDataSource(DetectionOne_Activity screen) {
        chart = screen.graphChart;
        magnitude = () -> screen.magnitude;
    }

    public ChartDataSource(DetectionThree_Activity screen) {
        chart = screen.chart;
        magnitude = () -> screen.magnitude;
    }

    /** The screen's latest magnitude in microtesla. */
    public float magnitude() {
        return (float) magnitude.getAsDouble();
    }
}
