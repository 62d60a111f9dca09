package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticServiceProportion

/**
 * The title and number are kept only in constructor properties, so they do not survive fragment
 * recreation by the system.
 */
class StatisticsShowServiceProportionDialog(var title: String, var number: String) : DialogFragment(
	) {

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {

		return MaterialAlertDialogBuilder(requireContext()).showStaticServiceProportion(title, number).create().apply {
			// The window is 300dp wide and as tall as its content, the same as the other
			// statistics dialogs.
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
