/*
 * Requests a fixed set of runtime permissions and reports the outcome through two callbacks. An
 * attach overload registers a multiple-permission result handler on a fragment or activity and
 * stores its launcher; launch then asks for the stored permissions. The handler calls success only
 * if no permission came back denied, otherwise failed with the denied names. Attach must come
 * before launch.
 */
package com.dorlarex.riskcontrol.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 权限请求工具类
 */
class PermissionUtil(
    val permissions: Array<String>,
    val success: () -> Unit,
    val failed: (Array<String>) -> Unit
) {

    /**
     * Set only by attach, so calling launch before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>

    /**
     * 由Fragment调用 请求权限
     */
    fun attach(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val ungrantedList = result.filter { !it.value }.map { it.key }
            // For a result of {CAMERA=true, LOCATION=false}, the denied list is [LOCATION], so
            // failed runs. An empty result map leaves the list empty and counts as success.
            if (ungrantedList.isEmpty()) {
                success.invoke()
            } else {
                failed.invoke(ungrantedList.toTypedArray())
            }
        }
    }

    /**
     * 由Activity调用 请求权限
     */
    fun attach(activity: AppCompatActivity) {
        // This is the same handling as the fragment overload, and a later attach replaces the
        // stored launcher.
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val ungrantedList = result.filter { !it.value }.map { it.key }
            if (ungrantedList.isEmpty()) {
                success.invoke()
            } else {
                failed.invoke(ungrantedList.toTypedArray())
            }
        }
    }

    fun launch() {
        launcher.launch(permissions)
    }

}
