/*
 * Robolectric tests of the three magnetometer screens. Each screen is set up through onResume,
 * then gets two readings through the shadow SensorManager. The first is 30, 40, 30, with magnitude
 * sqrt(900 + 1600 + 900) = sqrt(3400) ≈ 58.31 uT; the second is 60, 80, 0, with magnitude exactly
 * 100 uT. The first reading must update the gauge and texts without vibrating, and the second must
 * vibrate and play the alarm. Screens with a chart then have its axis and feed checked, and
 * screens two and three are closed to check that their player is released.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.github.anastr.speedviewlib.Gauge;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.DetectionOne_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.DetectionThree_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.DetectionTwo_SpyCam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Magnetometer readings on the three screens. */
@RunWith(RobolectricTestRunner.class)
public class MagnetometerTest {

    @Before
    public void soundPlays() {
        // The shadow MediaPlayer needs media info for a data source before it can prepare and play
        // it. Giving default info for every source lets the screens' alarm sounds reach the
        // playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Delivers a reading to the listeners the screen registered in onResume. */
    private static void read(Activity screen, float x, float y, float z) {
        SensorManager manager = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
        // Only listeners registered on this screen's SensorManager get the event, which is why the
        // screens are set up through onResume first.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{x, y, z}).build());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Reads 58.3 uT: the gauge, the value, the label (and x, y, z); no vibration yet. */
    private static void inBand(Activity screen, int labelId, String label, boolean axes) {
        read(screen, 30, 40, 30);
        assertEquals(58.31f, ((Gauge) screen.findViewById(R.id.speedometer)).getSpeed(), 0.01f);
        // The value text shows the magnitude without decimals, so 58.31 becomes 58uT.
        assertEquals("58uT", text(screen, R.id.actual_value));
        assertEquals(label, text(screen, labelId));
        if (axes) {
            assertEquals("30 40 30", text(screen, R.id.text_X) + " " + text(screen, R.id.text_Y)
                    + " " + text(screen, R.id.text_Z));
        }
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    /** Reads 100 uT: vibrates for 100 ms (the caller checks the alarm player). */
    private static void alarm(Activity screen) {
        read(screen, 60, 80, 0);
        assertEquals("100uT", text(screen, R.id.actual_value));
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    /** After the 100 uT reading: the left axis tops out at 140, and the feed appends 100s. */
    private static void charted(LineChart chart, Thread feed) throws InterruptedException {
        assertEquals(140f, chart.getAxisLeft().mAxisMaximum, 0.01f);
        assertEquals(140f, chart.getAxisLeft().mAxisRange, 0.01f);
        // The chart feed posts to the main looper every 150 ms, so 400 ms gives it a few posts,
        // and idling runs them. Each post appends the magnitude at that moment, 100, so the last
        // entry is 100 even if earlier entries came before the alarm reading.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        feed.interrupt();
        ILineDataSet set = chart.getData().getDataSet(0);
        assertTrue(set.getEntryCount() > 1);
        assertEquals(100f, set.getEntry(set.getEntryCount() - 1).y, 0.01f);
    }

    @Test
    public void screenOne() throws InterruptedException {
        DetectionOne_Activity screen =
                Robolectric.buildActivity(DetectionOne_Activity.class).setup().get();
        inBand(screen, R.id.text_data, "Detecting Small Camera", true);
        alarm(screen);
        assertEquals("Detecting Small Hidden Camera", text(screen, R.id.text_data));
        assertTrue(screen.alarmPlayer.isPlaying());
        // Screen one is not closed here, so its player's release is not checked.
        charted(screen.graphChart, screen.graphThread);
    }

    /** Closes the screen: the alarm player it kept is released with it. */
    private static void closed(ActivityController<?> controller, MediaPlayer player) {
        // Taking the controller through pause, stop and destroy must release the player, which
        // puts the shadow player in END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void screenTwo() {
        ActivityController<DetectionTwo_SpyCam> controller =
                Robolectric.buildActivity(DetectionTwo_SpyCam.class).setup();
        DetectionTwo_SpyCam screen = controller.get();
        inBand(screen, R.id.text_data, "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", true);
        alarm(screen);
        assertEquals("POTENTIAL CAMERA DETECTED", text(screen, R.id.text_data));
        assertTrue(screen.mediaPlayer.isPlaying());
        closed(controller, screen.mediaPlayer);
    }

    @Test
    public void screenThree() throws InterruptedException {
        ActivityController<DetectionThree_Activity> controller =
                Robolectric.buildActivity(DetectionThree_Activity.class).setup();
        DetectionThree_Activity screen = controller.get();
        // Screen three shows its label in R.id.text and has no axis texts, so axes is false.
        inBand(screen, R.id.text, "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", false);
        alarm(screen);
        assertEquals("POTENTIAL CAMERA DETECTED", text(screen, R.id.text));
        assertTrue(screen.alarmPlayer.isPlaying());
        charted(screen.chart, screen.graphThread);
        closed(controller, screen.alarmPlayer);
    }
}
