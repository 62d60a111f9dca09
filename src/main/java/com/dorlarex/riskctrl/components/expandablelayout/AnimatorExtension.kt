/*
 * Maps each ExpandableAnimation choice onto a platform interpolator, so an animator's timing curve
 * follows the chosen option.
 */
package com.dorlarex.riskctrl.components.expandablelayout

import android.animation.Animator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

/**
 * The when covers all four constants and sets the interpolator from the constant alone, not its
 * integer value.
 */
fun Animator.applyInterpolator(liftAnimation: ExpandableAnimation) {
    when (liftAnimation) {
        ExpandableAnimation.NORMAL -> {
            interpolator = LinearInterpolator()
        }
        ExpandableAnimation.ACCELERATE -> {
            interpolator = AccelerateInterpolator()
        }
        ExpandableAnimation.BOUNCE -> {
            interpolator = BounceInterpolator()
        }
        ExpandableAnimation.OVERSHOOT -> {
            interpolator = OvershootInterpolator()
        }
    }
}
