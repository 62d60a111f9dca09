package com.dorlarex.components.bean

/** One row of BottomSelectSearchDialog: the name shown and searched, the code handed back. */
class BottomSearchBean {
    /**
     * Both are null until set; name is what the search text is matched against.
     */
    var name: String? = null
    var code: String? = null
}
