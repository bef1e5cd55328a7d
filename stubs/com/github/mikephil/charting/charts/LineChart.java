// Plain stand-in for the line chart of the magnetometer screens: the chart library is not served
// on Maven Central.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.a.c.e_2;
import d.d.b.a.c.f;
import d.d.b.a.c.h;
import d.d.b.a.c.i;
import d.d.b.a.d.d_2;
import d.d.b.a.d.f_2;

/**
 * A line chart. Over its background it draws each data set as a line, x growing to the right and
 * y within the left axis's range A..z from bottom to top, and its description in the bottom right
 * corner. It has no gestures and draws no axes, grid or legend.
 */
public class LineChart extends View {

    private final f description = new f();
    private final e_2 legend = new e_2();
    private final h xAxis = new h();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private d_2<d.d.b.a.g.b.e_2> data;
    private float visibleXRange = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    public f getDescription() {
        return description;
    }

    public e_2 getLegend() {
        return legend;
    }

    public h getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public d_2<d.d.b.a.g.b.e_2> getData() {
        return data;
    }

    public void setData(d_2<d.d.b.a.g.b.e_2> data) {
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

    public void setOnChartValueSelectedListener(d.d.b.a.i.d_2 listener) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float yScale = getHeight() / axisLeft.B;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(data.getColor());
        for (int s = 0; s < data.getDataSetCount(); s++) {
            d.d.b.a.g.b.e_2 set = data.getDataSet(s);
            int count = set.getEntryCount();
            float right = set.getEntry(count - 1).x;
            float left = Math.max(set.getEntry(0).x, right - visibleXRange);
            float xScale = getWidth() / Math.max(right - left, 1f);
            path.rewind();
            boolean started = false;
            for (int k = 0; k < count; k++) {
                f_2 entry = set.getEntry(k);
                if (entry.x < left) {
                    continue;
                }
                float px = (entry.x - left) * xScale;
                float py = getHeight() - (entry.y - axisLeft.A) * yScale;
                if (started) {
                    path.lineTo(px, py);
                } else {
                    path.moveTo(px, py);
                    started = true;
                }
            }
            canvas.drawPath(path, paint);
        }
        if (description.a_4) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.e);
            canvas.drawText(description.f, getWidth() - paint.getTextSize() / 2,
                    getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}
