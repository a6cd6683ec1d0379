// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
package com.kc.openset.ad.listener;

public interface OSETInterstitialListener {
    void onError(String code, String message);

    void onClick();

    void onClose();

    void onShow();
}
