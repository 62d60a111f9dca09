/*
 * Third-party platform entry that pairs a platform name with its URL.
 */
package com.dorlarex.model.response

data class ThirdPlatResponse(
   var platName:String,
   var platUrl:String
)
