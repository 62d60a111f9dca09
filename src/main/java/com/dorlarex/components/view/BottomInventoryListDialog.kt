/*
 * Shows a bottom sheet dialog that lists RiskReportMaterialDTO inventory entries, with add, edit
 * and delete done through AlertInventoryAddDialog and a confirmation AlertDialog. The title,
 * button visibility and initial data are stored by the chained setters and applied in onCreate, so
 * they must be set before the dialog is first shown. The adapter holds the working list, and
 * tapping cancel returns that list to the success callback, then closes the dialog.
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
import com.dorlarex.components.adapters.BottomInventorySelectAdapter
import com.dorlarex.components.databinding.DialogBottomInventoryListBinding
import com.dorlarex.model.dto.risk.report.request.RiskReportMaterialDTO

class BottomInventoryListDialog : Dialog {
    private lateinit var mBinding: DialogBottomInventoryListBinding
    val adapter: BottomInventorySelectAdapter
    /**
     * Read only when cancel is tapped; because it is lateinit, successCallBack has to be called
     * first.
     */
    private lateinit var success: (List<RiskReportMaterialDTO>) -> Unit
    private var titleStr = ""
    private var isShowButton = true
    /**
     * setAllData replaces this with a mutable copy of the caller's list, so later changes to the
     * caller's list do not reach the adapter.
     */
    private var list = mutableListOf<RiskReportMaterialDTO>()

    init {
        adapter = BottomInventorySelectAdapter()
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
                AlertInventoryAddDialog(context)
                    .onSave {
                        // Saving a new entry appends it to the adapter right away; nothing is
                        // reported to the caller until cancel is tapped.
                        adapter.addItem(it)
                    }.show()
            }
            tvCancel.setOnClickListener {
                // Uses an empty list when the adapter's items are null, so the callback never
                // receives null.
                success(adapter.items ?: mutableListOf())
                dismiss()
            }
        }
        adapter.buttonClickListener = object : BottomInventorySelectAdapter.OnButtonClickListener {
            override fun onDeleteClick(position: Int) {
                // Removal waits for the positive button; the neutral button dismisses the prompt
                // without changing the data.
                AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("是否删除该主要库存？")
                    .setPositiveButton("确定") { dialog, which ->
                        adapter.removeItem(position)
                        dialog.dismiss()
                    }.setNeutralButton("我再想想") { dialog, which ->
                        dialog.dismiss()
                    }.create().show()
            }

            override fun onUpdateClick(position: Int) {
                // Prefills the edit dialog with the entry at position and writes the saved result
                // back to that index; this needs adapter.items to be non-null.
                AlertInventoryAddDialog(context)
                    .onSave {
                        adapter.refreshItem(position, it)
                    }.setRiskReportMaterialDTO(adapter.items!![position]).show()
            }
        }
        // Runs after the click listener is set, so the rows shown from the initial data already
        // route their delete and update taps here.
        adapter.refreshItems(list)
        setContentView(mBinding.root);
        // Full-width sheet anchored at the bottom, 80% of the screen height
        val window = window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Takes 80 percent of the screen height in pixels; a 1920-pixel display gives 1536.
            params.height = (window.context.resources.displayMetrics?.heightPixels!! * 0.8).toInt()
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.white)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    fun showButton(isShow: Boolean): BottomInventoryListDialog {
        isShowButton = isShow
        // Also updates the adapter directly, so the row buttons follow the flag even before the
        // view exists.
        adapter.showButton = isShow
        return this
    }

    fun successCallBack(success: (List<RiskReportMaterialDTO>) -> Unit): BottomInventoryListDialog {
        this.success = success
        return this
    }

    fun setTitle(titleStr: String): BottomInventoryListDialog {
        this.titleStr = titleStr
        return this
    }

    fun setAllData(items: List<RiskReportMaterialDTO>): BottomInventoryListDialog {
        this.list = items.toMutableList()
        return this
    }
}
