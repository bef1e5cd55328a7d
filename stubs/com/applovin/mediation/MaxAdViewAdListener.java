// Plain stand-in for the ad SDK's MaxAdViewAdListener: the ad network can't be reached from here.
package com.applovin.mediation;

/** Callbacks of a banner, and of the full-screen ads the same screen listens to. */
public interface MaxAdViewAdListener extends MaxAdListener {

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
