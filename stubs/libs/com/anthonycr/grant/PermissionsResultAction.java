// Stand-in for Grant (com.anthonycr.grant:permissions): what to do once permissions are granted,
// or for each one denied.
package com.anthonycr.grant;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
