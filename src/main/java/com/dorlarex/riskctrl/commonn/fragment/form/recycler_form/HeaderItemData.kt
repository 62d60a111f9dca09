/*
 * Form row data for a header, holding just its title.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

class HeaderItemData(
    override val primaryKey: String,
    val title: String,
) : BaseItemData(primaryKey)
