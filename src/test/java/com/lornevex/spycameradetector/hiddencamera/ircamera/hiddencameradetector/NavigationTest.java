/*
 * Checks navigation between screens: the splash timer and how it depends on the camera permission,
 * the start screen's campaign link, the drawer's links and email chooser, the tip cards with their
 * details screen, and Back on the tips screens. Each test first commits "lock" as 1 to the shared
 * preferences. Started intents are popped in order through next, while launch and assertView hold
 * the repeated splash-timing and view-intent checks.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.data.prefs.SettingsHelper;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.MainApp_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Splash_Screen_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Start_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.TipTricks_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Tips_Details_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Permissions.PermissionActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launch, the start screen's and the drawer's links, and the tips screens with their Back keys. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Shared prefix of the store links; each test appends its own path.
     */
    private static final String STORE = "https://play.google.com/store/";

    private Application app;

    @Before
    public void adsOff() {
        app = RuntimeEnvironment.getApplication();
        SettingsHelper.init(app);
        SettingsHelper.preferences.edit().putInt("lock", 1).commit();
    }

    @Test
    public void splashOpensPermissionScreenOrStartAfterThreeSeconds() {
        // The first launch runs with no camera permission, so it must reach the permission screen.
        // After the grant, the same three-second path must reach the start screen, so the grant
        // has to come between the two launches.
        assertEquals(PermissionActivity.class.getName(), launch());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(Start_Activity.class.getName(), launch());
    }

    @Test
    public void leavingTheSplashWithinThreeSecondsOpensNothingUntilItIsBack() {
        ActivityController<Splash_Screen_Activity> splash =
                Robolectric.buildActivity(Splash_Screen_Activity.class).setup();
        // While paused and stopped, the splash must start nothing during three seconds. After
        // restart and resume it gets a new full three seconds before it opens the permission
        // screen.
        splash.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(next(splash.get()));
        splash.restart().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(PermissionActivity.class.getName(), next(splash.get()).getComponent().getClassName());
    }

    @Test
    public void campaignImageOpensItsStoreLink() {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        start.findViewById(R.id.campagin1).performClick();
        assertView(STORE + "apps/details?id=com.spycamerafinder.hiddencamera.hidden.camera.detector.finder",
                next(start));
    }

    @Test
    public void drawerItemsOpenTheirLinksAndTheEmailChooser() {
        MainApp_Activity main = Robolectric.buildActivity(MainApp_Activity.class).setup().get();
        String publisher = STORE + "apps/developer?id=Example+Publisher";
        // items and links are parallel arrays: item i must send ACTION_VIEW for link i, and the
        // third and fifth entries share the publisher page. menu_item5 is left out of the arrays
        // because it sends a chooser, which is checked after the loop.
        int[] items = {R.id.menu_item1, R.id.menu_item2, R.id.menu_item3, R.id.menu_item4, R.id.menu_item6};
        String[] links = {STORE + "account/subscriptions", STORE + "paymentmethods", publisher,
                "https://groups.google.com/g/YOUR_GROUP_ID", publisher};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            assertView(links[i], next(main));
        }
        main.findViewById(R.id.menu_item5).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real mail intent in EXTRA_INTENT, and that intent must be a
        // SENDTO with a mailto URI.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@publisher.example", mail.getDataString());
    }

    @Test
    public void eachTipCardShowsItsOwnLinesAndHidesTheRest() {
        TipTricks_Activity tips = Robolectric.buildActivity(TipTricks_Activity.class).setup().get();
        int[] cards = {R.id.card_detect_1, R.id.card_detect_2, R.id.card_detect_3, R.id.card_detect_4};
        String[] types = {"bed", "room", "bath", "out"};
        int[] lineIds = {R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4, R.id.tip5, R.id.tip6};
        for (int c = 0; c < cards.length; c++) {
            tips.findViewById(cards[c]).performClick();
            Intent sent = next(tips);
            assertEquals(types[c], sent.getStringExtra("type"));
            Tips_Details_Activity d = Robolectric.buildActivity(Tips_Details_Activity.class, sent).setup().get();
            // The expected lines come from the details screen's own fields, so this checks
            // placement and visibility rather than wording. Bed fills six lines, room five, bath
            // four and out two.
            String[] lines = c == 0
                    ? new String[] {d.bedTip1, d.bedTip2, d.bedTip3, d.bedTip4, d.bedTip5, d.bedTip6}
                    : c == 1 ? new String[] {d.roomTip1, d.roomTip2, d.roomTip3, d.complaintNote, d.closingNote}
                    : c == 2 ? new String[] {d.bathTip1, d.bathTip2, d.bathTip3, d.bathTip4}
                    : new String[] {d.outdoorNote, d.outdoorClosingNote};
            for (int i = 0; i < lineIds.length; i++) {
                TextView line = d.findViewById(lineIds[i]);
                // Lines past the type's count must be GONE. For example, with bath, indexes 4 and
                // 5 (tip5, tip6) must be hidden, and the failure message names the type and the
                // 1-based line.
                if (i < lines.length) {
                    assertEquals(View.VISIBLE, line.getVisibility());
                    assertEquals(lines[i], line.getText().toString());
                } else {
                    assertEquals(types[c] + " line " + (i + 1), View.GONE, line.getVisibility());
                }
            }
        }
    }

    @Test
    public void backGoesFromDetailsToTipsAndFromTipsToMain() {
        // Each screen is built alone, so the intent asserted after Back is one the screen starts
        // itself, not a return to an earlier screen.
        Intent bed = new Intent(app, Tips_Details_Activity.class).putExtra("type", "bed");
        Tips_Details_Activity details = Robolectric.buildActivity(Tips_Details_Activity.class, bed).setup().get();
        details.onBackPressed();
        assertTrue(details.isFinishing());
        assertEquals(TipTricks_Activity.class.getName(), next(details).getComponent().getClassName());

        TipTricks_Activity tips = Robolectric.buildActivity(TipTricks_Activity.class).setup().get();
        tips.onBackPressed();
        assertTrue(tips.isFinishing());
        assertEquals(MainApp_Activity.class.getName(), next(tips).getComponent().getClassName());
    }

    /** Runs the splash for 2.9 s, then to 3 s; returns the class of the screen it then opened. */
    private String launch() {
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        // The last 100 ms bring the looper to exactly three seconds after setup, so the screen
        // must open neither earlier nor later than that mark.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return next(splash).getComponent().getClassName();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started intents and give null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
