/*
 * Binds each farmland site response into one list row and sends the row's button taps to a single
 * listener. onBindItem copies the model's text fields into labelled views. It shows or hides six
 * action buttons from the model's operations strings and wires eight buttons to the matching
 * callbacks with the item and its position. The screen has to register a listener through
 * setOnItemButtonClick; until then, taps do nothing.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage

import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandSiteManageBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.farmland.SiteManageResponseModel

/**
 *  @Description  :农业现场列表适配器
 */
class FarmlandSiteManageAdapter :
    BaseBindingRecyclerAdapter<ItemFarmlandSiteManageBinding, SiteManageResponseModel>() {

    /**
     * Stays null until setOnItemButtonClick is called, and each click handler uses a safe call, so
     * a tap with no listener does nothing.
     */
    private var listener: OnItemChildClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_site_manage
    }

    override fun onBindItem(
        binding: ItemFarmlandSiteManageBinding,
        item: SiteManageResponseModel,
        position: Int
    ) {
        binding.apply {
            // Each model field goes into one view of the row; renaming a model field means
            // changing only its line here.
            conditionId.setValueText(item.conditionId)
            policyNo.setValueText(item.policyNo)
            itemName.setValueText(item.itemName)
            projectAddress.setValueText(item.projectAddress)
            siteStatus.setValueText(item.siteStatusName)
            tisMechanism.setValueText(item.tisMechanism)
            cpdm.setValueText(item.riskCode)
            tbrmc.setValueText(item.insuredName)
            zyry.setValueText(item.riskManager)
            xmzt.setValueText(item.projectStatusName)
            wtgs.setValueText(item.entrustedCompany)
            kgrq.setValueText(item.startDate)
            jgrq.setValueText(item.completionDate)
            rwfprq.setValueText(item.insertTimeForHis)

            // Each button is shown only when its operation string is neither null nor empty. If
            // operations itself is null, all of these buttons are hidden.
            btnUpdate.isVisible = !TextUtils.isEmpty(item.operations?.updateOperation)
            // For example, an updateOperation of "edit" with a patrol of "" shows btnUpdate and
            // hides btnPatrol.
            btnDetail.isVisible = !TextUtils.isEmpty(item.operations?.detailOperation)
            btnPatrol.isVisible = !TextUtils.isEmpty(item.operations?.patrol)
            btnPunchCard.isVisible = !TextUtils.isEmpty(item.operations?.punchCard)
            btnUpdateStatus.isVisible = !TextUtils.isEmpty(item.operations?.updateProject)
            btnCreateReport.isVisible = !TextUtils.isEmpty(item.operations?.creatReport)

            // Handlers are set again on every bind, replacing the old ones. A recycled row
            // therefore reports the item and position it was last bound to, not those of an
            // earlier item.
            btnUpdate.setOnClickListener {
                listener?.onUpdateClickListener(item, position)
            }

            btnDetail.setOnClickListener {
                listener?.onDetailClickListener(item, position)
            }

            btnPunchCard.setOnClickListener {
                listener?.onLocationClickListener(item, position)
            }

            btnPatrol.setOnClickListener {
                listener?.onPatrolClickListener(item, position)
            }

            btnUpdateStatus.setOnClickListener {
                // Only this callback also gets the row's root view, so the listener has a view
                // from the tapped row to work with.
                listener?.onUpdateStatusClickListener(item, position, binding.root)
            }

            btnCreateReport.setOnClickListener {
                listener?.onCreateReportClickListener(item, position)
            }

            // btnXhgj and btnDkjl have no visibility rule in this method, so whatever visibility
            // the layout gives them stays as it is.
            btnXhgj.setOnClickListener {
                listener?.onXhgjClickListener(item, position)
            }

            btnDkjl.setOnClickListener {
                listener?.onDkjlClickListener(item, position)
            }

        }
    }

    /**
     * Each call replaces the listener held before it, so the adapter reports to one listener at a
     * time.
     */
    fun setOnItemButtonClick(listener: OnItemChildClickListener) {
        this.listener = listener
    }

    /**
     * Each method matches one button in onBindItem. position is the value passed when the row was
     * bound, so it can be out of date if the list changes without a rebind.
     */
    interface OnItemChildClickListener {

        /**
         * 修改现场信息
         *
         * @param item 数据
         * @param position 索引
         */
        fun onUpdateClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 查看现场详情
         *
         * @param item 数据
         * @param position 索引
         */
        fun onDetailClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 定位打卡
         *
         * @param item 数据
         * @param position 索引
         */
        fun onLocationClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 现场巡查
         *
         * @param item 数据
         * @param position 索引
         */
        fun onPatrolClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 更新项目状态
         *
         * @param item 数据
         * @param position 索引
         */
        fun onUpdateStatusClickListener(item: SiteManageResponseModel, position: Int, view: View)

        /**
         * 创建风控报告
         *
         * @param item 数据
         * @param position 索引
         */
        fun onCreateReportClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 查看轨迹
         *
         * @param item 数据
         * @param position 索引
         */
        fun onXhgjClickListener(item: SiteManageResponseModel, position: Int)

        /**
         * 打卡记录
         *
         * @param item 数据
         * @param position 索引
         */
        fun onDkjlClickListener(item: SiteManageResponseModel, position: Int)

    }

}
