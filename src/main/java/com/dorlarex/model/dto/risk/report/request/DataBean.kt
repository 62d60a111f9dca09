package com.dorlarex.model.dto.risk.report.request

/**
 * Generic wrapper pairing a payload with nullable status and statusText strings.
 */
data class DataBean<T> (val data: T, val statusText: String?, val status: String?)
