package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticInfo

/**
 * The values are held in constructor properties rather than arguments, so they are kept in the
 * saved instance state for a recreated fragment. They are passed to showStaticInfo in this order.
 */
class StatisticsShowServiceInfoDialog(var serviceNum: String, var noServiceNum: String,
									  var proportion: String, var city: String,
									  var total: String) : DialogFragment() {

	constructor() : this("", "", "", "", "")

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putStringArray("statistics_service_info", arrayOf(serviceNum, noServiceNum, proportion, city, total))
	}

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {
		savedViewState?.getStringArray("statistics_service_info")?.let {
			serviceNum = it[0]; noServiceNum = it[1]; proportion = it[2]; city = it[3]; total = it[4]
		}

		return MaterialAlertDialogBuilder(requireContext()).showStaticInfo(
			serviceNum, noServiceNum, proportion, city, total
		).create().apply {
			// The window is 300dp wide with height wrapped to content, matching the other
			// statistics dialogs.
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
