package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Feeds a screen's chart: every 150 ms the UI thread appends the latest magnitude as the next entry
 * of the chart's line data and redraws the chart showing the newest 50 entries, until the thread
 * running this is interrupted.
 */
public class ChartFeedRunnable implements Runnable {

    private static final long PERIOD_MS = 150;
    private static final float VISIBLE_ENTRIES = 50;

    private final Activity activity;
    private final ChartDataSource source;

    public ChartFeedRunnable(Activity activity, ChartDataSource source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            while (true) {
                activity.runOnUiThread(this::addEntry);
                Thread.sleep(PERIOD_MS);
            }
        } catch (InterruptedException e) {
            // Interrupted: the feed ends.
        }
    }

    /** Appends the latest magnitude, making the data set on first use, and redraws the chart. */
    private void addEntry() {
        LineChart chart = source.chart;
        ChartData<ILineDataSet> data = chart.getData();
        if (data.getDataSetCount() == 0) {
            data.addDataSet(new LineSet());
        }
        ILineDataSet set = data.getDataSet(0);
        set.addEntry(new Entry(set.getEntryCount(), source.magnitude()));
        chart.setVisibleXRangeMaximum(VISIBLE_ENTRIES);
        chart.invalidate();
    }
}
