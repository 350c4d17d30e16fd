/*
 * Stand-in for the ad network's own adapter class: there is no ad network here, so it only names
 * where a request's extras bundle goes.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
