// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
package com.kc.openset.listener;

public interface OSETInitListener {
    void onError(String error);

    void onSuccess();
}
