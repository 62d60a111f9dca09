/*
 * Stores a Bundle under the target activity's class name, and does nothing when the intent has no
 * component.
 */
package com.dorlarex.riskcontrol.ui.base.activity

import android.content.Intent
import android.os.Bundle
import com.dorlarex.riskctrl.MyApp

fun Intent.setBundle(bundle: Bundle) {
    component?.run {
        MyApp.application.bundleMap.put(className, bundle)
    }
}
