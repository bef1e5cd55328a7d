// Plain stand-in for the line chart of the magnetometer screens: the chart library is not served
// on Maven Central.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A line chart. Over its background it draws each data set as a line, x growing to the right and
 * y within the left axis's range mAxisMinimum..mAxisMaximum from bottom to top, and its
 * description in the bottom right corner. It has no gestures and draws no axes, grid or legend.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ChartData<ILineDataSet> data;
    private float visibleXRange = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartData<ILineDataSet> getData() {
        return data;
    }

    public void setData(ChartData<ILineDataSet> data) {
        this.data = data;
        invalidate();
    }

    /** Shows only the entries within range of the newest x; call invalidate after adding data. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    // The stand-in has no gestures, no value selection and no grid background, so these settings
    // have no effect.

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float yScale = getHeight() / axisLeft.mAxisRange;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(data.getColor());
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSet(s);
            int count = set.getEntryCount();
            float right = set.getEntry(count - 1).x;
            float left = Math.max(set.getEntry(0).x, right - visibleXRange);
            float xScale = getWidth() / Math.max(right - left, 1f);
            path.rewind();
            boolean started = false;
            for (int k = 0; k < count; k++) {
                Entry entry = set.getEntry(k);
                if (entry.x < left) {
                    continue;
                }
                float px = (entry.x - left) * xScale;
                float py = getHeight() - (entry.y - axisLeft.mAxisMinimum) * yScale;
                if (started) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    started = true;
                }
            }
            canvas.drawPath(path, paint);
        }
        if (description.mEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.mTextColor);
            canvas.drawText(description.text, getWidth() - paint.getTextSize() / 2,
                    getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}
