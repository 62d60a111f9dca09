/*
 * Shows a two-tab form for a school check: one tab holds the school's basic report and the other
 * the template check content. Both tabs are built from a single request model that this activity
 * owns. The intent supplies the template, the report and a show type. initialize reads them, sets
 * the save flag or the report defaults for that type, and only then attaches the pager. Save and
 * submit events from the view model encrypt the contact number once on that shared model, then
 * hand the model back to the view model to send.
 */
package com.dorlarex.lfy.app.activitys.safely.school.safe

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySchoolCheckTableBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.fragment.school.check.TabSchoolInfoFragment
import com.dorlarex.lfy.app.fragment.template.TemplateFragment
import com.dorlarex.model.request.food.FoodSafeSaveCheckRequestModel
import com.dorlarex.model.response.report.ReportDetailResponseModel
import com.dorlarex.model.response.template.TemplateResponseModel

/**
 * @desp 模板
 */
class CheckTableActivity : BaseViewModelActivity<ActivitySchoolCheckTableBinding, CheckTableViewModel>() {

    companion object {
        const val REQUEST_CODE = 103
        const val SHOW_TYPE = "showType"
        const val ADD = 0
        const val UPDATE = 1
        const val DETAIL = 2
        const val RE_SURVEY = 3

        /**
         * Looks only at the direct children of layout. When isEdit is false it disables the input
         * fields, hides the plain text views and removes the click listeners from the select
         * views. When isEdit is true only the input fields change, so views hidden earlier stay
         * hidden and removed listeners are not put back.
         */
        fun setXmlLayoutEditEnableComponents(layout: LinearLayoutCompat, isEdit: Boolean) {
            for (i in 0 until layout.childCount) {
                val component: View = layout.getChildAt(i)
                if (component is TextInputView) {
                    component.etContent?.isEnabled = isEdit
                }
                if (component is AppCompatTextView) {
                    if (!isEdit) component.visibility = View.GONE
                }
                if (component is TextSelectView) {
                    if (!isEdit) component.setOnItemOnClickListener(null)
                }
            }
        }
    }

    /**
     * The fragments are created with this model's report and template objects, and save and submit
     * send this same model.
     */
    private var saveBean = FoodSafeSaveCheckRequestModel()
    /** The cipher text that a save or submit left in linkNumber: a later one sends it as it is. */
    private var sealedLinkNumber: String? = null

    /**
     * initialize overwrites this from the intent, falling back to DETAIL when the extras lack the
     * key.
     */
    private var showType: Int = DETAIL

    /**
     * Set to false only for DETAIL, and read by the adapter each time it creates a fragment.
     */
    private var isEdit: Boolean = true

    override fun createViewModel(): CheckTableViewModel {
        return CheckTableViewModel()
    }

    /**
     * Chooses each tab's fragment by the resource id in tabTitles rather than by position, so
     * reordering that list reorders the tabs; an id not handled here throws.
     */
    private inner class PageAdapter : FragmentStateAdapter(this) {
        override fun getItemCount() = tabTitles.size

        override fun createFragment(position: Int): Fragment {
            return when (tabTitles[position]) {
                R.string.text_school_info -> TabSchoolInfoFragment.createFragment(saveBean.riskCampusReportDTO, isEdit)
                R.string.text_check_content -> TemplateFragment.createFragment(saveBean.saveModelVo, isEdit)
                else -> throw IllegalStateException("Wrong position $position")
            }
        }
    }

    /**
     * The order of this list fixes both the tab order and the labels the mediator assigns.
     */
    private val tabTitles by lazy {
        listOf(
                R.string.text_school_info, // 学校基本信息
                R.string.text_check_content, // 自检（阅读）内容
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {

        mBinding.viewModel = activityViewModel

        // Either object may be missing: for ADD a missing report is created below, while the other
        // show types keep it null.
        saveBean.saveModelVo = intent.extras?.getSerializable("TemplateResponseModel") as TemplateResponseModel?
        saveBean.riskCampusReportDTO = intent.extras?.getSerializable("ReportDetailResponseModel") as ReportDetailResponseModel?

        showType = intent.extras?.getInt(SHOW_TYPE, DETAIL)!!

        // ADD needs all three codes in the extras, and a missing one throws at the !!; UPDATE and
        // DETAIL set saveFlag to "1", RE_SURVEY sets it to "0", and ADD leaves it as the model has
        // it.
        when (showType) {
            ADD -> {
                if (saveBean.riskCampusReportDTO == null) {
                    saveBean.riskCampusReportDTO = ReportDetailResponseModel()
                }

                saveBean.riskCampusReportDTO?.serviceEnterpriseCode = intent.extras?.getString("serviceEnterpriseCode")!!.toString() //服务商id
                saveBean.riskCampusReportDTO?.comCode = intent.extras?.getString("comCode")!!.toString() //机构
                saveBean.riskCampusReportDTO?.policyNo = intent.extras?.getString("policyNo")!!.toString() //保单
            }
            UPDATE -> {
                saveBean.saveFlag = "1"
            }
            DETAIL -> {
                isEdit = false
                saveBean.saveFlag = "1"
                mBinding.icMore.visibility = View.GONE
            }
            RE_SURVEY -> {
                saveBean.saveFlag = "0"
            }

        }

        mBinding.tabs.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // The adapter reads isEdit and saveBean only when it creates a fragment, which happens
        // after the show-type setup above.
        mBinding.pager.adapter = PageAdapter()
        // Labels each tab from the same tabTitles entry the adapter uses for that position.
        TabLayoutMediator(mBinding.tabs, mBinding.pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()

    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        mBinding.viewModel?.saveEvent?.observe(this, Observer {

            // The contact number is encrypted in place on saveBean before sending. If the utility
            // class is absent or the call fails, the plain value is sent unchanged. A number that
            // an earlier save or submit encrypted (and the user left as it was) goes out as it is.
            saveBean.riskCampusReportDTO?.linkNumber?.takeIf { it != sealedLinkNumber }?.let {
                // Example: a number typed as plain text is encrypted and remembered, and a second
                // save finds it equal to sealedLinkNumber and skips, so it is not encrypted twice.
                // If invoke returns null, the plain value stays and is also remembered.
                try {
                    val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                    val method = clz.getDeclaredMethod("encrypt", String::class.java)
                    saveBean.riskCampusReportDTO!!.linkNumber = method.invoke(null, it)?.toString() ?: it
                    sealedLinkNumber = saveBean.riskCampusReportDTO!!.linkNumber
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mBinding.viewModel?.requestSave(saveBean)
        })

        mBinding.viewModel?.submitEvent?.observe(this, Observer {

            // This is the same step as for save, so a save followed by a submit with an unchanged
            // number encrypts it only once.
            saveBean.riskCampusReportDTO?.linkNumber?.takeIf { it != sealedLinkNumber }?.let {
                try {
                    val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                    val method = clz.getDeclaredMethod("encrypt", String::class.java)
                    saveBean.riskCampusReportDTO!!.linkNumber = method.invoke(null, it)?.toString() ?: it
                    sealedLinkNumber = saveBean.riskCampusReportDTO!!.linkNumber
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // activityViewModel is the instance initialize bound to mBinding.viewModel, so both
            // events go to the same view model.
            activityViewModel.requestSubmit(saveBean)
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_school_check_table
    }

}
