/*
 * Maps a menu id to the screen class it opens.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import androidx.viewbinding.ViewBinding

data class NavigationScreen(val menuId: Int, val screenClass: Class<out BaseScreen<out ViewBinding>>)
