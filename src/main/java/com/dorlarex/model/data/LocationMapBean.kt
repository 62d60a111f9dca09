package com.dorlarex.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//注：地址 省市区定位的详细地址
@Parcelize
data class LocationMapBean(
    var update_x_84:Double=0.0,//经度
    var update_y_84:Double=0.0,//纬度
    var update_x_02:Double=0.0,//经度
    var update_y_02:Double=0.0,//纬度
    var adminCode:String?="",//行政区划代码
    var proAdCode:String?="",//省代码
    var cityAdCode:String?="",//市代码
    var characteristics:String?="",//地理特征
    var addressDetail:String?="",//地址
    var province:String="",//地址
    var city:String="",//地址
    var area:String="" //地址
) :Parcelable
