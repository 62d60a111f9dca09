/*
 * Requests fine and coarse location permission through XXPermissions and, once both are granted,
 * checks that a location provider is switched on before running the caller's success callback. The
 * Context and Fragment overloads follow the same flow. They differ in where the app details page
 * is opened from and in whether a failure callback exists. Denials are reported only by toasts. A
 * permanent denial, or a denial of background location alone, sends the user to the app's system
 * details page.
 */
package com.dorlarex.lfy.app.activitys.map

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

object LocationPermission {

    /**
     * failed runs only when both permissions are granted but location services are off; a denial
     * or a partial grant shows at most a toast and calls neither callback.
     */
    fun requestPermission(context: Context, success: () -> Unit, failed: () -> Unit) {
        XXPermissions.with(context)
                .permission(arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // all is false when only part of the requested set was granted, and that
                        // case falls through with nothing shown.
                        if (all) {
                            if (isLocationEnable(context)) {
                                success()
                            } else {
                                failed()
                                ToastUtils.show("请检查是否开始定位服务")
                            }
                        }
                    }

                    // never marks a permanent denial, where the system dialog is no longer
                    // offered, so the details page is the remaining way to grant it.
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予定位权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startApplicationDetails(context)
                        } else if (permissions != null && permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == permissions[0]) {
                            // Reached when the denied list holds exactly one entry and that entry
                            // is background location.
                            ToastUtils.show("没有授予后台定位权限，请您选择\"始终允许\"")
                            XXPermissions.startApplicationDetails(context)
                        } else {
                            ToastUtils.show("获取定位权限失败,请手动设置")
                        }
                    }
                })
    }

    /**
     * Same flow as the Context overload but without a failure callback, so a disabled location
     * service only shows the toast.
     */
    fun requestPermission(fragment: Fragment, success: () -> Unit) {
        XXPermissions.with(fragment.requireContext())
                .permission(arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        if (all) {
                            if (isLocationEnable(fragment.requireContext())) {
                                success()
                            } else {
                                ToastUtils.show("请检查是否开始定位服务")
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予定位权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startApplicationDetails(fragment)
                        } else if (permissions != null && permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == permissions[0]) {
                            ToastUtils.show("没有授予后台定位权限，请您选择\"始终允许\"")
                            XXPermissions.startApplicationDetails(fragment)
                        } else {
                            ToastUtils.show("获取定位权限失败,请手动设置")
                        }
                    }
                })
    }


    /**
     * True when either the GPS or the network provider is enabled, so network-only positioning
     * counts as available.
     */
    fun isLocationEnable(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

}
