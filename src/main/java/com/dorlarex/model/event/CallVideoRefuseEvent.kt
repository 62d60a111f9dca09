package com.dorlarex.model.event

import com.dorlarex.model.video.SocketConnetBean

/**
 * @desc : 拨打视频被对方拒绝
 */
data class CallVideoRefuseEvent(var bean: SocketConnetBean? = null)
