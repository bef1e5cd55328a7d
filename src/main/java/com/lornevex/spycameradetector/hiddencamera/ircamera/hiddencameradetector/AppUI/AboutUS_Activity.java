/*
 * About screen that links to the publisher's store listing and lets the user watch a rewarded
 * video to turn ads off for 30 minutes. The "lock" preference, read once in onCreate into
 * lockStatus, decides which path runs: at 0 the banner and rewarded ads load and the ad-free
 * button offers the video; otherwise the button only shows a toast. When the video completes,
 * onRewardedVideoCompleted enqueues a Mywork request delayed 30 minutes that sets "lock" back to
 * 0, stores 1 now, then finishes and opens the splash screen. Failed ad loads are retried from
 * onAdLoadFailed.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Mywork;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

import java.util.concurrent.TimeUnit;

public class AboutUS_Activity extends AppCompatActivity implements MaxAdViewAdListener, MaxRewardedAdListener {

    /**
     * Both buttons get click listeners in onCreate; what adFreeButton does depends on lockStatus.
     */
    public RelativeLayout moreIconButton, adFreeButton;
    public MaxAdView bannerAd;

    /**
     * Snapshot of the "lock" preference taken in onCreate: 0 means ads are on, any other value
     * means they are off. It is not reread while this screen stays open.
     */
    public int lockStatus;

    /**
     * Null unless lockStatus was 0 in onCreate; the dialog that uses it is only built in that same
     * case.
     */
    public MaxRewardedAd rewardedAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        // The two-argument getColor exists from API 23 (M), so older devices keep the theme's
        // default status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, this.getTheme()));
        }

        SettingsHelper.init(this);
        // A missing key reads as 0, so ads stay on until a completed reward stores 1.
        lockStatus = SettingsHelper.getInt("lock", 0);
        moreIconButton = findViewById(R.id.more_icon_btn);
        adFreeButton = findViewById(R.id.ad_free);
        if (lockStatus == 0) {
            bannerAd = findViewById(R.id.bannerads);

            bannerAd.setListener(this);
            bannerAd.loadAd();
            // The ad unit comes from the MAX_REWARDED string, and onAdLoadFailed compares against
            // the same string to tell this ad's failures from the banner's.
            rewardedAd = MaxRewardedAd.getInstance(getString(R.string.MAX_REWARDED), this);
            rewardedAd.setListener(this);
            rewardedAd.loadAd();
        }


        moreIconButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  // Opens a store search by publisher through the
                                                  // market scheme; if no installed app handles it, the
                                                  // catch opens the same search as a web page instead.
                                                  Uri uri = Uri.parse("market://search?q=pub:Example Apps");
                                                  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                                  try {
                                                      startActivity(goToMarket);
                                                  } catch (ActivityNotFoundException e) {
                                                      startActivity(new Intent(Intent.ACTION_VIEW,
                                                              Uri.parse("http://play.google.com/store/search?q=pub:Example Apps")));
                                                  }
                                              }
                                          }
        );


        adFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lockStatus == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AboutUS_Activity.this);
                    builder.setMessage("Watch Video Ad to remove ads for next 30 minutes?");
                    builder.setTitle("Remove Ads");
                    // Not cancelable, so back or an outside tap cannot dismiss it; only Sure or
                    // Cancel close the dialog.
                    builder.setCancelable(false);

                    builder.setPositiveButton("Sure", (dialog, which) -> {
                        // If the video is not ready yet, a new load is started and the user is
                        // told to tap again later.
                        if (rewardedAd.isReady()) {
                            rewardedAd.showAd();
                        } else {
                            rewardedAd.loadAd();
                            Toast.makeText(AboutUS_Activity.this, "Ad not loaded, please try again", Toast.LENGTH_SHORT).show();
                        }
                    });
                    builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Reached when lockStatus was not 0 at onCreate, that is while ads are already
                    // off.
                    Toast.makeText(AboutUS_Activity.this, "Already disable ad for 30 mint", Toast.LENGTH_LONG).show();
                }
            }
        });


    }


    /**
     * Grants the ad-free period: schedules the unlock, stores the lock, then restarts at the
     * splash screen. The enqueue comes before the preference write, so if either throw below
     * fires, "lock" stays at 0 and ads stay on.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        Toast.makeText(this, "Congratulation you will not see Ad!!", Toast.LENGTH_LONG).show();
        // one-time work that clears the lock after an initial delay of 30 minutes
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(Mywork.class);
        TimeUnit unit = TimeUnit.MINUTES;
        requestBuilder.setInitialDelay(30L, unit);
        // Rejects the delay if adding 30 minutes, 1,800,000 ms, to the current time in
        // milliseconds would pass Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(30L)) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        OneTimeWorkRequest uploadWorkRequest = requestBuilder.build();
        WorkManager mWorkManager = WorkManagerImpl.getInstance();
        // If WorkManagerImpl.getInstance() returns null, an exception is thrown instead of silently
        // skipping the schedule.
        if (mWorkManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        // enqueue returns at once; Mywork runs no sooner than 30 minutes from now and then resets
        // "lock" to 0.
        mWorkManager.enqueue(uploadWorkRequest);
        SettingsHelper.init(this);
        SharedPreferences.Editor editor = SettingsHelper.preferences.edit();
        editor.putInt("lock", 1);
        // commit writes synchronously, so the new value is stored before finish() and the restart
        // below.
        editor.commit();
        finish();
        // Each screen here reads "lock" in onCreate, so screens opened from now on skip ad setup.
        startActivity(new Intent(this, Splash_Screen_Activity.class));

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    /**
     * Both the banner and the rewarded ad use this activity as listener, so a load of either makes
     * the banner visible while ads are on.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {


        if (lockStatus == 0) {
            bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retries the ad that failed at once, with no delay or limit.
        if (getString(R.string.MAX_REWARDED).equals(adUnitId)) {
            rewardedAd.loadAd();
        } else {
            bannerAd.loadAd();
        }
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

    /**
     * Shows a short toast each time the banner collapses.
     */
    @Override
    public void onAdCollapsed(MaxAd ad) {
        Toast.makeText(this, "collapes", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }
}
