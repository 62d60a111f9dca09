/*
 * Renders work codes as rows with a check box, and derives each row's checked and highlighted
 * state from the flat selection list. The hierarchy lives in currentTypeAllData, linked from
 * parentCode to code, and the private helpers walk it to find direct children or leaf descendants.
 * Taps never change selectCodeList here. Instead they pass leaf codes to SelectCodeListener, so
 * the caller must update selectCodeList and refresh the adapter before the new state shows.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorlarex.model.dto.risk.report.request.WorkCode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ItemCodeSelectBinding

class SelectCodeAdapter(var listener: SelectCodeListener? = null) :
    BaseQuickAdapter<WorkCode, BaseViewHolder>(R.layout.item_code_select) {


    /**
     * Codes added through this adapter are always leaves, but convert also treats a parent as
     * selected when that parent is listed here directly.
     */
    var selectCodeList: MutableList<WorkCode> = mutableListOf()
    /**
     * Every child lookup scans this whole list, and getMinLevelChildData repeats the scan for each
     * descendant.
     */
    var currentTypeAllData: MutableList<WorkCode> = mutableListOf()

    /**
     * 只在最后一层显示多选框
     */
    var onlyShowLastCheck = false

    /**
     * 只能单选
     */
    var onlySingleCheck = false

    interface SelectCodeListener {

        /**
         * 添加选中
         */
        fun addData(list: MutableList<WorkCode>)

        /**
         * 移除选中
         */
        fun removeData(list: MutableList<WorkCode>)

        fun singleCheckData(item: WorkCode)

        /**
         * 查看下一层
         */
        fun viewNextLevel(item: WorkCode)
    }

    /**
     * 能否选中
     */
    var canSelect = true

    override fun convert(holder: BaseViewHolder, item: WorkCode) {
        val itemCodeSelectBinding: ItemCodeSelectBinding? =
            DataBindingUtil.bind(holder.itemView)
        itemCodeSelectBinding?.let {
            it.name.text = item.name

            // In last-level or single-choice mode, parent rows hide the check box, so only leaves
            // can be ticked.
            it.check.visibility =
                if ((onlyShowLastCheck || onlySingleCheck) && getChildData(item).isNotEmpty()) View.GONE else View.VISIBLE

            /**
             * 级别相同，不管是不是最小层级，直接展示是否包含
             */
            var isIntersect = false
            if (selectCodeList.isNotEmpty()) {
                // A row that is itself selected, or a leaf, shows whether it is contained; other
                // parents are judged by their leaf descendants.
                if (selectCodeList.contains(item) || getChildData(item).isEmpty()) {
                    isIntersect = selectCodeList.contains(item)
                    it.check.isSelected = isIntersect;
                    it.name.isSelected = isIntersect
                } else { // 级别不相同，判断是不是交集
                    // Leaf descendants at any depth are compared rather than direct children,
                    // because additions from this adapter store only leaves.
                    val childData: List<WorkCode> = getMinLevelChildData(item);
                    val childIsAllCheck = childIsAllCheck(childData)
                    // 全选，直接展示已选中
                    if (childIsAllCheck) {
                        it.check.isSelected = true;
                        it.name.isSelected = true;
                    } else { // 不全选，需要判断是否是交集
                        // 判断是否被选中过
                        for (workCode in childData) {
                            if (selectCodeList.contains(workCode)) {
                                isIntersect = true
                                break
                            }
                        }
                        // A partial selection leaves the box clear but highlights the name.
                        // Example: parent P has leaves A and B and the selection is {A}, so the
                        // check is off and the name is selected.
                        it.check.isSelected = false
                        it.name.isSelected = isIntersect
                    }

                }
            } else {
                it.check.isSelected = false
                it.name.isSelected = false
            }

            // A tap on the row body always asks for the next level, even for a leaf, independently
            // of the check box.
            it.root.setOnClickListener { _ ->

                listener?.viewNextLevel(item)
            }

            // When canSelect is false, tapping the check box does nothing. Otherwise the request
            // goes to the listener, which owns the outcome.
            it.check.setOnClickListener { _ ->

                if (canSelect) {
                    /**
                     * 如果是单选
                     */
                    if (onlySingleCheck) {
                        listener?.singleCheckData(item)
                    } else {


                        // This relies on the state set during binding: a fully chosen parent
                        // counts as checked, while a partly chosen one counts as unchecked, so it
                        // adds all its leaves, including ones already selected.
                        if (it.check.isSelected) {
                            val needRemoveList: MutableList<WorkCode> = mutableListOf()
                            /**
                             * 如果是展示到最后一层，直接去除
                             */
                            val nextLevelData = getChildData(item)
                            // A leaf removes itself. A parent removes only those of its leaves
                            // that are currently in selectCodeList.
                            if (nextLevelData.isEmpty()){
                                needRemoveList.add(item)
                            }else{
                                val minChildData: List<WorkCode> = getMinLevelChildData(item)
                                for (workCode in selectCodeList) {
                                    if (minChildData.contains(workCode)) {
                                        needRemoveList.add(workCode)
                                    }
                                }
                            }

                            listener?.removeData(needRemoveList)

                        } else {
                            // For a leaf this list holds every entry with the item's own code, so
                            // addData always receives leaf codes.
                            val minChildData: MutableList<WorkCode> = getMinLevelChildData(item)
                            listener?.addData(minChildData)
                        }
                    }
                }
            }
        }

    }

    /**
     * Recursively gathers the leaves under item, in currentTypeAllData order. Example: P has
     * children C1 and L3, and C1 has children L1 and L2, giving [L1, L2, L3]. With no children, it
     * returns every entry whose code equals item.code, so a code absent from currentTypeAllData
     * yields an empty list.
     */
    private fun getMinLevelChildData(item: WorkCode): MutableList<WorkCode> {
        val minChildData: MutableList<WorkCode> = mutableListOf()
        var isMin = true
        for (workCode in currentTypeAllData) {
            if (workCode.parentCode == item.code) {
                isMin = false;
                minChildData.addAll(getMinLevelChildData(workCode))
            }
        }
        if (isMin) {
            for (workCode in currentTypeAllData) {
                if (workCode.code == item.code) {
                    minChildData.add(workCode)

                }
            }
        }
        return minChildData;
    }

    /**
     * Returns direct children only. An empty result marks item as a leaf for the visibility, state
     * and removal checks in convert.
     */
    private fun getChildData(item: WorkCode): MutableList<WorkCode> {
        val childData: MutableList<WorkCode> = mutableListOf()
        for (workCode in currentTypeAllData) {
            if (workCode.parentCode == item.code) {
                childData.add(workCode)
            }
        }
        return childData;
    }

    private fun childIsAllCheck(childData: List<WorkCode>): Boolean {
        // Returns true only when every given code is in selectCodeList, and returns true for an
        // empty childData. The size test rejects early when childData is longer than the
        // selection.
        if (childData.size <= selectCodeList.size) {
            for (workCode in childData) {
                if (!selectCodeList.contains(workCode)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
