/*
 * Acts as the home screen. A side drawer holds menu rows that open store pages, a group page or a
 * mail chooser, and seven tiles each open another screen. When the stored lock flag is 0, a banner
 * and an interstitial are loaded. A tile tap then shows the interstitial if it is ready and
 * records a target code in pendingAdTarget; onAdHidden, or onAdDisplayFailed through it, reloads
 * the interstitial and opens the screen that code names. If the interstitial is not ready, the tap
 * requests a new one and opens the screen at once. With any other lock value, the tiles open their
 * screens directly.
 */
package com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.AppUI;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Infrared.MyInfraredCam;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.Object_Detect_Section.DetectorActivity;
import com.lornevex.spycameradetector.hiddencamera.ircamera.hiddencameradetector.R;

import com.app.data.prefs.SettingsHelper;

/**
 * This activity is the listener for both the banner and the interstitial, so the ad callbacks
 * below can receive events from either one.
 */
public class MainApp_Activity extends AppCompatActivity implements MaxAdViewAdListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView navButtonImage;
    public RelativeLayout menuItem1, menuItem2, menuItem3, menuItem4, menuItem5, menuItem6;

    public ActionBarDrawerToggle drawerToggle;
    public RelativeLayout infraredButton, objectDetectionButton;
    public RelativeLayout holdLayout1, holdLayout2, holdLayout3, holdLayout4, holdLayout5;
    public RelativeLayout mainLayout;

    public ImageView aboutImage;

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;

    /**
     * The lock flag is read once in onCreate. Only a value of 0 creates bannerAd and
     * interstitialAd, which is why every tile handler tests lockState before it touches the
     * interstitial.
     */
    public int lockState = 0;

    /**
     * Holds the code of the screen to open after the interstitial closes: 100 is the infrared
     * camera, 101 is object detection, and 1 to 5 are the hold tiles. It is 0 until a tap shows an
     * ad. After that, a code stays until the next shown ad overwrites it.
     */
    public int pendingAdTarget = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colormain, getTheme()));
        }

        drawerLayout = findViewById(R.id.DrawerLayout);
        navigationView = findViewById(R.id.SideNavigation);
        navButtonImage = findViewById(R.id.nav_btn);

        menuItem1 = findViewById(R.id.menu_item1);
        menuItem2 = findViewById(R.id.menu_item2);
        menuItem3 = findViewById(R.id.menu_item3);
        menuItem4 = findViewById(R.id.menu_item4);
        menuItem5 = findViewById(R.id.menu_item5);
        menuItem6 = findViewById(R.id.menu_item6);

        // Drawer rows 1 to 6 each start an ACTION_VIEW intent for a fixed URI, except row 5, which
        // wraps an ACTION_SENDTO mail intent in a chooser.
        menuItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        menuItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/paymentmethods");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        menuItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        menuItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String groupKey = "YOUR_GROUP_ID";

                Uri uri = Uri.parse("https://groups.google.com/g/" + groupKey);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        menuItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("mailto:" + "contact@publisher.example");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                // ACTION_SENDTO with a mailto URI limits the offered apps to those that handle
                // that scheme, and the chooser lets the user pick one of them.
                startActivity(Intent.createChooser(emailIntent, "Email via..."));
            }
        });
        menuItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // The lock flag is read after SettingsHelper.init is given this activity, and before the
        // ad block that depends on it.
        SettingsHelper.init(MainApp_Activity.this);
        lockState = SettingsHelper.getInt("lock", 0);

        if (lockState == 0) {
            bannerAd = findViewById(R.id.bannerads);
            bannerAd.setListener(this);
            bannerAd.loadAd();

            // The interstitial's unit id comes from a string resource. The interstitial uses this
            // activity as its listener, just as the banner does.
            interstitialAd = new MaxInterstitialAd(getString(R.string.MAX_INTERSTITIAL), this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }

        // Both accessibility descriptions, for opening and for closing the drawer, use the app
        // name string.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's indicator with the current state of the start drawer
        drawerToggle.syncState();

        // bringToFront moves the navigation view above its siblings in drawing order. Its item
        // listener returns false, so a tapped menu item is not shown as selected and nothing else
        // happens.
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return false;
            }
        });

        navButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.LEFT opens the drawer attached to the left edge. The nav button is the
                // only code here that opens it.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        infraredButton = findViewById(R.id.infra_click);
        objectDetectionButton = findViewById(R.id.object_detection_click);

        holdLayout1 = findViewById(R.id.layout_hold_1);
        holdLayout2 = findViewById(R.id.layout_hold_2);
        holdLayout3 = findViewById(R.id.layout_hold_3);
        holdLayout4 = findViewById(R.id.layout_hold_4);
        holdLayout5 = findViewById(R.id.layout_hold_5);

        aboutImage = findViewById(R.id.about);
        mainLayout = findViewById(R.id.main_layout);

        // On API 26 and up, the main layout's background is replaced by this drawable. On older
        // versions the layout keeps the background it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mainLayout.setBackgroundResource(R.drawable.ic_mainlg);
        }

        final RelativeLayout myIdLayout = findViewById(R.id.myid);
        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop climbs from myIdLayout through getParent. The first CoordinatorLayout
                // found is used, and reaching the window's content FrameLayout ends the search and
                // uses that view. Any other FrameLayout is held as a fallback, which a higher
                // match replaces.
                ViewGroup parent = null;
                View tempView = myIdLayout;

                do {
                    if (tempView instanceof CoordinatorLayout) {
                        // We've found a CoordinatorLayout, use it
                        parent = (ViewGroup) tempView;
                        break;
                    } else if (tempView instanceof FrameLayout) {
                        if (tempView.getId() == android.R.id.content) {
                            // If we've hit the decor content view, then we didn't find a CoL in the
                            // hierarchy, so use it.
                            parent = (ViewGroup) tempView;
                            break;
                        }

                        // It's not the content view but we'll use it as our fallback
                        parent = (ViewGroup) tempView;
                    }

                    if (tempView != null) {
                        // Else, we will loop and crawl up the view hierarchy and try to find a parent
                        final ViewParent parentView = tempView.getParent();
                        tempView = parentView instanceof View ? (View) parentView : null;
                    }
                } while (tempView != null);

                // This is reached only when the walk ends at a parent that is not a View before it
                // finds any CoordinatorLayout or FrameLayout.
                if (parent == null) {
                    throw new IllegalArgumentException(
                            "No suitable parent found from the given view. Please provide a valid view.");
                }

                final Snackbar snackbar = Snackbar.make(parent, "This App is used to detect hidden camera near by.", Snackbar.LENGTH_LONG);
                // The listener does nothing itself. It is passed so that setAction shows the CLOSE
                // button, and tapping that button dismisses the snackbar.
                final View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };

                snackbar.setAction("CLOSE", listener);


                int snackBarTextColor = getResources().getColor(android.R.color.holo_red_light);
                snackbar.setActionTextColor(snackBarTextColor);
                snackbar.show();
            }

        });

        infraredButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with lock 0 and a ready ad, a tap shows the ad and stores 100, and when
                // the ad is hidden, onAdHidden reloads it and opens MyInfraredCam. Without a ready
                // ad, the tap requests one and opens the screen at once, so the user never waits
                // on a load.
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 100;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, MyInfraredCam.class));
                    }
                } else {
                    startActivity(new Intent(MainApp_Activity.this, MyInfraredCam.class));
                }
            }
        });

        // Follows the same three-way pattern as the infrared tile, with code 101 for
        // DetectorActivity.
        objectDetectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 101;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, DetectorActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainApp_Activity.this, DetectorActivity.class));
                }

            }
        });

        // The five hold tiles repeat this pattern, each using its own number as the code:
        // DetectionOne, DetectionTwo_SpyCam, DetectionThree, TipTricks and AboutUS.
        holdLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 1;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, DetectionOne_Activity.class));
                    }

                } else {
                    startActivity(new Intent(MainApp_Activity.this, DetectionOne_Activity.class));

                }
            }
        });

        holdLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 2;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, DetectionTwo_SpyCam.class));
                    }

                } else {
                    startActivity(new Intent(MainApp_Activity.this, DetectionTwo_SpyCam.class));

                }
            }
        });

        holdLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 3;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, DetectionThree_Activity.class));
                    }

                } else {
                    startActivity(new Intent(MainApp_Activity.this, DetectionThree_Activity.class));

                }
            }
        });

        holdLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 4;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, TipTricks_Activity.class));
                    }

                } else {
                    startActivity(new Intent(MainApp_Activity.this, TipTricks_Activity.class));

                }
            }
        });

        holdLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockState == 0) {
                    if (interstitialAd.isReady()) {
                        interstitialAd.showAd();
                        pendingAdTarget = 5;

                    } else {
                        interstitialAd.loadAd();
                        startActivity(new Intent(MainApp_Activity.this, AboutUS_Activity.class));
                    }

                } else {
                    startActivity(new Intent(MainApp_Activity.this, AboutUS_Activity.class));

                }
            }
        });

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner becomes visible only after a load succeeds. When the lock is set, no listener
        // is attached, so this callback does not run.
        if (lockState == 0) {
            bannerAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The ad never showed, so the screen it was holding back opens now.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Each code matches at most one of these tests, so a hidden ad opens one screen, and a
        // code of 0 opens none. Example: after a tap on holdLayout3 with a ready ad,
        // pendingAdTarget is 3 and only the fifth test runs, opening DetectionThree_Activity. Each
        // branch reloads the interstitial before starting the screen, so an ad can be ready for
        // the next tap.
        if (pendingAdTarget == 100){
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, MyInfraredCam.class));
        }
        if (pendingAdTarget == 101){
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, DetectorActivity.class));
        }
        if (pendingAdTarget == 1){
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, DetectionOne_Activity.class));
        }
        if (pendingAdTarget == 2){
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, DetectionTwo_SpyCam.class));
        }
        if (pendingAdTarget == 3){
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, DetectionThree_Activity.class));
        }
        if (pendingAdTarget == 4) {
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, TipTricks_Activity.class));
        }
        if (pendingAdTarget == 5) {
            interstitialAd.loadAd();
            startActivity(new Intent(MainApp_Activity.this, AboutUS_Activity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finishAffinity closes this activity and every activity
        // below it in the task that shares its affinity, so back from the home screen leaves the
        // app.
        super.onBackPressed();
        finishAffinity();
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
        // Both ads report here, so a failed load of either one requests a new banner.
        bannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // The null checks cover the locked case, in which neither ad was created.
        if (bannerAd != null){
            bannerAd.destroy();
        }
        if (interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
