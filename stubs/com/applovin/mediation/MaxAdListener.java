// Plain stand-in for the ad SDK's MaxAdListener: the ad network can't be reached from here.
package com.applovin.mediation;

/** Callbacks shared by every ad kind. They arrive on the main thread. */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
