/*
 * Tips menu with four cards, each opening Tips_Details_Activity with a type extra of bed, room,
 * bath or out. When the lock setting is 0, a banner and an interstitial are loaded. A tap with a
 * ready interstitial shows it and stores a code in pendingAdTarget, and onAdHidden turns that code
 * back into the matching type once the ad closes. A tap with no ready ad requests a new one and
 * opens the details at once. When lock is set no ads exist and the cards open directly. Back leads
 * to MainApp_Activity.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

public class TipTricks_Activity extends AppCompatActivity implements MaxAdViewAdListener {

    /**
     * Card views for the bed, room, bath and out tips, in that order.
     */
    public RelativeLayout cardDetect1,cardDetect2,cardDetect3,cardDetect4;
    public MaxInterstitialAd interstitialAd;
    /**
     * pendingAdTarget records which card showed the interstitial: 100 bed, 200 room, 300 bath, 400 out.
     * It stays 0 until a card shows an ad, and onAdHidden maps it back to the matching type. It is
     * never reset, but each tap that shows an ad overwrites it before the ad can close.
     */
    public int pendingAdTarget=0,lock;
    public MaxAdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_tricks_activity);

        SettingsHelper.init(TipTricks_Activity.this);
        // 0 enables ads; any other value leaves bannerAd and interstitialAd null, and every card
        // then takes its direct branch.
        lock=SettingsHelper.getInt("lock", 0);

        if (lock==0)
        {
            bannerAd = findViewById(R.id.bannerads);

            bannerAd.setListener(this);
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd(getString(R.string.MAX_INTERSTITIAL), this);
            // This activity listens to both ads, so the shared callbacks cannot tell the banner
            // and the interstitial apart.
            interstitialAd.setListener(this);

            interstitialAd.loadAd();
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        cardDetect1=findViewById(R.id.card_detect_1);
        cardDetect2=findViewById(R.id.card_detect_2);
        cardDetect3=findViewById(R.id.card_detect_3);
        cardDetect4=findViewById(R.id.card_detect_4);

        cardDetect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (lock==0)
                {
                    // If the ad is ready, the details wait for it to close and are routed through
                    // code 100. If not, a new load is requested and the bed tips open right away.
                    if (interstitialAd.isReady())
                    {
                        interstitialAd.showAd();
                        pendingAdTarget=100;
                    }
                    else
                    {
                        // Starting a new load here gives a later tap a chance to find the ad
                        // ready.
                        interstitialAd.loadAd();
                        Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                        intent.putExtra("type","bed");
                        startActivity(intent);
                    }
                }
                else{
                    Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                    intent.putExtra("type","bed");
                    startActivity(intent);
                }






            }
        });

        cardDetect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lock==0)
                {
                    if (interstitialAd.isReady())
                    {
                        interstitialAd.showAd();

                        // 200 is mapped back to "room" when the ad closes.
                        pendingAdTarget=200;

                    }else {

                        interstitialAd.loadAd();
                        Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                        intent.putExtra("type","room");
                        startActivity(intent);
                    }

                }else{
                    Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                    intent.putExtra("type","room");
                    startActivity(intent);
                }






            }
        });
        cardDetect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lock==0)
                {
                    if (interstitialAd.isReady())
                    {
                        interstitialAd.showAd();
                        // 300 is mapped back to "bath" when the ad closes.
                        pendingAdTarget=300;

                    }else {

                        interstitialAd.loadAd();
                        Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                        intent.putExtra("type","bath");
                        startActivity(intent);
                    }

                }else{
                    Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                    intent.putExtra("type","bath");
                    startActivity(intent);
                }






            }
        });

        cardDetect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lock==0)
                {
                    if (interstitialAd.isReady())
                    {
                        interstitialAd.showAd();

                        // 400 is mapped back to "out" when the ad closes.
                        pendingAdTarget=400;

                    }else {

                        interstitialAd.loadAd();
                        Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                        intent.putExtra("type","out");
                        startActivity(intent);
                    }

                }else{
                    Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
                    intent.putExtra("type","out");
                    startActivity(intent);
                }






            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling and finish, MainApp_Activity is started as the next
        // screen.
        super.onBackPressed();
        finish();
        startActivity(new Intent(TipTricks_Activity.this,MainApp_Activity.class));
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        if (lock==0)
        {
            bannerAd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Whichever ad failed, only the banner is retried; the interstitial gets a new load only
        // from a card tap that finds it not ready or from onAdHidden.
        bannerAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Called when a full-screen ad closes. The pendingAdTarget value set by the tapped card decides
     * which tip type opens.
     */
    @Override
    public void onAdHidden(MaxAd ad) {

        // Example: card 3 tapped with a ready ad sets 300, so only the third block runs when the
        // ad closes; it requests the next interstitial and opens "bath". With the initial 0, no
        // block matches and nothing opens.
        if (pendingAdTarget==100)
        {
            // Each branch reloads before opening the details, so a fresh ad can be ready when the
            // user comes back to this menu.
            interstitialAd.loadAd();


            Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
            intent.putExtra("type","bed");
            startActivity(intent);
        }
        if (pendingAdTarget==200)
        {
            interstitialAd.loadAd();



            Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
            intent.putExtra("type","room");
            startActivity(intent);
        }
        if (pendingAdTarget==300)
        {
            interstitialAd.loadAd();



            Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
            intent.putExtra("type","bath");
            startActivity(intent);
        }
        if (pendingAdTarget==400)
        {
            interstitialAd.loadAd();


            Intent intent=new Intent(TipTricks_Activity.this,Tips_Details_Activity.class);
            intent.putExtra("type","out");
            startActivity(intent);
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
        // Both ads exist only when lock was 0, so either may be null here.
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
