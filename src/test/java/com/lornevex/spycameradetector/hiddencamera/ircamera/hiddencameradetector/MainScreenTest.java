/*
 * Checks the main screen and its about screen by building each activity through its full
 * lifecycle, clicking its views and asserting on the drawer, the snackbar, started intents and
 * toasts. Before each test, the setup stores "lock" as 1 in the shared preferences and only then
 * builds the main activity. Started intents are read back with getNextStartedActivity, which hands
 * them out one at a time in the order they were sent.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.app.data.prefs.SettingsHelper;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.AboutUS_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.MainApp_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainApp_Activity main;

    @Before
    public void adsOff() {
        // SettingsHelper has to be initialised before its preferences can be written. The write
        // must be committed before the activity is built, because later tests expect the screen
        // built after it to have no interstitial and a hidden banner.
        SettingsHelper.init(RuntimeEnvironment.getApplication());
        SettingsHelper.preferences.edit().putInt("lock", 1).commit();
        main = Robolectric.buildActivity(MainApp_Activity.class).setup().get();
    }

    @Test
    public void navButtonOpensDrawer() {
        main.findViewById(R.id.nav_btn).performClick();
        // The drawer slides open through computeScroll. Sixty steps of 16 ms, about one second,
        // each let time pass, run the queued main-looper work and advance the slide by one step
        // until the drawer is fully open.
        for (int i = 0; i < 60; i++) {
            SystemClock.sleep(16);
            shadowOf(Looper.getMainLooper()).idle();
            main.drawerLayout.computeScroll();
        }
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutIconShowsSnackbarThatCloseDismisses() {
        main.findViewById(R.id.about).performClick();
        // One second of looper time lets the snackbar's show animation run. The same idle after
        // the action click lets it finish dismissing and be removed, so its text view can no
        // longer be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView message = main.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("This App is used to detect hidden camera near by.", message.getText().toString());
        assertEquals("CLOSE", action.getText().toString());
        assertEquals(main.getResources().getColor(android.R.color.holo_red_light), action.getCurrentTextColor());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void withAdsOffTileOpensAtOnceAndRemoveAdsSaysAlreadyOff() {
        // With no interstitial present, the tile's click must start the about screen at once
        // instead of waiting on an ad.
        assertNull(main.interstitialAd);
        main.findViewById(R.id.layout_hold_5).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUS_Activity.class.getName(), next.getComponent().getClassName());

        // The about screen is built from the very intent the tile sent, so it sees the same extras
        // it would see after a real tap.
        AboutUS_Activity about = Robolectric.buildActivity(AboutUS_Activity.class, next).setup().get();
        about.findViewById(R.id.ad_free).performClick();
        assertEquals("Already disable ad for 30 mint", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, about.findViewById(R.id.bannerads).getVisibility());
    }

    @Test
    public void backLeavesTheApp() {
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreAppsOpensTheMarketOrTheWebWhenNoStoreApp() {
        AboutUS_Activity about = Robolectric.buildActivity(AboutUS_Activity.class).setup().get();
        // With checkActivities(true), starting an intent that no activity resolves throws an error
        // instead of being recorded. At first only the web intent resolves, so the first click
        // must end on the web URI. Once the market intent is registered as well, the second click
        // must open the market URI, so the market intent is tried first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Apps"));
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        about.findViewById(R.id.more_icon_btn).performClick();
        assertEquals(web.getData(), shadowOf(about).getNextStartedActivity().getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Apps"));
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        about.findViewById(R.id.more_icon_btn).performClick();
        assertEquals(market.getData(), shadowOf(about).getNextStartedActivity().getData());
    }
}
