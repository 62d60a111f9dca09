/*
 * Shows two image lists from a report's employer liability data, split by picture childPath, and
 * turns taps on them into string messages on the view model of the hosting
 * LiabilityReportTabActivity. initialize builds both adapters and fills them from riskInfo. Each
 * adapter has its own listener, which posts an add message, opens a browse dialog for the tapped
 * image, or, when isEdit is 1, stores the image in the activity view model and posts "delete" or
 * "remark". Every activity access casts to LiabilityReportTabActivity, so the fragment must be
 * hosted there.
 */
package com.dorlarex.riskctrl.risk_report.liability

import android.os.Bundle
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.databinding.FragmentLiveVideoBinding

/**
 * When isEdit is 1, delete and remark are enabled; any other value leaves them inert, while adding
 * and browsing still work.
 */
class LiveVideoFragment(val riskInfo: RiskReportMainNewDTO? = null,var isEdit : Int = 0) : BaseViewModelFragment<FragmentLiveVideoBinding, LiveVideoVM>() {
    override fun createViewModel(): LiveVideoVM = LiveVideoVM()

    lateinit var adapterWorkingEnvironment: ImageSelectAdapter
    lateinit var adapterOther: ImageSelectAdapter

    override fun getLayoutId(): Int = R.layout.fragment_live_video

    override fun initialize(savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        // The size limit comes from the activity's view model, not from LiveVideoVM. The listener
        // fields are property initializers, so they are already set when this runs, even though
        // they are declared further down.
        adapterWorkingEnvironment = ImageSelectAdapter(requireActivity(), (requireActivity() as LiabilityReportTabActivity).activityViewModel.maxSize,workingEnvironmentEventListener,isEdit)
        mBinding.rv1.adapter = adapterWorkingEnvironment
        adapterOther = ImageSelectAdapter(requireActivity(), (requireActivity() as LiabilityReportTabActivity).activityViewModel.maxSize,otherEventListener,isEdit)
        mBinding.rv2.adapter = adapterOther
        LiabilityReportTabActivity.closeRvAnim(mBinding.rv1)
        LiabilityReportTabActivity.closeRvAnim(mBinding.rv2)

        // Both update calls depend on the adapters above, since the adapter fields are lateinit.
        updateWorkingEnvironmentImage()
        updateOtherImage()
    }
    private val workingEnvironmentEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("addWorkingEnvironment")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            val dialog = BrowseImgesaaDialog()
            dialog.show(childFragmentManager, "BrowseImgesaaDialog",item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // The picture is stored before posting, so the item is in place when the message is
            // delivered; both lists post the same "delete" and "remark" strings, so only this
            // stored item tells them apart.
            if (isEdit == 1){
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.picture = item
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1){

                (requireActivity() as LiabilityReportTabActivity).activityViewModel.picture = item
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }

    }
    private val otherEventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        // Only the add message differs from the other listener; browse, delete and remark behave
        // the same.
        override fun onItemClick(item: FileSelectBean) {
            (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("addOther")
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            val dialog = BrowseImgesaaDialog()
            dialog.show(childFragmentManager, "BrowseImgesaaDialog",item.url)
        }

        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.picture = item
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("delete")
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) {
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.picture = item
                (requireActivity() as LiabilityReportTabActivity).activityViewModel.msgEvent.postValue("remark")
            }
        }

    }

    //更新工作环境的图片
    fun updateWorkingEnvironmentImage(){
        val workList = mutableListOf<FileSelectBean>()
        // A null riskInfo, liability part or picture list gives an empty list. For childPaths
        // "4.1", "4.2", "4.1" this list gets two entries and the other list one; any other
        // childPath appears in neither.
        riskInfo?.employerLiabilityInsurance?.riskReportPictureList?.forEach { item ->
            if (item.childPath == ("4.1")){
                // A null imageUrl or remark becomes an empty string, and every entry is typed
                // "img".
                workList.add(FileSelectBean(item.imageUrl?:"", type = "img", remark = item.remark?:""))
            }
        }
        adapterWorkingEnvironment.updateData(workList)

    }

    //更新其他图片
    fun updateOtherImage(){
        val otherList = mutableListOf<FileSelectBean>()
        riskInfo?.employerLiabilityInsurance?.riskReportPictureList?.forEach { item ->
            if (item.childPath == ("4.2")){
                otherList.add(FileSelectBean(item.imageUrl?:"", type = "img", remark = item.remark?:""))
            }
        }
        adapterOther.updateData(otherList)
    }

}
