package com.dorlarex.lfy.app.utils.gps

import com.dorlarex.lfy.app.utils.gps.provider.GpsEnum
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; GpsEnum must stay serializable too.
 * sys_time defaults to the moment of construction, not the fix time held in gps_time.
 */
data class MyLocation(
    var location_mode: GpsEnum,  // 源
    var status_code: Int, // 状态码
    var error_msg: String = "", // 状态提示

    var latitude: Double, // 纬度
    var longitude: Double, // 经度

    // GPS定位时间 与 本地系统时间
    val gps_time: Long? = 0,
    val sys_time: Long = System.currentTimeMillis(),

    // GPS附加信息
    val accuracy: Float? = 0f, // 精度
    var speed: Float? = 0f, // 速度
    val bearing: Float? = 0f, // 方位角
    var altitude: Double? = 0.0, // 海拔
    val satellites: Int = 0, // GPS 卫星数量

    // 位置信息
    val nation: String? = "", // 国家
    val province: String? = "", // 省
    val city: String? = "", // 市
    val county: String? = "", // 区
    val road: String? = "", // 路段
    var address: String? = "", // 地址
    val poi: String? = "", // 兴趣点
    val province_code: String? = "", // 省份编码
    val city_code: String? = "", // 城市编码
    val county_code: String? = "" // 地区编码
) : Serializable {

    /**
     * Only the coordinates and the two timestamps are printed; status, error text, accuracy and
     * all address fields are left out, so logs built from this string cannot show why a fix
     * failed.
     */
    override fun toString(): String {
        return "MyLocation(latitude=$latitude, longitude=$longitude, gps_time=$gps_time, sys_time=$sys_time)"
    }
}
