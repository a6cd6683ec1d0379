// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
// Nothing to set up here, so init reports success; every ad load reports no fill.
package com.kc.openset.config;

import android.content.Context;

import com.kc.openset.config.controller.OSETCustomController;
import com.kc.openset.listener.OSETInitListener;

public final class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();
    private String userId;
    private OSETCustomController customController;

    private OSETSDK() {
    }

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public OSETSDK setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public OSETSDK setCustomController(OSETCustomController customController) {
        this.customController = customController;
        return this;
    }

    public void init(Context context, String appKey, OSETInitListener listener) {
        listener.onSuccess();
    }
}
