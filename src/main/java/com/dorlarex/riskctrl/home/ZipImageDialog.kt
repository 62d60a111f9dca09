/*
 * Asks for an image compression size in KB, prefilled with the stored imageSize preference. On OK
 * it saves the value and passes it to action, but only if it lies in 200..1024.
 */
package com.dorlarex.riskctrl.home

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.materialdialog.setNumberInput
import com.dorlarex.riskctrl.MyApp

class ZipImageDialog(val action:(String)->Unit) : DialogFragment() {

    var num:Int? = null

    override fun onCreateDialog(savedViewState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle("设置图片压缩范围(200-1024KB)")
            .setNumberInput(null, MyApp.application.preferences.imageSize().get().toString()){
                // Non-numeric text gives null here.
                num = it.toIntOrNull()
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (num != null){
                    // For example, 300 is saved and action receives "300", while 1500 shows a
                    // toast and nothing is saved.
                    if (num!! in 200..1024){
                        MyApp.application.preferences.imageSize().set(num!!)
                        action(num!!.toString())
                    }else{
                        activity?.toast("请输入正确范围数值")
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        return dialog
    }
}
