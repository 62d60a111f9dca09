/*
 * Names four animation curves, each paired with a fixed integer code.
 */
package com.dorlarex.riskctrl.components.expandablelayout

enum class ExpandableAnimation(val value: Int) {
    NORMAL(0), ACCELERATE(1), BOUNCE(2), OVERSHOOT(3)
}
