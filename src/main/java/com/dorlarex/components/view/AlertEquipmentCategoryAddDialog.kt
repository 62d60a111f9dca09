/*
 * Shows a form dialog for adding or editing one equipment entry of a risk report and hands the
 * filled RiskReportProductEquipDTO back through a callback. Callers chain setRiskReportMaterialDTO
 * and onSave, then show the dialog. onCreate builds the view, wires the pickers so they write
 * straight into the working bean, prefills the fields from that bean and sizes the window. The
 * yes/no and supply-source pickers show a map key but store its map value, so prefilling maps the
 * stored value back to its key.
 */
package com.dorlarex.components.view

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.dorlarex.components.R
import com.dorlarex.components.databinding.DialogEquipmentCategoryAddBinding
import com.dorlarex.model.supplySource
import com.dorlarex.model.yes_or_no
import com.dorlarex.model.dto.risk.report.request.RiskReportProductEquipDTO
import java.util.Calendar

class AlertEquipmentCategoryAddDialog : Dialog {

    private lateinit var mBinding: DialogEquipmentCategoryAddBinding
    /**
     * Has no default value, so onSave must be called before the save button is tapped, or invoking
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var saveCallBack: (RiskReportProductEquipDTO) -> Unit
    /**
     * Working copy that every picker writes into; it starts empty, so a dialog shown without
     * setRiskReportMaterialDTO acts as a blank add form.
     */
    private var bean: RiskReportProductEquipDTO = RiskReportProductEquipDTO()

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) :
            super(context, R.style.app_alert_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView attaches the root further down, after the
        // listeners and prefill are set.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_equipment_category_add, null, false
        )
        //使用年限
        mBinding.usedYears.setOnClickListener {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Month is fixed at 0 and day at 1 because only the year is used; the picker opens on
            // January of the current year.
            val datePickerDialog = DatePickerDialog(
                context, null, year, 0, 1
            )
            // Looks up the platform's internal spinner ids by name. If an id is missing,
            // getIdentifier gives 0, findViewById gives null and the ?.let skips it, so month and
            // day may stay visible on some devices.
            datePickerDialog.datePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("year", "id", "android")
            )?.let {
                it.visibility = View.VISIBLE
            }
            datePickerDialog.datePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("month", "id", "android")
            )?.let {
                it.visibility = View.GONE
            }
            datePickerDialog.datePicker.findViewById<View>(
                Resources.getSystem().getIdentifier("day", "id", "android")
            )?.let {
                it.visibility = View.GONE
            }
            // Only this positive button stores a value, because the dialog was built with a null
            // date listener.
            datePickerDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, "确定"
            ) { dialog, which ->
                val datePicker = datePickerDialog.datePicker
                // Read from the picker at confirm time; it shadows the current-year value used to
                // open the picker.
                val year = datePicker.year
                bean.usedYears = year.toString()
                mBinding.usedYears.setValueText(year.toString())
            }
            datePickerDialog.show()
        }
        //水敏设备
        mBinding.waterSenseEquip.setOnClickListener {
            showWaterSenseEquipSelect()
        }
        //供应渠道
        mBinding.supplySource.setOnClickListener {
            showSupplySourceOptions()
        }
        mBinding.btnSave.setOnClickListener {
            // The equipment type is read from the text field only at save time, while the other
            // three fields are stored as soon as they are picked. The checks stop at the first
            // empty field.
            bean.equipType = mBinding.equipType.getContentText()
            if (bean.equipType.isNullOrEmpty()) {
                Toast.makeText(it.context, "输入设备类型", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (bean.usedYears.isNullOrEmpty()) {
                Toast.makeText(it.context, "请选择使用年限", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (bean.waterSenseEquip.isNullOrEmpty()) {
                Toast.makeText(it.context, "请选择水敏设备", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (bean.supplySource.isNullOrEmpty()) {
                Toast.makeText(it.context, "供应渠道", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Hands over the working copy itself. The dialog closes only after the callback
            // returns.
            saveCallBack.invoke(bean)
            dismiss()
        }
        mBinding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Prefill happens only in onCreate, which a Dialog runs once, so the bean must be set
        // before the first show.
        if (bean.equipType.isNullOrEmpty().not()) {
            mBinding.equipType.etContent?.setText(bean.equipType)
        }
        //使用年限回显
        if (bean.usedYears.isNullOrEmpty().not()) {
            mBinding.usedYears.setValueText(bean.usedYears)
        }
        //水敏设备回显
        if (bean.waterSenseEquip.isNullOrEmpty().not()) {
            // Reverse lookup takes the first key whose value equals the stored code. If no key
            // matches, selectKey is null and null is passed to setValueText.
            val selectKey =
                yes_or_no.filterValues { bean.waterSenseEquip == it }.keys.firstOrNull()
            mBinding.waterSenseEquip.setValueText(selectKey)
        }
        //供应渠道回显
        if (bean.supplySource.isNullOrEmpty().not()) {
            val selectKey =
                supplySource.filterValues { bean.supplySource == it }.keys.firstOrNull()
            mBinding.supplySource.setValueText(selectKey)
        }
        setContentView(mBinding.root)
        //设置弹窗属性
        window?.let {
            val windowParams = it.attributes
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 80% of the screen height, truncated: a 2000 px screen gives 1600 px.
            windowParams.height = (it.context.resources.displayMetrics.heightPixels * 0.8).toInt()
            windowParams.gravity = Gravity.CENTER
            it.attributes = windowParams
        }
    }

    /**
     * 水敏设备
     */
    private fun showWaterSenseEquipSelect() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("请选择")
        // The array follows the map's key iteration order. which indexes this same array, so the
        // shown key and the stored value stay paired.
        val options = yes_or_no.keys.toTypedArray()
        builder.setItems(
            options as Array<out CharSequence>?
        ) { dialog: DialogInterface, which: Int ->
            val selectedKey = options[which]
            val selectedValue = yes_or_no[selectedKey]
            mBinding.waterSenseEquip.setValueText(selectedKey)
            bean.waterSenseEquip = selectedValue
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * 供应渠道
     */
    private fun showSupplySourceOptions() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("请选择")
        val options = supplySource.keys.toTypedArray()
        builder.setItems(
            options as Array<out CharSequence>?
        ) { dialog: DialogInterface, which: Int ->
            val selectedKey = options[which]
            val selectedValue = supplySource[selectedKey]
            mBinding.supplySource.setValueText(selectedKey)
            bean.supplySource = selectedValue
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Takes effect only if called before the dialog is first shown, because the prefill in
     * onCreate reads bean once.
     */
    fun setRiskReportMaterialDTO(bean: RiskReportProductEquipDTO): AlertEquipmentCategoryAddDialog {
        // A copy is edited, so the caller's bean stays as it was unless save hands the copy back.
        this.bean = bean.copy()
        return this
    }

    /**
     * Returns this, so it can be chained with setRiskReportMaterialDTO before show.
     */
    fun onSave(saveCallBack: (RiskReportProductEquipDTO) -> Unit)
            : AlertEquipmentCategoryAddDialog {
        this.saveCallBack = saveCallBack
        return this
    }

}
