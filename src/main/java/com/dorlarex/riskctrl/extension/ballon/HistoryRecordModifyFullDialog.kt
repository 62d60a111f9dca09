/*
 * Edits a RiskReportClaim through a working copy and writes that copy back into the caller's
 * object only when the confirm button passes validation. The show overload stores the claim and
 * the callback; initView then copies six fields into recordReq and binds four text fields, a date
 * picker, a yes/no radio group and the confirm button. Each input callback updates recordReq, and
 * the required ones also record in map whether they are non-empty. On confirm the copy overwrites
 * the original, result receives that same instance, and the dialog closes.
 */
package com.dorlarex.riskctrl.extension.ballon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.calendar.DatePickerWithBoundsFragment
import com.dorlarex.riskctrl.commonn.data.RiskReportClaim
import com.dorlarex.riskctrl.commonn.extension.inputComponent
import com.dorlarex.riskctrl.commonn.extension.inputContentAndEndClickWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.inputWithMarkRequiredComponent
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.databinding.DialogRiskReportHistoryAddBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.allAsTrue
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import java.util.concurrent.TimeUnit

/**
 * 修改全量风险信息
 */
class HistoryRecordModifyFullDialog : BaseExtendedDialogFragment<DialogRiskReportHistoryAddBinding>() {

  override var title: String = "修改信息"

  /**
   * The caller's instance; it is changed in place on confirm, never replaced.
   */
  private lateinit var riskReportClaim: RiskReportClaim

  /**
   * Called once per successful confirm, after the fields have been copied back.
   */
  private lateinit var result: (RiskReportClaim) -> Unit

  override fun initView(view: View, savedInstanceState: Bundle?) {
    // Reading a lateinit property before it is set throws, so this check must come before any use
    // of either property.
    if (!::riskReportClaim.isInitialized || !::result.isInitialized) {
      dismiss()
      return
    }
    // Required-field flags keyed "A", "C", "D" for the text inputs and "E" for the date; the
    // confirm button reads them through allAsTrue.
    val map = mutableMapOf<String, Boolean>()

    // Edits go to this copy, so closing the dialog without confirming leaves the caller's claim
    // untouched.
    val recordReq = RiskReportClaim()
    recordReq.riskReason = riskReportClaim.riskReason
    recordReq.riskDate = riskReportClaim.riskDate
    recordReq.riskPosition = riskReportClaim.riskPosition
    recordReq.loseInfo = riskReportClaim.loseInfo
    recordReq.abarbeitungFlag = riskReportClaim.abarbeitungFlag
    recordReq.abarbeitungMeasure = riskReportClaim.abarbeitungMeasure

    view.getViewById(R.id.a_input).getTextInputLayoutById(R.id.text_input_layout).run {
      inputWithMarkRequiredComponent(null, null, "出险原因", recordReq.riskReason) { _, text ->
        map["A"] = text.isNotEmpty()
        recordReq.riskReason = text
      }
    }

    view.getViewById(R.id.b_date_single).run {
      // The date field is filled only through the picker; its text callback updates map["E"] but
      // not recordReq.
      getTextInputLayoutById(R.id.text_input_layout)
        .inputContentAndEndClickWithMarkRequiredComponent("出险日期", recordReq.riskDate ?: "",
          { endView ->
            val curValue = recordReq.riskDate ?: ""
            // The picker is bounded above by getCurrentDate(), so a future loss date cannot be
            // picked.
            DatePickerWithBoundsFragment().apply {
              show(
                this@HistoryRecordModifyFullDialog.childFragmentManager, "DatePickerFragment",
                date = curValue,
                lessEqual = getCurrentDate()
              ) {
                // The picked date is stored in the copy and shown in the field, since the field
                // itself does not write recordReq.
                recordReq.riskDate = it
                this@run.getTextInputLayoutById(R.id.text_input_layout).apply {
                  setText(it)
                }
              }
            }
          }) { _, text ->
          map["E"] = text.isNotEmpty()
        }
    }
    view.findViewById<View>(R.id.c_input).findViewById<TextInputLayout>(R.id.text_input_layout).run {
      inputWithMarkRequiredComponent(null, null, "出险部位和地址", recordReq.riskPosition) { _, text ->
        map["C"] = text.isNotEmpty()
        recordReq.riskPosition = text
      }
    }
    view.findViewById<View>(R.id.d_input).findViewById<TextInputLayout>(R.id.text_input_layout).run {
      inputWithMarkRequiredComponent(null, null, "损失详细描述", recordReq.loseInfo) { _, text ->
        map["D"] = text.isNotEmpty()
        recordReq.loseInfo = text
      }
    }

    // 有无整改
    when (recordReq.abarbeitungFlag) {
      "A" -> {
        // The radio button is checked before checkedChanges subscribes; RxBinding's checkedChanges
        // emits the current selection on subscription, so the handler below also runs for this
        // preset value.
        view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.a_rb).isChecked = true
      }
      "B" -> {
        view.findViewById<View>(R.id.e_checkbox).findViewById<MaterialRadioButton>(R.id.b_rb).isChecked = true
      }
    }
    view.findViewById<View>(R.id.e_checkbox).run {
      findViewById<TextView>(R.id.tv).text = "有无整改"
      findViewById<RadioGroup>(R.id.radio_group).checkedChanges()
        .subscribe { id ->
          when (id) {
            R.id.a_rb -> {
              recordReq.abarbeitungFlag = "A"
              view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
            }
            // Choosing "B" hides the measure input and clears its text and the stored value, so a
            // claim with flag "B" is saved with an empty measure.
            R.id.b_rb -> {
              recordReq.abarbeitungFlag = "B"
              view.findViewById<View>(R.id.f_input).visibility = View.GONE
              recordReq.abarbeitungMeasure = ""
              view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).apply {
                setText("")
              }
            }
          }
        }
    }

    // Sets the starting state from the flag; any value other than "A", such as null, hides the
    // measure input and empties its stored value.
    if (recordReq.abarbeitungFlag == "A") {
      view.findViewById<View>(R.id.f_input).visibility = View.VISIBLE
    } else {
      view.findViewById<View>(R.id.f_input).visibility = View.GONE
      recordReq.abarbeitungMeasure = ""
      view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).apply {
        setText("")
      }
    }

    view.findViewById<View>(R.id.f_input).findViewById<TextInputLayout>(R.id.text_input_layout).run {
      // The measure field has no map entry, so leaving it blank never blocks confirming.
      inputComponent(null, null, "整改措施", recordReq.abarbeitungMeasure) { _, text ->
        recordReq.abarbeitungMeasure = text
      }
    }


    val addButton: View = view.findViewById<View>(R.id.add_btn)
    // throttleFirst drops taps within one second of an accepted one, so fast repeated taps cannot
    // call result more than once.
    addButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
      if (map.allAsTrue()) {
        // Each edited field is copied onto the caller's object, which result then receives.
        this.riskReportClaim.run {
          riskReason = recordReq.riskReason
          riskDate = recordReq.riskDate
          riskPosition = recordReq.riskPosition
          loseInfo = recordReq.loseInfo
          abarbeitungFlag = recordReq.abarbeitungFlag
          abarbeitungMeasure = recordReq.abarbeitungMeasure
        }
        toastShortShow("修改成功")
        result(this.riskReportClaim)
        dismiss()
      } else {
        // On a failed check nothing is written back and the dialog stays open.
        toastShortShow("存在未填写的必填项")
      }
    }
  }

  /**
   * Inflates the binding with attachToParent false, leaving the dialog to add the view.
   */
  override fun viewBind(
      inflater: LayoutInflater,
      container: ViewGroup?
  ) = DialogRiskReportHistoryAddBinding.inflate(inflater, container, false)

  /**
   * Callers must use this overload: it sets riskReportClaim and result before showing, and
   * initView reads both; a dialog shown without them, or recreated by the system, is closed at once.
   */
  fun show(
      manager: FragmentManager,
      tag: String?,
      riskReportClaim: RiskReportClaim,
      result: (RiskReportClaim) -> Unit
  ) {
    // Both properties are set before super.show, so they are ready when initView runs.
    this.riskReportClaim = riskReportClaim
    this.result = result
    super.show(manager, tag)
  }
}
