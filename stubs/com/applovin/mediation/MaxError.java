// Plain stand-in for the ad SDK's MaxError: the ad network can't be reached from here.
package com.applovin.mediation;

/** Why an ad failed. The stand-in never fails, so it never makes one. */
public interface MaxError {
}
