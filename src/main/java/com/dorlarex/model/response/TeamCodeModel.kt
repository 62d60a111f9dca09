/*
 * Team code entry with com code, name and code, each allowed to be null.
 */
package com.dorlarex.model.response

data class TeamCodeModel(
   var comCode: String?,
   var name: String?,
   var code: String?
)
