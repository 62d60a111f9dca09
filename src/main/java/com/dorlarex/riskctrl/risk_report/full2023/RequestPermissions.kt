package com.dorlarex.riskctrl.risk_report.full2023

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/** Asks for [permissions] on behalf of the fragment; [callback] hears the grant or the denial. */
fun Fragment.requestPermissions(permissions: Array<String>, callback: OnPermissionCallback) =
    XXPermissions.with(this).permission(permissions).request(callback)
