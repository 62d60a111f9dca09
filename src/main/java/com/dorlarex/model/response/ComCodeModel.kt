/*
 * Pairs a comCode with its comCName, both nullable and, with no defaults, passed explicitly.
 */
package com.dorlarex.model.response

data class ComCodeModel(
    var comCode : String?,
    var comCName : String?,
)
