/*
 * Carries one building image record; every field defaults to an empty string rather than null,
 * though null can still be assigned.
 */
package com.dorlarex.model.response.house

import java.io.Serializable

class HouseImageListResponseModel (
    /**
     * 图片名
    */
    var fileName: String? = "",

    /**
     * 图片的地址
     */
    var fileUrl: String? = "",

    /**
     * pageID
     */
    var pageId: String? = "",
/**
 * buildID
 */
var buildId: String? = "",
    /**
     * base64
     */
    var base64: String? = ""
): Serializable
