/*
 * Shows the tips for one place chosen by the "type" extra, writing fixed strings into six
 * TextViews and hiding the ones a type does not use. bed fills all six views, room five, bath four
 * and out two. When the lock setting is 0, a banner ad is loaded and revealed once it loads. No
 * interstitial is used here, so the full-screen callbacks are empty. Back reopens
 * TipTricks_Activity.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

public class Tips_Details_Activity extends AppCompatActivity implements MaxAdViewAdListener {

    /**
     * The six bed tips, one per TextView, carry their numbering inside the text.
     */
    public String bedTip1="1. Smoke Detector - Precaution : Apply stiker/sellotare over the viewable part of the detector";
    public String bedTip2="2. Air Condition - Precaution : If Possible use fans and turn of AC. Turn rotating blad fans OFF";
    public String bedTip3="3. Television- Precaution : Keep something near those TV, which have camera lens";
    public String bedTip4="4. Night Lamp - Precaution : Turn it off or change its loaction";
    public String bedTip5="5. Flower Pot - Precaution : Change postion to least visiable area";
    public String bedTip6="6. Coffee Maker - Precaution : Unplug it and put it inside cupboard";

    public String roomTip1="1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a hidden camera";
    public String roomTip2="2. Hanger - Precaution : Check lens looking aperture for hanger especially screw looking objects. Put cloths covering all the screws";
    public String roomTip3="3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    /**
     * complaintNote and closingNote fill the fourth and fifth views for the room type, after the
     * three numbered room tips.
     */
    public String complaintNote="You can also complain to authority about something suspicios";
    public String closingNote="These steps can save you from worst ourcomes";

    public String bathTip1="1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a hidden camera";
    public String bathTip2="2. Water Heater - Precaution : You can search for camera behind or on top of heater";
    public String bathTip3="3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    public String bathTip4="4. Lamps and bulb - Precaution : Search for camera inside and around lamp light";

    /**
     * The two outdoor strings are the only content for type out, shown in the first two views.
     */
    public String outdoorNote="Why do we have to hide our identity outside. Just be your self and act accordingly" ;
    public String outdoorClosingNote="Some of these tips can save you from a heavy tragedy or unwanted problems" ;

    public TextView tipText1,tipText2,tipText3,tipText4,tipText5,tipText6;
    public int lock;
    public MaxAdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_details_activity);

        SettingsHelper.init(Tips_Details_Activity.this);

        // 0 enables the banner; otherwise bannerAd stays null, no listener is set and no ad
        // callbacks arrive.
        lock=SettingsHelper.getInt("lock", 0);

        if (lock==0)
        {
            bannerAd = findViewById(R.id.bannerads);

            bannerAd.setListener(this);
            bannerAd.loadAd();
        }



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        tipText1=findViewById(R.id.tip1);
        tipText2=findViewById(R.id.tip2);
        tipText3=findViewById(R.id.tip3);
        tipText4=findViewById(R.id.tip4);
        tipText5=findViewById(R.id.tip5);
        tipText6=findViewById(R.id.tip6);

        // Precondition: the launching intent carries a type extra, and TipTricks_Activity always
        // passes bed, room, bath or out. A value matching none of the branches leaves all six
        // views as the layout defines them.
        String type=getIntent().getStringExtra("type");

        if (type.equals("bed"))
        {
            tipText1.setText(bedTip1);
            tipText2.setText(bedTip2);
            tipText3.setText(bedTip3);
            tipText4.setText(bedTip4);
            tipText5.setText(bedTip5);
            tipText6.setText(bedTip6);
        }
        else if (type.equals("room"))
        {
            // Room has five entries, so only the sixth view is hidden.
            tipText6.setVisibility(View.GONE);

            tipText1.setText(roomTip1);
            tipText2.setText(roomTip2);
            tipText3.setText(roomTip3);
            tipText4.setText(complaintNote);
            tipText5.setText(closingNote);
        }
        else if (type.equals("bath"))
        {
            // Bath uses four views, so the fifth and sixth are hidden.
            tipText5.setVisibility(View.GONE);
            tipText6.setVisibility(View.GONE);
            tipText1.setText(bathTip1);
            tipText2.setText(bathTip2);
            tipText3.setText(bathTip3);
            tipText4.setText(bathTip4);
        }
        else if (type.equals("out"))
        {
            // Out uses two views, so the third to sixth are hidden.
            tipText3.setVisibility(View.GONE);
            tipText4.setVisibility(View.GONE);
            tipText5.setVisibility(View.GONE);
            tipText6.setVisibility(View.GONE);
            tipText1.setText(outdoorNote);
            tipText2.setText(outdoorClosingNote);
        }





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
        // Any failed load retries the banner, the only ad this screen creates.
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
    public void onAdCollapsed(MaxAd ad) {
        Toast.makeText(this,"collapes",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onBackPressed() {
        // Finishing and explicitly starting TipTricks_Activity sends the user back to the tips
        // menu; super.onBackPressed then runs the default back handling.
        finish();
        startActivity(new Intent(Tips_Details_Activity.this, TipTricks_Activity.class));
        super.onBackPressed();
    }
}
