// Stand-in for the ads SDK's AdMob adapter: only its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
