/*
 * Shows a live magnetometer reading as a gauge, as a whole number of microtesla and as three
 * per-axis figures, and maps the field strength to a text label. The activity receives magnetic
 * field events only between onResume and onPause. Each event recomputes the magnitude and updates
 * the views. Above 80 µT it also plays the one kept MediaPlayer and vibrates for 100 ms. A banner
 * ad is loaded only when the stored lock flag is 0.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.content.Context;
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
import com.github.anastr.speedviewlib.DeluxeSpeedView;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

import java.text.DecimalFormat;

public class DetectionTwo_SpyCam extends AppCompatActivity implements MaxAdViewAdListener, SensorEventListener {

    /**
     * Holds a single sound resource, and every player creation uses index 0.
     */
    public int[] soundIds = {R.raw.sound};
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    public DeluxeSpeedView speedometer;
    public SensorManager sensorManager;

    /**
     * Holds the last computed field strength, which feeds both the gauge and the band tests in
     * onSensorChanged.
     */
    public double magnitude;

    /**
     * Holds the lock flag copied from settings. A value of 0 loads the banner, and any other value
     * leaves bannerAd null.
     */
    public int lockState = 0;
    public MaxAdView bannerAd;

    public TextView actualValueText, textX, textY, textZ, dataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detection_two_activity);

        SettingsHelper.init(DetectionTwo_SpyCam.this);
        lockState = SettingsHelper.getInt("lock", 0);

        // The ad listener is set only in this branch, so the ad callbacks below, which touch
        // bannerAd, run only when bannerAd exists.
        if (lockState == 0) {
            bannerAd = findViewById(R.id.bannerads);
            bannerAd.setListener(this);
            bannerAd.loadAd();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        actualValueText = findViewById(R.id.actual_value);
        speedometer = findViewById(R.id.speedometer);
        textX = findViewById(R.id.text_X);
        textY = findViewById(R.id.text_Y);
        textZ = findViewById(R.id.text_Z);
        dataText = findViewById(R.id.text_data);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.sound);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // This player is the one kept for alerts. If create returns null, the alert branches try
        // to create it again before starting it.
        mediaPlayer = MediaPlayer.create(this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from other sensor types are ignored. onResume registers this listener for the
        // TYPE_MAGNETIC_FIELD sensor only.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Total field strength in microtesla
            magnitude = Math.sqrt(x * x + y * y + z * z);
            // Example: for x = 30, y = 40 and z = 30 the magnitude is sqrt(3400), about 58.3. The
            // gauge shows 58.3, the text reads "58uT" after the int cast truncates it, and the
            // label becomes the camera/small speaker one, with no sound.
            speedometer.setSpeedAt((float) magnitude);
            actualValueText.setText((int) magnitude + "uT");

            // The pattern "##.#" keeps at most one decimal and drops a zero fraction, so 12.34
            // shows as "12.3", 30.0 as "30" and -7.06 as "-7.1".
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            textX.setText(String.valueOf(decimalFormat.format(x)));
            textY.setText(String.valueOf(decimalFormat.format(y)));
            textZ.setText(String.valueOf(decimalFormat.format(z)));

            // The bands test the unrounded double, each starting just above the last one's top. A
            // value of 50 or less matches no branch and keeps the previous label.
            if ((magnitude > 50) && (magnitude <= 55)) {
                dataText.setText("COMPUTER/TV/MOBILE DETECTED");
            } else if ((magnitude > 55) && (magnitude <= 80)) {
                dataText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");
            } else if ((magnitude > 80) && (magnitude <= 120)) {
                dataText.setText("POTENTIAL CAMERA DETECTED");
                // The three bands above 80 share this alert. Each event in them calls start again
                // and vibrates for 100 ms, so a steady high reading vibrates again on every sensor
                // update.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if ((magnitude > 120) && (magnitude <= 150)) {
                dataText.setText("HIDDEN CAMERA DETECTED");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            } else if (magnitude > 150) {
                dataText.setText("HIGH RADIATIONS DETECTED");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no readings arrive while the screen is not
        // in the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers at the normal delay rate. This is the only place the listener is registered.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onDestroy() {
        // The kept player goes with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (lockState == 0) {
            bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Toast.makeText(this, "collapes", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed banner load requests a new one straight away. The listener is set only when
        // lockState is 0, so bannerAd exists here.
        bannerAd.loadAd();
    }
}
