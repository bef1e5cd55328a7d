// Plain stand-in for the ad SDK's MaxRewardedAdListener: the ad network can't be reached from here.
package com.applovin.mediation;

/** Callbacks of a rewarded ad. */
public interface MaxRewardedAdListener extends MaxAdListener {

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
