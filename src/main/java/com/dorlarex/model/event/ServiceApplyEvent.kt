package com.dorlarex.model.event

import com.dorlarex.model.request.industry.ServiceApplyRequest

import java.io.Serializable

/**
 * @Desc：服务申请,更新申请信息
 */
data class ServiceApplyEvent(var insSerialNo: String, var page: String, var applyBean: ServiceApplyRequest) : Serializable
