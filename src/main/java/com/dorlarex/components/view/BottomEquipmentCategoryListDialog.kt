/*
 * Shows a bottom sheet dialog that lists RiskReportProductEquipDTO entries in a RecyclerView. The
 * user can add, edit and delete entries through AlertEquipmentCategoryAddDialog and a confirmation
 * AlertDialog. Callers chain showButton, setTitle, setAllData and successCallBack before showing
 * the dialog, because onCreate reads titleStr, isShowButton and list only once, when the view is
 * built. Every edit goes straight into the adapter, and the cancel button passes the adapter's
 * current items to the success callback before dismissing.
 */
package com.dorlarex.components.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.components.R
import com.dorlarex.components.adapters.BottomEquipmentCategoryAdapter
import com.dorlarex.components.databinding.DialogBottomInventoryListBinding
import com.dorlarex.model.dto.risk.report.request.RiskReportProductEquipDTO

class BottomEquipmentCategoryListDialog : Dialog {
    private lateinit var mBinding: DialogBottomInventoryListBinding
    val adapter: BottomEquipmentCategoryAdapter
    /**
     * This is lateinit and read only in the cancel click handler, so successCallBack must be
     * called before the user taps cancel.
     */
    private lateinit var success: (List<RiskReportProductEquipDTO>) -> Unit
    private var titleStr = ""
    private var isShowButton = true
    /**
     * Holds the copy made by setAllData and is loaded into the adapter once in onCreate, so
     * calling setAllData later does not change a dialog that is already built.
     */
    private var list = mutableListOf<RiskReportProductEquipDTO>()

    init {
        // Runs before either constructor body, so each instance has its own adapter before any
        // setter writes adapter.showButton.
        adapter = BottomEquipmentCategoryAdapter()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, R.style.bottom_dialog) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_bottom_inventory_list, null, false
        )
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            tvTitle.text = titleStr
            tvAdd.visibility = if (isShowButton) View.VISIBLE else View.GONE
            tvAdd.setOnClickListener {
                AlertEquipmentCategoryAddDialog(context)
                    .onSave {
                        adapter.addItem(it)
                    }.show()
            }
            tvCancel.setOnClickListener {
                // Falls back to an empty list when the adapter's items are null, so the callback
                // always gets a non-null list that reflects every add, edit and delete made since
                // the dialog opened.
                success(adapter.items ?: mutableListOf())
                dismiss()
            }
        }
        adapter.buttonClickListener = object : BottomEquipmentCategoryAdapter.OnButtonClickListener {
            // The item is removed only on the positive button; the neutral button just closes the
            // prompt and leaves the list as it was.
            override fun onDeleteClick(position: Int) {
                AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("是否删除该设备类型？")
                    .setPositiveButton("确定") { dialog, which ->
                        adapter.removeItem(position)
                        dialog.dismiss()
                    }
                    .setNeutralButton("我再想想") { dialog, which ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            // Opens the edit dialog prefilled with the item at position and, on save, replaces the
            // entry at that same position; adapter.items must be non-null here.
            override fun onUpdateClick(position: Int) {
                AlertEquipmentCategoryAddDialog(context)
                    .onSave {
                        adapter.refreshItem(position, it)
                    }.setRiskReportMaterialDTO(adapter.items!![position]).show()
            }
        }
        adapter.refreshItems(list)
        setContentView(mBinding.root);
        // Full-width sheet anchored at the bottom, 80% of the screen height
        val window = window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, a display 2000 pixels tall gives a dialog 1600 pixels tall.
            params.height = (window.context.resources.displayMetrics?.heightPixels!! * 0.8).toInt()
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.white)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    fun showButton(isShow: Boolean): BottomEquipmentCategoryListDialog {
        isShowButton = isShow
        // The flag is stored and also pushed to the adapter at once, so the rows follow it even
        // before onCreate sets the visibility of tvAdd.
        adapter.showButton = isShow
        return this
    }

    fun successCallBack(success: (List<RiskReportProductEquipDTO>) -> Unit): BottomEquipmentCategoryListDialog {
        this.success = success
        return this
    }

    fun setTitle(titleStr: String): BottomEquipmentCategoryListDialog {
        this.titleStr = titleStr
        return this
    }

    fun setAllData(items: List<RiskReportProductEquipDTO>): BottomEquipmentCategoryListDialog {
        this.list = items.toMutableList()
        return this
    }
}
