/*
 * Mutable holder of a classification code, name and system code, each nullable.
 */
package com.dorlarex.model.response.dictionary

data class QueryParkClassResponse(var classificationCode: String?,
                                       var classificationName: String?,
                                       var sysCode: String?)
