// Stand-in for OnPermissionCallback of the XXPermissions library, because that library is not
// served by Maven Central. onGranted gets the granted permissions, onDenied the denied ones and
// whether the system will no longer ask for them.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean never);
}
