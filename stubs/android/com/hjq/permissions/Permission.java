// Stand-in for Permission of the XXPermissions library, because that library is not served by
// Maven Central. The platform's permission names.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";

    private Permission() {
    }

    public static final class Group {
        public static final String[] CALENDAR = {READ_CALENDAR, WRITE_CALENDAR};

        private Group() {
        }
    }
}
