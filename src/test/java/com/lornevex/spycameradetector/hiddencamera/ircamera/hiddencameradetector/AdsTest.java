/*
 * Robolectric tests of the ad gates in front of navigation. Each test stores lock 0, builds its
 * screen with create() only, then idles the main looper just where it wants ads to have loaded.
 * This lets a test tap both before and after an ad is ready. Navigation is read from the Intents
 * the screens start, and getNextStartedActivity takes each one off Robolectric's queue.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.data.prefs.SettingsHelper;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.AboutUS_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.MainApp_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Start_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.TipTricks_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Tips_Details_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Infrared.MyInfraredCam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** With ads on: screens wait for the ad to close before moving on, and a loaded banner shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void adsOn() {
        SettingsHelper.init(RuntimeEnvironment.getApplication());
        // commit, not apply, so the stored value is in place before any screen is created.
        SettingsHelper.preferences.edit().putInt("lock", 0).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the screen only: setup() would run the main looper, and with it the ad loads. */
    private static <T extends Activity> T created(Class<T> screen) {
        return Robolectric.buildActivity(screen).create().get();
    }

    private static String next(Activity activity) {
        // Throws a NullPointerException, failing the test, when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the ads load, taps the view, and returns what opens once the interstitial closes. */
    private static Intent tapThroughAd(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        // Right after the tap nothing has started, because the interstitial comes first.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startTapOpensMainAfterTheInterstitialAndTheLoadedBannerShows() {
        Start_Activity start = created(Start_Activity.class);
        // The banner stays GONE until its ad has loaded, and loading needs the main looper to run.
        assertEquals(View.GONE, start.bannerAd.getVisibility());
        idle();
        assertEquals(View.VISIBLE, start.bannerAd.getVisibility());

        Intent main = tapThroughAd(start, R.id.anim_2);

        assertEquals(MainApp_Activity.class.getName(), main.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void mainTileOpensAtOnceWithNoAdReadyAndAfterTheAdOtherwise() {
        MainApp_Activity main = created(MainApp_Activity.class);

        // There has been no idle yet, so no interstitial is ready and the tile opens MyInfraredCam
        // at once.
        main.findViewById(R.id.infra_click).performClick();
        assertEquals(MyInfraredCam.class.getName(), next(main));

        // tapThroughAd idles first, so by the time of this tap the interstitial is ready and the
        // tips screen waits for it.
        Intent tips = tapThroughAd(main, R.id.layout_hold_4);
        assertEquals(TipTricks_Activity.class.getName(), tips.getComponent().getClassName());
    }

    @Test
    public void mainTileOpensItsScreenWhenTheReadyAdFailsToDisplay() {
        MainApp_Activity main = created(MainApp_Activity.class);
        idle();
        main.findViewById(R.id.layout_hold_4).performClick();

        // Sends a display failure straight to the screen's callback, with null arguments; the
        // tile's screen must still open.
        main.onAdDisplayFailed(null, null);

        assertEquals(TipTricks_Activity.class.getName(), next(main));
    }

    @Test
    public void tipsCardOpensItsDetailsAfterTheInterstitial() {
        TipTricks_Activity tips = created(TipTricks_Activity.class);

        Intent details = tapThroughAd(tips, R.id.card_detect_2);

        assertEquals(Tips_Details_Activity.class.getName(), details.getComponent().getClassName());
        // card_detect_2 passes type "room" to the details screen.
        assertEquals("room", details.getStringExtra("type"));
    }

    @Test
    public void sureBeforeTheRewardedAdLoadsSaysSo() {
        AboutUS_Activity about = created(AboutUS_Activity.class);

        // There is no idle, so the rewarded ad has not loaded when the dialog is confirmed. The
        // screen shows a toast and opens nothing.
        about.findViewById(R.id.ad_free).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Ad not loaded, please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
