package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticInfo

/**
 * The values are held in constructor properties rather than arguments, so a recreated fragment
 * will not have them. They are passed to showStaticInfo in this order.
 */
class StatisticsShowServiceInfoDialog(var serviceNum: String, var noServiceNum: String,
									  var proportion: String, var city: String,
									  var total: String) : DialogFragment() {

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {

		return MaterialAlertDialogBuilder(requireContext()).showStaticInfo(
			serviceNum, noServiceNum, proportion, city, total
		).create().apply {
			// The window is 300dp wide with height wrapped to content, matching the other
			// statistics dialogs.
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
