package com.dorlarex.riskctrl.home

/**
 * @des 风控首页二级目录
 */
data class Index(
    val content: String,
    val drawableID: Int,
    val destination: HomeMenuKind? = null,
    val id: Int
)
