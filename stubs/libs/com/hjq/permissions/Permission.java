// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the permission names used.
package com.hjq.permissions;

public final class Permission {
    private Permission() {}

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
}
