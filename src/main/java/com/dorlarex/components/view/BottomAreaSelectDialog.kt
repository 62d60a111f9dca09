/*
 * Shows a bottom-anchored list of RiskAreaCode.Bean items and hands the tapped item to a callback
 * the caller supplies. Callers set it up through the chained setters, each of which returns the
 * dialog, and then show it. onCreate builds the views from the stored title and from the adapter
 * that setAllData has already filled. The adapter exists from construction, so data can be
 * supplied before or after showing, but the title is only copied into the view during onCreate.
 */
package com.dorlarex.components.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.components.R
import com.dorlarex.components.adapters.BottomAreaSelectAdapter
import com.dorlarex.components.databinding.DialogBottomAreaListBinding
import com.dorlarex.model.data.RiskAreaCode

class BottomAreaSelectDialog : Dialog {
    private var titleStr = ""
    private val adapter: BottomAreaSelectAdapter = BottomAreaSelectAdapter()
    private var mOnSelectCLickListener: ((RiskAreaCode.Bean) -> Unit)? = null
    private lateinit var mBinding: DialogBottomAreaListBinding

    constructor(context: Context) : super(context)
    /**
     * Uses R.style.bottom_dialog as the dialog theme.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.bottom_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_bottom_area_list, null, false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // titleStr is read only here, so setTitle must be called before the dialog is first shown;
        // later calls do not change the visible title.
        mBinding.tvTitle.text = titleStr
        mBinding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<RiskAreaCode.Bean> {
            override fun onItemClick(holder: Any, item: RiskAreaCode.Bean, position: Int) {
                // If no selection callback is set, a tap does nothing and the dialog stays open;
                // if one is set, the callback runs before the dialog is dismissed.
                mOnSelectCLickListener?.let {
                    it.invoke(item)
                    this@BottomAreaSelectDialog.dismiss()
                }
            }
        })
        setContentView(mBinding.root)
        window?.apply {
            val attr = attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            // The sheet takes 80% of the screen height; for example, a display 2000 px tall gives
            // 1600.
            attr.height = (context.resources.displayMetrics?.heightPixels!! * 0.8).toInt()
            attr.gravity = Gravity.BOTTOM
            // Assigning attributes back is what makes the window apply the changed width, height
            // and gravity.
            attributes = attr
            setBackgroundDrawableResource(android.R.color.white)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    fun setTitle(titleStr: String): BottomAreaSelectDialog {
        this.titleStr = titleStr
        return this
    }

    fun setAllData(items: List<RiskAreaCode.Bean>): BottomAreaSelectDialog {
        adapter.refreshItems(items.toMutableList())
        return this
    }

    fun setOnSelectCompleteClickListener(listener: (RiskAreaCode.Bean)->Unit): BottomAreaSelectDialog {
        mOnSelectCLickListener = listener
        return this
    }
}
