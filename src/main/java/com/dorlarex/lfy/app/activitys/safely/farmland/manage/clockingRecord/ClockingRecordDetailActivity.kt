/*
 * Shows one clock-in record, a three-column grid of its attached images and a link to its
 * location. initialize binds the view model and asks it to load the record by "punchId". It then
 * observes detail and turns each enclosure entry into an image item. Tapping an image opens a
 * viewer dialog that is looked up at runtime. Taps on the location row are passed to the view
 * model.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordDetailBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener

class ClockingRecordDetailActivity : BaseViewModelActivity<ActivityFarmlandClockRecordDetailBinding, ClockingRecordDetailViewModel>() {
    override fun createViewModel(): ClockingRecordDetailViewModel {
        return ClockingRecordDetailViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_clock_record_detail
    }

    /**
     * Only oneItemElementClick does anything; the other three callbacks are empty.
     */
    private var eventListener: ThreeItemElementClickListener<FileSelectBean> =
        object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) {

            }

            override fun oneItemElementClick(item: FileSelectBean) {//查看图片
                try {
                    // The viewer class and its static reflexShow(FragmentManager, String, String)
                    // are found by name, and invoke gets a null receiver. If the lookup or the
                    // call throws, the stack trace is printed and no dialog opens.
                    val clazz = Class.forName("com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog")
                    val method =
                        clazz.getDeclaredMethod("reflexShow", FragmentManager::class.java, String::class.java, String::class.java)
                    method.invoke(null, this@ClockingRecordDetailActivity.supportFragmentManager, "BrowseImgesaaDialog", item.url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun twoItemElementClick(item: FileSelectBean) {

            }

            override fun threeItemElementClick(item: FileSelectBean) {
            }
        }
    /**
     * The adapter is built on first use in initialize, by which time eventListener is already set.
     */
    val adapter: ImageSelectAdapter by lazy { ImageSelectAdapter(this, 9, eventListener, 0) }


    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // No extras means no request is sent. A missing "punchId" sends an empty id.
        intent.extras?.let { activityViewModel.getClockRecord(it.getString("punchId") ?: "") }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        activityViewModel.detail.observe(this) {
            val dataList = mutableListOf<FileSelectBean>()
            // A null enclosure list leaves dataList empty, so updateData clears the grid. A null
            // url or remark becomes an empty string.
            it.riskFarmQueryEnclosureVOS?.mapTo(dataList) { item ->
                FileSelectBean(item.fileUrl.orEmpty(), "", "img", item.remark.orEmpty())
            }
            adapter.updateData(dataList)
        }
        mBinding.location.setMoreOperateBlock {
            activityViewModel.showLocationClick(mBinding.location)
        }
    }
}
