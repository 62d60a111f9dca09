/*
 * Serializable question record of three mutable strings, each defaulting to empty.
 */
package com.dorlarex.model.response.question

import java.io.Serializable

data class QuestionResponseModel(
    var questionid: String = "",
    var point: String = "",
    var description: String = ""
) : Serializable
