/*
 * Robolectric tests of the ad-free reward and its expiry. Before each test, WorkManager's statics
 * are cleared and WorkManager is restarted for this test's application, and SettingsHelper is
 * pointed at that application's preferences. That way the "lock" a test writes is the one the
 * screens and Mywork read. lockReadByNextScreen shows what a newly opened main screen sees.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.app.data.prefs.SettingsHelper;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.AboutUS_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.MainApp_Activity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI.Splash_Screen_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import c.w.v.t.q.b;

@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startWorkManager() throws Exception {
        // WorkManagerImpl keeps its instance in statics, which outlive each test's application here:
        // clear them so that the host's provider starts WorkManager for this test's application.
        for (String instance : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        Robolectric.setupContentProvider(WorkManagerInitializer.class, context.getPackageName() + ".workmanager-init");
        // SettingsHelper.preferences stays null until init runs, and each test writes through it
        // on its first line.
        SettingsHelper.init(context);
    }

    /**
     * Builds and fully sets up a fresh MainApp_Activity and returns its lockState, which is the
     * value that screen took when it was created.
     */
    private int lockReadByNextScreen() {
        return Robolectric.buildActivity(MainApp_Activity.class).setup().get().lockState;
    }

    @Test
    public void rewardedVideoSchedulesMyworkLocksAdsAndRestarts() throws Exception {
        // commit writes synchronously, so lock is 0 before any screen is built.
        SettingsHelper.preferences.edit().putInt("lock", 0).commit();
        AboutUS_Activity about = Robolectric.buildActivity(AboutUS_Activity.class).setup().get();
        // Idling before the tap lets the rewarded ad load. If the tap came earlier, the screen
        // would only show a toast saying the ad is not loaded, as AdsTest checks.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.ad_free).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(Mywork.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // WorkInfo does not carry the delay, so the stored WorkSpec is read on a separate thread
        // and the test waits for it. Thirty minutes is 1 800 000 ms.
        long delay = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance()
                .getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()).initialDelay).get();
        assertEquals(TimeUnit.MINUTES.toMillis(30), delay);
        assertTrue(about.isFinishing());
        assertEquals(Splash_Screen_Activity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, lockReadByNextScreen());
    }

    @Test
    public void myworkTurnsAdsBackOn() throws Exception {
        SettingsHelper.preferences.edit().putInt("lock", 1).commit();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(Mywork.class).build();
        WorkManager.getInstance(context).enqueue(request);
        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        // Polls up to 100 times at 50 ms each, about five seconds in all, and idles the main
        // looper every round so that work the worker posts there can run.
        for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            info = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // One more idle, so the toast is shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lockReadByNextScreen());
    }

    @Test
    public void taskExecutorRunsCommandsOnMainThread() throws Exception {
        // Runnable::run makes the passed executor run each task on the calling thread. The
        // one-element array lets the lambda record where the command ran. join makes sure execute
        // was called before the main looper is idled, so anything it posted has run by the time
        // onMain is checked.
        b executor = new b(Runnable::run);
        boolean[] onMain = new boolean[1];
        Thread worker = new Thread(() -> executor.mainThreadExecutor.execute(() -> onMain[0] = Looper.myLooper() == Looper.getMainLooper()));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onMain[0]);
    }
}
