// Plain stand-in for the gauge views of the magnetometer screens: the gauge library is not served
// on Maven Central.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A gauge: an arc filled in proportion to its value over 0..{@link #MAX}, with the value below. */
public class Gauge extends View {

    /** The value that fills the arc. */
    public static final float MAX = 200f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the value at once. */
    public void setSpeedAt(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        oval.set(stroke, stroke, size - stroke, size - stroke);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.CYAN);
        canvas.drawArc(oval, 135, 270 * Math.min(speed / MAX, 1f), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 6);
        canvas.drawText(String.valueOf((int) speed), oval.centerX(), oval.bottom - stroke, paint);
    }
}
