/*
 * Shows the basic company details of an inspection report and edits its list of inspectors. The
 * report arrives as a serialized argument, its link number is decrypted by reflection, and the
 * phone field masks it until the eye icon is toggled. Inspector input fields are built at start-up
 * and on each add click from the view model, numbered by one shared counter. Registration with
 * EventBus in initialize, undone in onDestroy, lets a TemplateEvent copy the non-empty inspector
 * names back into the report.
 */
package com.dorlarex.lfy.app.fragment.food.check.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentCheckTabCompanyInfoBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.components.utils.DataBindingUtil
import com.dorlarex.components.view.TextInputView
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.model.event.TemplateEvent
import com.dorlarex.model.response.report.ReportDetailResponseModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 检查表单 基本信息
 */
class TabCompanyInfoFragment() : BaseViewModelFragment<FragmentCheckTabCompanyInfoBinding, TabCompanyInfoViewModel>() {
    private lateinit var bean: ReportDetailResponseModel
    /**
     * Raised to the size of the report's checkPeople when that list is longer, so every saved name
     * gets a field.
     */
    private var totalCheckPeopleSize = 2//默认初始化2个检查人员编辑框
    var showDetail = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_check_tab_company_info
    }

    override fun createViewModel(): TabCompanyInfoViewModel {
        return TabCompanyInfoViewModel()
    }

    /**
     * Counts the inspector fields added so far. It numbers their titles and caps the add button at
     * 10.
     */
    private var layoutTotalSize=0



    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Throws when no arguments were set, which is the case when createFragment got a null
        // report.
        bean = arguments?.getSerializable("bean") as ReportDetailResponseModel?
            ?: throw NullPointerException("null cannot be cast to non-null type com.dorlarex.model.response.report.ReportDetailResponseModel")
        if (!bean?.checkPeople.isNullOrEmpty()) {
            val peopleCount = bean.checkPeople?.size ?: 0
            if (peopleCount > totalCheckPeopleSize) {
                totalCheckPeopleSize = peopleCount
            }
        }
        val isEdit=arguments?.getBoolean("isEdit",true)

        try {
            val aesUtilClass=Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
            val aesDecrypt=aesUtilClass.getDeclaredMethod("aesDecrypt",String::class.java,String::class.java)
            // A null result keeps the original value, and any exception is only printed, leaving
            // linkNumber as it was.
            bean.linkNumber = aesDecrypt.invoke(null, bean.linkNumber,"AES_KEY_PLACEHOLDER")?.toString()?: bean.linkNumber

        }catch (e:Exception){
            e.printStackTrace()
        }


        DataBindingUtil.setText(mBinding.phone1, ToolUtil.hidePhoneByRegular(bean.linkNumber))

        // Each click flips between the full and the masked number and swaps the icon to match.
        mBinding.encryptionEye.setOnClickListener {
            showDetail = !showDetail
            if (showDetail) {
                DataBindingUtil.setText(mBinding.phone1, bean.linkNumber)
                mBinding.encryptionEye.setImageResource(R.drawable.text_visibility_off_24)
            } else {
                DataBindingUtil.setText(mBinding.phone1, ToolUtil.hidePhoneByRegular(bean.linkNumber))
                mBinding.encryptionEye.setImageResource(R.drawable.text_visibility_24)
            }
        }

        // notifyChange forces bindings to refresh even if the same report instance was already
        // set.
        mBinding.viewModel?.modelObs?.set(bean)
        mBinding.viewModel?.modelObs?.notifyChange()
        mBinding.viewModel?.addPersonVisibleObs?.set(isEdit!!)
        val layoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, this.resources.getDimension(R.dimen.widget_size_10).toInt(), 0, 0)

        initCreateCheckPersonLayout(layoutParams)
        CheckTableActivity.setXmlLayoutEditEnableComponents(mBinding.llContent, isEdit!!)
        mBinding.phone1.etContent?.isEnabled = isEdit
        // Edit mode shows the editable phone row and hides layout1; read-only mode does the
        // reverse.
        mBinding.layout1.visibility=if (isEdit){View.GONE}else View.VISIBLE
        mBinding.phone.visibility=if (isEdit){View.VISIBLE}else View.GONE

        EventBus.getDefault().register(this)
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // The counter is raised before the field is built, so with 3 initial fields the next one
        // is titled 4; once the count reaches 10 the add button is hidden.
        mBinding.viewModel?.addPersonEvent?.observe(this,
            Observer {
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams
                        .WRAP_CONTENT
                )
                layoutParams.setMargins(0, this.resources.getDimension(R.dimen.widget_size_10).toInt(), 0, 0)
                layoutTotalSize++;
                createCheckPersonLayout(layoutParams)
                if(layoutTotalSize>=10){
                    mBinding.viewModel?.addPersonVisibleObs?.set(false)
                }
            })
    }

    private fun createCheckPersonLayout(layoutParams: LinearLayoutCompat.LayoutParams) {
        val checkPersonComponent = TextInputView(requireContext())
        checkPersonComponent.setTitleText("检查人员（${layoutTotalSize}）")
        checkPersonComponent.setContentHint("请输入检查人员名称")
        checkPersonComponent.layoutParams = layoutParams
        // Only fields numbered 3 and above are marked not required.
        if (layoutTotalSize > 2) {
            checkPersonComponent.setInputMust(false)
        }
        mBinding.llParentCheckPeople.addView(checkPersonComponent)
    }

    private fun initCreateCheckPersonLayout(layoutParams: LinearLayoutCompat.LayoutParams) {
        // Fields whose index is within checkPeople are prefilled. With 1 saved name and the
        // default of 2 fields, field 1 is filled and field 2 is left empty.
        repeat(totalCheckPeopleSize) {index->
            //检查人员
            layoutTotalSize++;
            val checkPersonComponent = TextInputView(requireContext())
            checkPersonComponent.setTitleText("检查人员（${layoutTotalSize}）")
            checkPersonComponent.setContentHint("请输入检查人员名称")
            val list = bean?.checkPeople
            if (!list.isNullOrEmpty()) {
                when {
                    index < list.size -> {
                        checkPersonComponent.setContentText(list[index])
                    }
                }
            }
            checkPersonComponent.layoutParams = layoutParams
            mBinding.llParentCheckPeople.addView(checkPersonComponent)
        }
    }

    companion object {
        /**
         * 企业基本信息
         */
        fun createFragment(args: ReportDetailResponseModel?, isEdit: Boolean): TabCompanyInfoFragment {
            val fragment = TabCompanyInfoFragment()
            // With a null report no Bundle is attached, so isEdit is dropped as well.
            args?.let {
                val bundle = Bundle()
                bundle.putSerializable("bean", it)
                bundle.putBoolean("isEdit", isEdit)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMain(templateEvent: TemplateEvent) {
        // Reads the fields in view order and skips blank ones, so checkPeople is fully replaced
        // and gaps close up.
        val peopleList= mutableListOf<String>()
        val childCount=mBinding.llParentCheckPeople.childCount
        repeat(childCount){
            val component=mBinding.llParentCheckPeople.getChildAt(it)
            if (component is TextInputView&&!TextUtils.isEmpty(component.getContentText())){
                peopleList.add(component.getContentText()!!)
            }
        }
        bean.checkPeople=peopleList
    }

}
