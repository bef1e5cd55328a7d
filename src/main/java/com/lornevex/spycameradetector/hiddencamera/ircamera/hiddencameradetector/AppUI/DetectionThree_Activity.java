/*
 * Magnetometer detection screen: while resumed, each magnetic-field event becomes a magnitude in
 * microtesla that drives a progressive gauge, a text readout and the top of the chart's left axis.
 * Magnitudes above 50 pick one of five status messages, and above 80 each reading also plays the
 * alarm and vibrates. onCreate prepares the banner only when the "lock" preference is 0, then the
 * views, the alarm player, the chart and a thread running a ChartFeedRunnable. onResume and
 * onPause add and remove the sensor listener, so readings stop while the screen is hidden.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.app.data.prefs.SettingsHelper;

public class DetectionThree_Activity extends AppCompatActivity implements MaxAdViewAdListener, SensorEventListener, OnChartValueSelectedListener {
    /**
     * Set up only when lockStatus is 0, which is also the only case where it gets a listener and
     * so receives ad callbacks.
     */
    public MaxAdView bannerAd;
    public ProgressiveGauge speedometer;
    public TextView valueText,statusText;

    public SensorManager sensorManager;
    /**
     * Last computed field strength, written only by onSensorChanged.
     */
    public double magnitude;

    public Vibrator vibrator;
    public MediaPlayer alarmPlayer;
    /**
     * Single alarm sound; onCreate and the alarm branches always take index 0.
     */
    public int[] soundIds = {R.raw.sound};

    /**
     * The "lock" preference as read in onCreate; it is not refreshed later.
     */
    public int lockStatus;
    /**
     * Keeps the feed thread so one already held can be interrupted before a replacement starts.
     */
    public Thread graphThread;

    public LineChart chart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detection_three_activity);
        SettingsHelper.init(this);
        // Defaults to 0 when "lock" was never stored, so the banner loads.
        lockStatus = SettingsHelper.getInt("lock", 0);
        if (lockStatus == 0) {
            bannerAd = findViewById(R.id.bannerads);
            bannerAd.setListener(this);
            bannerAd.loadAd();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, this.getTheme()));
        }
        valueText = findViewById(R.id.actual_value);
        speedometer = findViewById(R.id.speedometer);
        chart = findViewById(R.id.mem_graph);
        statusText = findViewById(R.id.text);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).release();
        alarmPlayer = new MediaPlayer();
        alarmPlayer.release();
        alarmPlayer = MediaPlayer.create(this, R.raw.sound);
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }

        // Kept player for the alarm branches; if create returns null here, onSensorChanged makes a
        // new one before starting it.
        alarmPlayer = MediaPlayer.create(this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);

        // The chart reports selections to this anonymous listener with empty bodies, not to this
        // activity's own onValueSelected and onNothingSelected.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.getDescription().mEnabled = true;
        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);
        // A near-black background, where DetectionOne uses the colormain resource instead.
        chart.setBackgroundColor(Color.parseColor("#050505"));
        ChartData<ILineDataSet> data = new LineData();
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.getDescription().mTextColor = Color.WHITE;
        chart.getDescription().text = "Detection Graph";
        Legend legend = chart.getLegend();
        legend.mShape = Legend.LegendForm.LINE;
        legend.mTextColor = Color.WHITE;
        XAxis xl = chart.getXAxis();
        xl.mTextColor = Color.WHITE;
        xl.mDrawGridLines = false;
        xl.mAvoidFirstLastClipping = true;
        xl.mEnabled = true;
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.mTextColor = Color.WHITE;
        // Tells the chart the minimum was set by hand, so fitting the axis to data leaves it at 0.
        leftAxis.mCustomAxisMin = true;
        // The left axis starts at 0. mAxisRange is recomputed from mAxisMaximum and mAxisMinimum
        // whenever either one is set, as onSensorChanged does.
        leftAxis.mAxisMinimum = 0f;
        leftAxis.mAxisRange = Math.abs(leftAxis.mAxisMaximum - leftAxis.mAxisMinimum);
        leftAxis.mDrawGridLines = true;
        leftAxis.mGridColor = Color.WHITE;
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.mEnabled = false;
        // Interrupts any thread already stored in graphThread before a new one takes its place.
        if (graphThread != null)
            graphThread.interrupt();

        // The feed gets its own thread, built from this activity and a ChartDataSource over it.
        final Runnable runnable = new ChartFeedRunnable(this, new ChartDataSource(this));
        graphThread = new Thread(runnable);
        graphThread.start();

    }



    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type are ignored; onResume only registers the
        // magnetic-field sensor.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Square root of the sum of squares: readings 0, 60 and 80 give 100, which falls in
            // the third band.
            magnitude = Math.sqrt(x * x + y * y + z * z);
            speedometer.setSpeedAt((float) magnitude);
            // Shown truncated, so 80.9 reads as 80uT while the band check uses the full 80.9.
            valueText.setText((int) magnitude + "uT");
            AxisBase yAxis = chart.getAxisLeft();
            // Makes the chart keep the maximum written below rather than refitting it to the data.
            yAxis.mCustomAxisMax = true;
            // Keeps the axis top 40 above the current reading, so a reading of 50 gives a top of
            // 90. The span mAxisRange is recomputed to match.
            yAxis.mAxisMaximum = (float) magnitude + 40;
            yAxis.mAxisRange = Math.abs(yAxis.mAxisMaximum - yAxis.mAxisMinimum);
            // Readings of 50 or less leave the status unchanged. Each band starts just above the
            // last one's top, so 55.5 is in the second band and 120.5 in the fourth.
            if (magnitude > 50 && magnitude <= 55) {
                statusText.setText("COMPUTER/TV/MOBILE DETECTED");
            } else if (magnitude > 55 && magnitude <= 80) {

                statusText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");
            } else if (magnitude > 80 && magnitude <= 120) {

                statusText.setText("POTENTIAL CAMERA DETECTED");
                // A null player from a failed create in onCreate is replaced before start is
                // called.
                if (alarmPlayer == null) {

                    alarmPlayer = MediaPlayer.create(this, soundIds[0]);
                }

                // Every reading in this band triggers sound and a 100 ms vibration again, not just
                // the first.
                alarmPlayer.start();
                vibrator.vibrate(100);
            } else if (magnitude > 120 && magnitude <= 150) {
                statusText.setText("HIDDEN CAMERA DETECTED");
                if (alarmPlayer == null) {

                    alarmPlayer = MediaPlayer.create(this, soundIds[0]);
                }

                alarmPlayer.start();
                vibrator.vibrate(100);
            } else if (magnitude > 150) {

                statusText.setText("HIGH RADIATIONS DETECTED");
                if (alarmPlayer == null) {

                    alarmPlayer = MediaPlayer.create(this, soundIds[0]);
                }

                alarmPlayer.start();
                vibrator.vibrate(100);
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }



    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {


        // Shows the banner only after an ad loads, and only when ads are on.
        if (lockStatus == 0) {
            bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Reloads the banner immediately on every failure, without delay or limit.
        bannerAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {


    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Toast.makeText(this, "collapes", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here pairs with unregisterListener in onPause, so events stop whenever the
        // screen leaves the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        // The kept player goes with the screen.
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
        super.onDestroy();
    }
}
