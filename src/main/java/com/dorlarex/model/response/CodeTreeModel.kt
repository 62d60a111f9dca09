/*
 * Serializable tree node for codes, where children nest recursively and isSelect holds selection
 * state.
 */
package com.dorlarex.model.response

import java.io.Serializable

class CodeTreeModel : Serializable {
    var code = ""
    var codeType = ""
    var codeCname = ""
    /**
     * Defaults to null rather than an empty list, so check for null before iterating.
     */
    var children: List<CodeTreeModel>? = null
    var isSelect = false
}
