package com.dorlarex.model.response

/**
 * One training material offered when applying for a service; isSelect holds the user's tick.
 */
data class TrainingMaterialsModel(
    var fileName: String = "",
    var isSelect: Boolean = false
)
