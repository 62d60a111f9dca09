/*
 * Shows a form dialog for one material's name, flammability and water sensitivity, and returns the
 * result through a callback. Callers chain the optional setRiskReportMaterialDTO and then onSave
 * before the dialog is first shown, because onCreate reads the working copy only once to prefill
 * the fields. The two picker methods write the chosen codes into that working copy. The save
 * button checks the copy and writes it onto the caller's object, or hands back the copy itself
 * when no object was given.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.dorlarex.components.R
import com.dorlarex.components.databinding.DialogInventoryAddBinding
import com.dorlarex.model.flammabilityOptions
import com.dorlarex.model.waterSensitivityOptions
import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO

class AlertInventoryAddDialog : Dialog {

    private lateinit var mBinding: DialogInventoryAddBinding
    /**
     * Working copy that the pickers and the save handler edit; it stays a fresh empty object
     * unless setRiskReportMaterialDTO replaces it.
     */
    private var bean: RiskReportMaterialDTO = RiskReportMaterialDTO()
    /**
     * Caller's object; it stays untouched until a save passes its checks, so cancelling leaves it
     * unchanged.
     */
    private var source: RiskReportMaterialDTO? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, R.style.app_alert_dialog)

    /**
     * Must be set through onSave before save is pressed, otherwise reading this lateinit property
     * throws.
     */
    private lateinit var saveCallBack: ((RiskReportMaterialDTO) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_inventory_add, null, false
        )

        mBinding.apply {

            ignitionQuality.setOnClickListener {
                showIgnitionQualitySelect()
            }
            waterSensitivity.setOnClickListener {
                showWaterSensitivityOptions()
            }
            btnSave.setOnClickListener {
                // The name is read from the text field only at save time, while the two option
                // codes are already in bean from the pickers.
                bean.materialName = materialName.getContentText()
                // Checks run in the order name, flammability, water sensitivity; the first missing
                // value shows its toast, and the click ends without calling back or closing.
                if (bean.materialName.isNullOrEmpty()) {
                    Toast.makeText(it.context, "请输入材料名称", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (bean.ignitionQuality.isNullOrEmpty()) {
                    Toast.makeText(it.context, "请选择物质燃烧性质", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (bean.waterSensitivity.isNullOrEmpty()) {
                    Toast.makeText(it.context, "请选择物质对水敏感度", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Edits are copied onto any object passed to setRiskReportMaterialDTO only here,
                // and that object is handed back.
                val target = source ?: bean
                target.materialName = bean.materialName
                target.ignitionQuality = bean.ignitionQuality
                target.waterSensitivity = bean.waterSensitivity
                saveCallBack.invoke(target)
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }

        // Prefills the form from the working copy once, when the dialog is first created, so later
        // calls to setRiskReportMaterialDTO do not refresh the fields.
        if (bean.materialName.isNullOrEmpty().not()) {
            mBinding.materialName.etContent?.setText(bean.materialName)
        }
        if (bean.ignitionQuality.isNullOrEmpty().not()) {
            // The option maps use display labels as keys and stored codes as values, so this finds
            // the entry whose value matches the stored code and shows its label; an unmatched code
            // gives a null label.
            val targetKey = flammabilityOptions.entries.find {
                it.value == bean.ignitionQuality
            }?.key
            mBinding.ignitionQuality.setValueText(targetKey)
        }
        if (bean.waterSensitivity.isNullOrEmpty().not()) {
            val targetKey = waterSensitivityOptions.entries.find {
                it.value == bean.waterSensitivity
            }?.key
            mBinding.waterSensitivity.setValueText(targetKey)
        }
        setContentView(mBinding.root)

        // 设置窗口宽度铺满，高度为屏幕的高度 * 0.6
        val dialogWindow = window
        if (dialogWindow != null) {
            val attr = dialogWindow.attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT

            // 获取屏幕的尺寸，并设置高度
            val displayMetrics = dialogWindow.context.resources.displayMetrics
            // For example, a 2000-pixel-tall screen gives a 1200-pixel dialog; toInt drops any
            // fraction.
            attr.height = (displayMetrics.heightPixels * 0.6).toInt() // 屏幕高度 * 0.6
            attr.gravity = Gravity.CENTER
            dialogWindow.attributes = attr
        }
    }

    private fun showIgnitionQualitySelect() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("请选择")

        // The tapped index maps back to the same label in this array, which follows the map's
        // iteration order.
        val options = flammabilityOptions.keys.toTypedArray()
        // 设置列表项及其点击监听器
        builder.setItems(options) { dialog, which ->
            // 在这里处理选择事件
            val selectedKey = options[which]
            val selectedValue = flammabilityOptions[selectedKey]
            mBinding.ignitionQuality.setValueText(selectedKey)
            // Only the code is kept in the working copy; the label is just displayed.
            bean.ignitionQuality = selectedValue
            dialog.dismiss() // 关闭对话框
        }
        // 创建并显示对话框
        val dialog = builder.create()
        dialog.show()
    }

    private fun showWaterSensitivityOptions() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("请选择")

        val options = waterSensitivityOptions.keys.toTypedArray()
        // 设置列表项及其点击监听器
        builder.setItems(options) { dialog, which ->
            // 在这里处理选择事件
            val selectedKey = options[which]
            val selectedValue = waterSensitivityOptions[selectedKey]
            mBinding.waterSensitivity.setValueText(selectedKey)
            bean.waterSensitivity = selectedValue
            dialog.dismiss() // 关闭对话框
        }
        // 创建并显示对话框
        val dialog = builder.create()
        dialog.show()
    }

    fun setRiskReportMaterialDTO(bean: RiskReportMaterialDTO) = this.apply {
        this.source = bean
        // Copies the three fields into a new working copy, so picker edits don't reach the
        // caller's object before save.
        this.bean = RiskReportMaterialDTO().also {
            it.materialName = bean.materialName
            it.ignitionQuality = bean.ignitionQuality
            it.waterSensitivity = bean.waterSensitivity
        }
    }

    fun onSave(saveCallBack: (data: RiskReportMaterialDTO) -> Unit) = this.apply {
        this.saveCallBack = saveCallBack
    }

}
