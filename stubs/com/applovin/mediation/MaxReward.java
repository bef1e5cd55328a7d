// Plain stand-in for the ad SDK's MaxReward: the ad network can't be reached from here.
package com.applovin.mediation;

/** What the user earned by watching a rewarded ad. */
public class MaxReward {
}
