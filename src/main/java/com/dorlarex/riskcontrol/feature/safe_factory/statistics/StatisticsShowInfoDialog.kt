package com.dorlarex.riskcontrol.feature.safe_factory.statistics

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.getDpToPx
import com.dorlarex.riskcontrol.widget.materialdialog.showStaticInfo

/**
 * The items are passed through the constructor, not arguments, so they are lost if the system
 * recreates this fragment.
 */
class StatisticsShowInfoDialog(var items: List<String>) : DialogFragment() {

	override fun onCreateDialog(savedViewState: Bundle?): Dialog {

		return MaterialAlertDialogBuilder(requireContext()).showStaticInfo(items).create().apply {
			// The window is set to 300dp wide and sized to its content in height; setLayout runs
			// after create().
			window?.setLayout(300.getDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
		}
	}
}
