// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the callback of a request.
// Java, so that Kotlin callers may declare the lists as List or MutableList, nullable or not.
package com.hjq.permissions;

import java.util.List;

/**
 * Here both methods must be implemented; the library gives onDenied an empty default.
 */
public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: one of them was denied for good (no more asking). */
    void onDenied(List<String> permissions, boolean never);
}
