/*
 * Carries a single nullable curriculum name, empty by default, as a Serializable value.
 */
package com.dorlarex.model.response.curriculum

import java.io.Serializable

data class CurriculumResponseModel(
    var curriculumName: String? = ""
) : Serializable
