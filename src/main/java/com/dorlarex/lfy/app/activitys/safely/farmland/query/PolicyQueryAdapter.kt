/*
 * Binds one policy per row and keeps the multi-selection in selectItem, which the activity reads
 * for its assign, merge and add buttons. When type is 1, each row's buttons appear only for the
 * keys in its operationVo, and a row can be selected only if its assign button is visible. For any
 * other type, the status and operation area are hidden and every row can be selected. The check
 * box is shown only when havePermission is true, which is decided once, when the adapter is
 * created, from a list of post codes fetched by reflection. Button taps are passed on to the
 * listener set through setOnItemButtonClick.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandPolicyQueryBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.request.farmland.PolicyQueryReponseModel

class PolicyQueryAdapter : BaseBindingRecyclerAdapter<ItemFarmlandPolicyQueryBinding, PolicyQueryReponseModel>() {
    /**
     * Matching uses the model's equals, both here and in the contains checks during binding.
     */
    var selectItem: MutableList<PolicyQueryReponseModel> = ArrayList()
    /**
     * Set from the page type; only 1 turns on the per-row operation buttons and the selectability
     * rule.
     */
    var type = 1
    var havePermission = false

    //操作按钮监听
    interface OnItemChildClickListener {
        fun onDetailClickListener(item: PolicyQueryReponseModel, position: Int)

        fun onChehuiClickListener(view: View, item: PolicyQueryReponseModel, position: Int)

        fun onFenpeiClickListener(item: PolicyQueryReponseModel, position: Int)
    }

    //定义监听
    private var childItemClickListener: OnItemChildClickListener? = null
    /**
     * All click listeners are set again on each bind, so they capture the current item and
     * position.
     */
    override fun onBindItem(
        binding: ItemFarmlandPolicyQueryBinding,
        item: PolicyQueryReponseModel,
        position: Int
    ) {
        binding.bdh.setValueText(item.policyNo)
        binding.tbrmc.setValueText(item.insuredName)
        binding.xydm.setValueText(item.unifiedSocialCreditCode)
        binding.bdqyrq.setValueText(item.operateDate)
        binding.sfzcb.setValueText(item.masterFlagName)
        binding.bed.setValueText(item.sumAmount)
        binding.mpe.setValueText(item.limitFee)
        binding.tbrmc.setValueText(item.insuredName)
        binding.tisjg.setValueText(item.tisMechanismCode)
        binding.zyry.setValueText(item.riskManagerCode)
        binding.fpzt.setValueText(item.distributionFlagName)
        binding.fwzt.setValueText(item.serviceFlagName)

        // Without permission the check box is hidden, so nothing can be selected.
        binding.check.isVisible = havePermission

        if (type == 1) {
            // The status view is shown only when surrenderFlag is exactly "1".
            binding.status.isVisible = item.surrenderFlag == "1"
            val operationVo = item.operationVo
            // When operationVo is null the buttons are hidden.
            if (operationVo != null) {
                // Only whether each key is present matters; the values are never read.
                binding.btnDetail.isVisible = operationVo.containsKey("detail")
                binding.btnFenpei.isVisible = operationVo.containsKey("allocation")
                binding.btnChehui.isVisible = operationVo.containsKey("withdrawal")
            } else {
                binding.btnDetail.isVisible = false
                binding.btnFenpei.isVisible = false
                binding.btnChehui.isVisible = false
            }

            // This reads the visibility set just above, so the "allocation" key decides
            // selectability. For example, an operationVo holding only "detail" hides the assign
            // button and shows the non-selectable image.
            if (binding.btnFenpei.visibility != View.VISIBLE) {
                binding.check.setImageResource(R.mipmap.upload_picture)
            } else {
                if (selectItem.contains(item)) {
                    binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
                } else {
                    binding.check.setImageResource(R.mipmap.icon_device_check_gx)
                }
            }
        } else {
            // For other page types, every row uses the plain selected or unselected icon.
            binding.status.visibility = View.GONE
            binding.operateLayout.visibility = View.GONE

            if (selectItem.contains(item)) {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
            } else {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx)
            }
        }


        //详情
        binding.btnDetail.setOnClickListener {
            // Taps do nothing until a listener is set.
            childItemClickListener?.onDetailClickListener(item, position)
        }

        //分配
        binding.btnFenpei.setOnClickListener {
            childItemClickListener?.onFenpeiClickListener(item, position)
        }

        //撤回
        binding.btnChehui.setOnClickListener {
            childItemClickListener?.onChehuiClickListener(it, item, position)
        }

        binding.check.setOnClickListener {
            // Repeats the binding rule: when type is 1, a row whose assign button is hidden shows
            // a toast and cannot be selected.
            if (type == 1 && binding.btnFenpei.visibility != View.VISIBLE) {
                ToastUtils.showShort("当前对象不可分配")
                return@setOnClickListener
            }
            // Toggles the selection and updates the icon in place, without notifying the adapter.
            if (selectItem.contains(item)) {
                selectItem.remove(item)
                binding.check.setImageResource(R.mipmap.icon_device_check_gx)
            } else {
                selectItem.add(item)
                binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
            }
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_policy_query
    }

    fun setOnItemButtonClick(listener: OnItemChildClickListener) {
        childItemClickListener = listener
    }

    init {
        type = 1
        try {
            // Looks up the class by name and calls its declared no-argument method with a null
            // receiver, expecting a static method that returns the post codes.
            val clz = Class.forName("com.dorlarex.riskctrl.MyApp")
            val method = clz.getDeclaredMethod("reflexGetPostCodeList")
            val postList = method.invoke(null) as List<String>
            //需要有对应权限才行
            havePermission = postList.contains("grade_farm_head_manage") || postList.contains("grade_farm_province_manage") || postList.contains("grade_farm_city_manage")
        } catch (e: Exception) {
            // Any failure, such as a missing class or method, is only printed, and havePermission
            // stays false.
            e.printStackTrace()
        }
    }
}
