/*
 * Serializable record of one service worker's visit: star rating, serial number, station, service
 * status, and the worker's name and phone.
 */
package com.dorlarex.model.request.report

import java.io.Serializable

/**
 * Every field is nullable but defaults to an empty string, so arguments left out come back blank
 * rather than null.
 */
data class TrainUserInfo(

    /**
     * 评价 打星
     */
    var score: String? ="",
    /**
     * 流水号
     */
    var serialNo: String? ="",
    /**
     * 地点
     */
    var station: String? ="",
    var stationName: String? ="",
    /**
     * 服务状态
     */
    var status: String? ="",
    var statusName: String? ="",
    /**
     * 服务人员姓名
     */
    var trainUserName: String? ="",
    /**
     * 服务人员手机号
     */
    var trainUserPhone: String? ="",



) : Serializable {
}
