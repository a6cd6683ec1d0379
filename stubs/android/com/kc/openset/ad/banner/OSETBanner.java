// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
// No ad is ever loaded: loadAd reports no fill.
package com.kc.openset.ad.banner;

import android.app.Activity;

import com.kc.openset.ad.listener.OSETBannerListener;

public final class OSETBanner {
    private static final OSETBanner INSTANCE = new OSETBanner();
    private String userId;
    private String posId;

    private OSETBanner() {
    }

    public static OSETBanner getInstance() {
        return INSTANCE;
    }

    public OSETBanner setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public OSETBanner setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public void loadAd(Activity activity, OSETBannerListener listener) {
        listener.onError("-1", "no ad for " + posId);
    }
}
