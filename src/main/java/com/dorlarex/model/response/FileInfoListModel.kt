/*
 * Pairs an internal and an external course list, and either may be null.
 */
package com.dorlarex.model.response

data class FileInfoListModel(
    val internalCourse: List<TrainingMaterialsVideoModel>?, //内部课程
    val externalCourse: List<ThirdPlatResponse>?, // 外部课程
)
