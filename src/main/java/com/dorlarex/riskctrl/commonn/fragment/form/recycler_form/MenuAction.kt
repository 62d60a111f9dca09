/*
 * Pairs a menu title with the action it runs.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

data class MenuAction(val title: String, val action: () -> Unit)
