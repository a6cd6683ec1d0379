// Stand-in for TemplateAd of the Xiaomi MiMo ad SDK, because it is not served by Maven Central.
// No ad is ever loaded: show reports a render failure and adds nothing.
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class TemplateAd {
    public interface TemplateAdInteractionListener {
        void onAdRenderFailed(int errorCode, String errorMsg);

        void onAdClick();

        void onAdShow();

        void onAdDismissed();
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        listener.onAdRenderFailed(-1, "no ad");
    }
}
