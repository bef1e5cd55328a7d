/*
 * Entry screen that reads the "lock" setting and, when it is 0, loads a banner and an interstitial
 * before the user moves on to MainApp_Activity. Tapping the animation is the way forward. If the
 * interstitial is ready, it is shown and adShown is set, and onAdHidden later opens the main
 * screen and finishes this one; otherwise the main screen opens at once. The activity is the
 * listener for both ads, so each callback can come from either one. A separate image opens an
 * external store listing through ACTION_VIEW.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

public class Start_Activity extends AppCompatActivity implements MaxAdViewAdListener {

    public MaxInterstitialAd interstitialAd;
    public ImageView campaignImage;
    public LottieAnimationView animationView;
    /**
     * Becomes 1 only when the animation tap actually shows the interstitial; onAdHidden moves on
     * to the main screen only in that case.
     */
    public int adShown=0;
    public MaxAdView bannerAd;
    /**
     * Read from settings in onCreate; 0 means ads are created and shown, and any other value skips
     * them, so bannerAd and interstitialAd stay null.
     */
    public int lock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        // SettingsHelper is initialised with this context before the getInt read that follows.
        SettingsHelper.init(Start_Activity.this);

        lock=SettingsHelper.getInt("lock", 0);

        if (lock==0) {

            bannerAd = findViewById(R.id.bannerads);

            bannerAd.setListener(this);
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd(getString(R.string.MAX_INTERSTITIAL), this);
            // The same listener serves the banner and the interstitial, so onAdLoaded and
            // onAdLoadFailed can come from either ad.
            interstitialAd.setListener(this);

            interstitialAd.loadAd();

        }

        // getColor(int, Theme) needs API 23, hence the guard; older devices keep the theme's
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getWindow().setStatusBarColor(getResources().getColor(R.color.blue, getTheme()));
        }

        animationView = findViewById(R.id.anim_2);

        campaignImage=findViewById(R.id.campagin1);

        campaignImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.spycamerafinder.hiddencamera.hidden.camera.detector.finder")));


            }
        });

        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (lock==0){

                    if (interstitialAd.isReady())
                    {

                        interstitialAd.showAd();
                        adShown=1;

                    }else {

                        startActivity(new Intent(Start_Activity.this, MainApp_Activity.class));
                        finish();

                    }



                }else{

                    startActivity(new Intent(Start_Activity.this, MainApp_Activity.class));
                    finish();
                }


            }
        });
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        // A load from either ad reveals the banner view.
        if (lock==0)
        {
            bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failure from either ad reloads both; the listener is only registered when lock was 0,
        // which is also the only case where both objects exist.
        interstitialAd.loadAd();
        bannerAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        if (adShown==1){
            startActivity(new Intent(Start_Activity.this, MainApp_Activity.class));
            finish();
        }

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Toast.makeText(this,"collapes",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The ad never showed, so the screen it was holding back opens now.
        onAdHidden(ad);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }



    @Override
    public void onDestroy() {
        // Both ads are only created when lock was 0, so each may be null here.
        if (bannerAd!=null)
        {
            bannerAd.destroy();
        }
        if (interstitialAd!=null)
        {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
