package com.dorlarex.riskctrl.home

/**
 * @des 风控首页菜单
 */
data class Menu(
    val content: String,
    val drawableID: Int,
    val destination: HomeMenuKind? = null
)
