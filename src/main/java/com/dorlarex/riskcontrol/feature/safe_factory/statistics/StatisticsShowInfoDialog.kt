package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticInfo

/**
 * The items are passed through the constructor, not arguments, so they are kept in the saved
 * instance state for a recreated fragment.
 */
class StatisticsShowInfoDialog(var items: List<String>) : DialogFragment() {

	constructor() : this(emptyList())

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putStringArrayList("statistics_info", ArrayList(items))
	}

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {
		savedViewState?.getStringArrayList("statistics_info")?.let { items = it }

		return MaterialAlertDialogBuilder(requireContext()).showStaticInfo(items).create().apply {
			// The window is set to 300dp wide and sized to its content in height; setLayout runs
			// after create().
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
