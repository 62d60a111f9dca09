/*
 * Names the four corners of a rectangle, one per enum constant.
 */
package com.dorlarex.riskcontrol.util

enum class Corner {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
