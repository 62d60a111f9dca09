/*
 * Inflates a layout with this ViewGroup as its parent, without attaching it unless asked.
 */
package com.dorlarex.riskctrl.components.backdrop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
