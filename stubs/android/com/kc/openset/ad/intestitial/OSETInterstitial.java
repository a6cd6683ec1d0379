// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
// No ad is ever loaded: showAd reports no fill and shows nothing.
package com.kc.openset.ad.intestitial;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETInterstitialListener;

public final class OSETInterstitial {
    private static final OSETInterstitial INSTANCE = new OSETInterstitial();
    private String userId;
    private String posId;

    private OSETInterstitial() {
    }

    public static OSETInterstitial getInstance() {
        return INSTANCE;
    }

    public OSETInterstitial setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public OSETInterstitial setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public void showAd(Activity activity, OSETInterstitialListener listener) {
        listener.onError("-1", "no ad for " + posId);
    }
}
