// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
package com.kc.openset.ad.listener;

import android.view.View;

public interface OSETBannerListener {
    void onError(String code, String message);

    void onClick(View view);

    void onClose(View view);

    void onLoad(View adView);

    void onShow(View adView);
}
