package com.dorlarex.commons

/**
 * Keys and type values for passing toast content and duration; the content type tells whether the
 * content is a resource id or a string.
 */
object BaseConstants {

    /**
     * toast 内容key
     */
    const val TOAST_KEY_CONTENT = "lfy_toast_content"


    /**
     * toast 内容类型key
     */
    const val TOAST_KEY_CONTENT_TYPE = "lfy_toast_content_type"

    /**
     * toast 内容类型 - 资源id类型
     */
    const val TOAST_CONTENT_TYPE_RESID = "lfy_toast_content_type_resId"

    /**
     * toast 内容类型 - 字符串类型
     */
    const val TOAST_CONTENT_TYPE_STR = "lfy_toast_content_type_str"


    /**
     * toast 展示时间
     */
    const val TOAST_KEY_DURATION = "lfy_toast_duration"


}
