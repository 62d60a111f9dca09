// Stand-in for XXPermissions (com.github.getActivity:XXPermissions): checks the requested
// permissions, asks Android for the missing ones through a headless fragment (runtime permissions
// with the system dialog, all-files access through its settings page) and calls back with the
// granted and the denied lists.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val context: Context) {

    private val permissions = LinkedHashSet<String>()

    fun permission(permissions: Array<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val requested = permissions.toList()
        val missing = requested.filterNot { isGranted(context, it) }
        if (missing.isEmpty()) {
            callback.onGranted(requested, true)
            return
        }
        val activity = findActivity(context)
        if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            report(activity, requested, callback)
            return
        }
        val fragment = PermissionFragment()
        fragment.runtime = missing.filterNot { it in SPECIAL }.toTypedArray()
        fragment.special = missing.filter { it in SPECIAL }
        fragment.onDone = { report(activity, requested, callback) }
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG)
            .commitAllowingStateLoss()
    }

    /** Reports the state after asking: granted ones first (all = none denied), then the denied. */
    private fun report(activity: Activity?, requested: List<String>, callback: OnPermissionCallback) {
        val granted = requested.filter { isGranted(context, it) }
        val denied = requested - granted.toSet()
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            val never = activity != null && denied.any {
                it !in SPECIAL && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback.onDenied(denied, never)
        }
    }

    /** Asks for the runtime permissions, then opens the settings page of each special one. */
    class PermissionFragment : Fragment() {
        internal var runtime: Array<String> = emptyArray()
        internal var special: List<String> = emptyList()
        internal var onDone: (() -> Unit)? = null
        private var specialIndex = 0

        private val runtimeLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { nextSpecial() }
        private val specialLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                specialIndex++
                nextSpecial()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            when {
                onDone == null -> finish() // recreated after the request's owner went away
                runtime.isNotEmpty() -> runtimeLauncher.launch(runtime)
                else -> nextSpecial()
            }
        }

        private fun nextSpecial() {
            if (specialIndex < special.size && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.parse("package:" + requireContext().packageName))
                specialLauncher.launch(intent)
                return
            }
            val done = onDone
            finish()
            done?.invoke()
        }

        private fun finish() {
            onDone = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "XXPermissions.PermissionFragment"
        }
    }

    companion object {
        private val SPECIAL = setOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.requireActivity())

        /** Opens the system page of this app's details, where permissions are set by hand. */
        @JvmStatic
        fun startApplicationDetails(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + context.packageName))
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startApplicationDetails(fragment: Fragment) = startApplicationDetails(fragment.requireActivity())

        private fun isGranted(context: Context, permission: String): Boolean =
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                // Below Android 11 all-files access counts as denied here, and nextSpecial opens
                // no settings page for it; the library asks for the older storage read and write
                // permissions instead.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }

        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is FragmentActivity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
