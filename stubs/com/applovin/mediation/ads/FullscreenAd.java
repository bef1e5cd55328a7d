// Plain stand-in for the ad SDK's full-screen ads: the ad network can't be reached from here.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** What an interstitial and a rewarded ad share. Callbacks arrive on the main thread. */
abstract class FullscreenAd {

    final Handler handler = new Handler(Looper.getMainLooper());
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId, String format) {
        ad = new MaxAd(adUnitId, format);
    }

    /**
     * Makes the ad ready and reports onAdLoaded. As from a network, the answer comes a turn of the
     * main loop after the request, so a tap already queued is handled before the ad is ready.
     */
    public void loadAd() {
        handler.post(() -> handler.post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        }));
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the ready ad: onAdDisplayed, then, as it closes, onAdHidden. It is used up. */
    public void showAd() {
        ready = false;
        handler.post(() -> {
            listener.onAdDisplayed(ad);
            play();
            listener.onAdHidden(ad);
        });
    }

    /** What happens while the ad is on screen. */
    void play() {
    }

    /** Drops the callbacks still to come. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
