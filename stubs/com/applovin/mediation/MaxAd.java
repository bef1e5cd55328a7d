// Plain stand-in for the ad SDK's MaxAd: the ad network can't be reached from here.
package com.applovin.mediation;

/** Describes the ad a callback is about. */
public class MaxAd {

    public final String adUnitId;
    /** "BANNER", "INTER" or "REWARDED". */
    public final String format;

    public MaxAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
