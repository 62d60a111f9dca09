/*
 * Shows a bottom-anchored list of ClassInfoResponse.Bean entries in the area-list layout, and its
 * rows can offer a delete action. Callers chain showDeleteButton, setTitle, setAllData and
 * setOnDeleteClickListener, each of which returns the dialog, and then show it. A row's delete
 * request first opens a confirmation AlertDialog. On confirm, the row is removed from the adapter
 * and the caller is given its position, while this sheet stays open.
 */
package com.dorlarex.components.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.components.R
import com.dorlarex.components.adapters.BottomClassInfoSelectAdapter
import com.dorlarex.components.databinding.DialogBottomAreaListBinding
import com.dorlarex.model.response.curriculum.ClassInfoResponse

class BottomClassInfoSelectDialog : Dialog {
    private var titleStr = ""
    private val adapter: BottomClassInfoSelectAdapter = BottomClassInfoSelectAdapter()
    private var mOnDeleteCLickListener: ((position: Int) -> Unit)? = null
    private lateinit var mBinding: DialogBottomAreaListBinding
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, R.style.bottom_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_area_list, null, false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // titleStr is only copied here, so setTitle must be called before the first show to take
        // effect.
        mBinding.tvTitle.text = titleStr
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        adapter.buttonClickListener = object : BottomClassInfoSelectAdapter.OnButtonClickListener {
            override fun onDeleteClick(position: Int) {
                AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("是否删除该选择的课程？")
                    .setPositiveButton("确定") { dialog, _ ->
                        adapter.removeItem(position)
                        mOnDeleteCLickListener?.invoke(position)
                        dialog.dismiss()
                    }
                    .setNeutralButton("我再想想") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        setContentView(mBinding.root)
        window?.apply {
            val attr = attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 80% of the display height; for example, a 2400 px display gives 1920.
            attr.height = (context.resources.displayMetrics?.heightPixels!! * 0.8).toInt()
            attr.gravity = Gravity.BOTTOM
            attributes = attr
            setBackgroundDrawableResource(android.R.color.white)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    fun showDeleteButton(show: Boolean): BottomClassInfoSelectDialog {
        adapter.showButton = show
        return this
    }

    fun setTitle(titleStr: String): BottomClassInfoSelectDialog {
        this.titleStr = titleStr
        return this
    }

    fun setAllData(items: List<ClassInfoResponse.Bean>): BottomClassInfoSelectDialog {
        adapter.refreshItems(items.toMutableList())
        return this
    }

    fun setOnDeleteClickListener(listener: (Int)->Unit): BottomClassInfoSelectDialog {
        mOnDeleteCLickListener = listener
        return this
    }
}
