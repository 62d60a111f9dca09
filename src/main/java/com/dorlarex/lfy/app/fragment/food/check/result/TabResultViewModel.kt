/*
 * Backs the result tab. It holds the report and the display names of its check result and result
 * command, and opens single-choice dialogs to change them. Each click handler preselects the
 * current choice; on a pick it writes the mapped value into the report and the key into the name
 * field.
 */
package com.dorlarex.lfy.app.fragment.food.check.result

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.response.report.ReportDetailResponseModel

class TabResultViewModel : BaseViewModel() {
    val modelObs: ObservableField<ReportDetailResponseModel> = ObservableField()
    val checkResultNameObs: ObservableField<String> = ObservableField()
    val resultCommandNameObs: ObservableField<String> = ObservableField()
    /**
     * Set by the fragment; when false, both click handlers return without showing a dialog.
     */
    var isEdit = true

    fun onCheckResultClick(view: View) {
        if (!isEdit) return

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(view.context)
        var checkItem = 0
        // Finds the preselected row. return@forEachIndexed only ends the current lambda call, so
        // the scan continues: the last matching index wins, and 0 is used when nothing matches.
        ChoiceConfig.checkResults.keys.forEachIndexed { index, s ->
            if (modelObs.get()?.checkResult == ChoiceConfig.checkResults.getValue(s)) {
                checkItem = index
                return@forEachIndexed
            }
        }
        alertDialog.setSingleChoiceItems(
            ChoiceConfig.checkResults.keys.toTypedArray(),
            checkItem
        ) { dialog, which ->
            var key = ""
            // The dialog rows come from the same key order, so row index which maps back to the
            // key at that position.
            ChoiceConfig.checkResults.keys.forEachIndexed { index, s ->
                if (index == which) {
                    key = s
                }
            }
            val value = ChoiceConfig.checkResults.getValue(key)
            // Mutates the report directly, which ObservableField cannot detect; notifyChange below
            // is what refreshes bindings on modelObs.
            modelObs.get()?.checkResult = value
            checkResultNameObs.set(key)
            modelObs.notifyChange()
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Mirrors onCheckResultClick, using resultCommand and ChoiceConfig.resultCommands.
     */
    fun onResultCommand(view: View) {
        if (!isEdit) return

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(view.context)
        var checkItem = 0
        ChoiceConfig.resultCommands.keys.forEachIndexed { index, s ->
            if (modelObs.get()?.resultCommand == ChoiceConfig.resultCommands.getValue(s)) {
                checkItem = index
                return@forEachIndexed
            }
        }
        alertDialog.setSingleChoiceItems(
            ChoiceConfig.resultCommands.keys.toTypedArray(),
            checkItem
        ) { dialog, which ->
            var key = ""
            ChoiceConfig.resultCommands.keys.forEachIndexed { index, s ->
                if (index == which) {
                    key = s
                }
            }
            val value = ChoiceConfig.resultCommands.getValue(key)
            modelObs.get()?.resultCommand = value
            resultCommandNameObs.set(key)
            modelObs.notifyChange()
            dialog.dismiss()
        }
        alertDialog.show()
    }
}
