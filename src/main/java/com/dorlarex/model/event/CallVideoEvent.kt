package com.dorlarex.model.event

import com.dorlarex.model.video.SocketConnetBean

/**
 * @desc : 拨打视频电话
 */
data class CallVideoEvent(var bean: SocketConnetBean? = null)
