// Stand-in for the OpenSet (AdSet) ad SDK, because it is not served by Maven Central.
// What the app lets the ad SDK read about the device.
package com.kc.openset.config.controller;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public abstract class OSETCustomController {
    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canUsePersonalizedAd() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public List<String> getInstalledPackages() {
        return new ArrayList<>();
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
