// Stand-in for Grant (com.anthonycr.grant:permissions): asks Android for the dangerous
// permissions that the app's manifest requests and does not hold yet (through the XXPermissions
// stand-in), then calls the action once granted or once per denied permission.
package com.anthonycr.grant

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionsManager private constructor() {

    fun requestAllManifestPermissionsIfNecessary(activity: Activity, action: PermissionsResultAction?) {
        val pm = activity.packageManager
        val requested = pm.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty()
        val dangerous = requested.filter { name ->
            try {
                val info = pm.getPermissionInfo(name, 0)
                val protection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.protection
                else info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE
                protection == PermissionInfo.PROTECTION_DANGEROUS
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        if (dangerous.isEmpty()) {
            action?.onGranted()
            return
        }
        XXPermissions.with(activity).permission(dangerous.toTypedArray()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) action?.onGranted()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                permissions.forEach { action?.onDenied(it) }
            }
        })
    }

    companion object {
        private val instance = PermissionsManager()

        @JvmStatic
        fun getInstance(): PermissionsManager = instance
    }
}
