/*
 * Base for form rows, each keyed by a string primaryKey.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

abstract class BaseItemData(open val primaryKey: String)
