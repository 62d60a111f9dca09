/*
 * Shows the basic tab of a site management record: the record and an edit flag are read from the
 * arguments and handed to TabSiteManageBasicViewModel. initialize registers property callbacks
 * before calling loadData, so any linker or modelOb value the load publishes is already observed,
 * and those callbacks fill the contact and risk manager fields with masked phone numbers. It then
 * applies the edit state, first to every TextSelectView and TextInputView directly under llContent
 * and then to a fixed set of fields. In view mode the editable contact views are hidden and
 * read-only copies with an eye button are shown, and the eye toggles between the masked and the
 * full number.
 */
package com.dorlarex.lfy.app.fragment.farmland.basic

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.Observable

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTabSiteManageBasicBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.components.utils.DataBindingUtil
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.response.farmland.SiteManageDetailModel

class TabSiteManageBasicFragment :
    BaseViewModelFragment<FragmentTabSiteManageBasicBinding, TabSiteManageBasicViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(isEdit: Boolean, bean: SiteManageDetailModel): TabSiteManageBasicFragment {
            val fragment = TabSiteManageBasicFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            bundle.putBoolean("isEdit", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel(): TabSiteManageBasicViewModel {
        return TabSiteManageBasicViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_site_manage_basic
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // 设置联系人联系方式，查勘调度员联系方式数据改变监听
        setDataChangeMonitor()
        arguments?.let {
            // Without arguments none of this block runs, so the view model is never loaded and no
            // edit state is applied.
            val bean = it.getSerializable("bean") as SiteManageDetailModel
            viewModel.isEdit = it.getBoolean("isEdit", false)
            viewModel.loadData(bean)

            // 设置页面是否可编辑状态
            setXmlLayoutEditEnableComponents(mBinding.llContent, viewModel.isEdit)
            setAloneNotEditable()
            //存在机构代码时联系人为必选
            mBinding.linkerTv.isSelectMust = !bean.tisMechanismCode.isNullOrEmpty()

            // In view mode layout1 and layout2 are shown instead of linkerTv and riskManagerTv,
            // and the text boxes of linkerTv1 and riskManagerTv1, which the callbacks fill, are
            // disabled so only the eye buttons change them.
            if (!viewModel.isEdit) {
                mBinding.layout1.visibility = View.VISIBLE
                mBinding.layout2.visibility = View.VISIBLE
                mBinding.linkerTv.visibility = View.GONE
                mBinding.riskManagerTv.visibility = View.GONE
                mBinding.linkerTv1.etContent?.isEnabled = false
                mBinding.riskManagerTv1.etContent?.isEnabled = false
            }
        }
        setBlock()

    }


    private fun setDataChangeMonitor() {
        viewModel.linker.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val linker = viewModel.linker.get()
                linker?.let { linkerStr ->
                    val spiltLinker = linkerStr.split("-")
                    if (spiltLinker.size > 1) {
                        DataBindingUtil.setText(mBinding.linkerTv1, spiltLinker[0] + "-" + ToolUtil.hidePhoneByRegular(spiltLinker[1]))
                        mBinding.linkerEye.visibility = View.VISIBLE
                        // Each change of linker installs a new click listener with its own flag
                        // starting in the masked state, replacing the previous listener.
                        var showDetail = false
                        mBinding.linkerEye.setOnClickListener {
                            showDetail = !showDetail
                            if (showDetail) {
                                DataBindingUtil.setText(mBinding.linkerTv1, linkerStr)
                                mBinding.linkerEye.setImageResource(R.drawable.text_visibility_off_24)
                            } else {
                                DataBindingUtil.setText(mBinding.linkerTv1, spiltLinker[0] + "-" + ToolUtil.hidePhoneByRegular(spiltLinker[1]))
                                mBinding.linkerEye.setImageResource(R.drawable.text_visibility_24)
                            }
                        }
                    }
                }

            }
        })

        viewModel.modelOb.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                val model = viewModel.modelOb.get()
                model?.let { model ->
                    val spiltRiskManager = model.riskManager.orEmpty().split("-")
                    if (spiltRiskManager.size > 1) {
                        DataBindingUtil.setText(mBinding.riskManagerTv1, spiltRiskManager[0] + "-" + ToolUtil.hidePhoneByRegular(spiltRiskManager[1]))
                        mBinding.riskManagerEye.visibility = View.VISIBLE
                        var showDetail = false
                        mBinding.riskManagerEye.setOnClickListener {
                            showDetail = !showDetail
                            if (showDetail) {
                                // The full text comes from the model captured when the callback
                                // ran, not from the current value of modelOb.
                                DataBindingUtil.setText(mBinding.riskManagerTv1, model.riskManager)
                                mBinding.riskManagerEye.setImageResource(R.drawable.text_visibility_off_24)
                            } else {
                                DataBindingUtil.setText(mBinding.riskManagerTv1, spiltRiskManager[0] + "-" + ToolUtil.hidePhoneByRegular(spiltRiskManager[1]))
                                mBinding.riskManagerEye.setImageResource(R.drawable.text_visibility_24)
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * 设置保单号的更多操作
     */
    private fun setBlock() {
        mBinding.policyNo.setMoreOperateBlock {
            // requireActivity throws if the fragment is not attached when the block runs.
            viewModel.showpolicyNo(requireActivity())
        }

    }

    /**
     * 设置xml布局下组件的可编辑属性
     *
     */
    fun setXmlLayoutEditEnableComponents(layout: LinearLayoutCompat, isEdit: Boolean) {
        // Only direct children of the layout are visited, so components in nested layouts keep
        // their state; each TextSelectView is also given a null item click listener in both modes.
        for (i in 0 until layout.childCount) {
            val component = layout.getChildAt(i)
            when (component) {
                is TextSelectView -> {
                    component.setEnabledStatus(isEdit)
                    component.setOnItemOnClickListener(null)
                }
                is TextInputView -> {
                    component.setEnabledStatus(isEdit)
                }
            }
        }
    }

    /**
     * 单独设置部分组件的可编辑状态
     */
    fun setAloneNotEditable() {

        // Run after the general pass, this keeps policyNo enabled whatever isEdit is, while the
        // fields below are always disabled.
        mBinding.policyNo.setEnabledStatus(true)

        //险种名称
        mBinding.tsvRiskCode.setEnabledStatus(false)
        //保险起期
        mBinding.tsvPolicyStartDate.setEnabledStatus(false)
        //保险止期
        mBinding.tsvPolicyEndDate.setEnabledStatus(false)
        //机构
        mBinding.tivTisMechanism.setEnabledStatus(false)
        //查勘调度员联系方式
        mBinding.riskManagerTv.setEnabledStatus(false)

    }


}
