/*
 * Leaf entry with code and name; checked defaults to false when absent and can be toggled.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTypeSecond(val code:String,val name:String,var checked:Boolean=false)
