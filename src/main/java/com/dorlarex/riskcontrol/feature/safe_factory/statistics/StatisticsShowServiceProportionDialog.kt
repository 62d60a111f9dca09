/*
 * Shows a title and a number through showStaticServiceProportion, in a dialog 300 dp wide whose
 * height wraps its content. onCreate restores both values before the fragment manager calls
 * onCreateDialog, so a recreated dialog shows the saved text.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticServiceProportion

/**
 * The title and number are kept in constructor properties and saved in the instance state, so they
 * survive fragment recreation by the system.
 */
class StatisticsShowServiceProportionDialog(var title: String, var number: String) : DialogFragment(
	) {

	/**
	 * Used when the system recreates the fragment; onCreate replaces these empty strings from the
	 * saved state.
	 */
	constructor() : this("", "")

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		savedInstanceState?.let {
			// If a key is missing, the current value stays as the default.
			title = it.getString("title", title)
			number = it.getString("number", number)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("title", title)
		outState.putString("number", number)
	}

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {

		return MaterialAlertDialogBuilder(requireContext()).showStaticServiceProportion(title, number).create().apply {
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
