/*
 * Serializable single-string holder whose value defaults to empty when omitted.
 */
package com.dorlarex.lfy.app.activitys.safely.food.list.response

import java.io.Serializable

data class FoodCheckResponse(val defaultStr: String = ""): Serializable
