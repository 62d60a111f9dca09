/*
 * Hosts the report-creation screen: it binds the layout to a CreateReportViewModel, copies
 * conditionId and projectStatus from the launching intent into it, and then asks it to load the
 * report info. The ViewModel opens the track and clock-record pickers. When a picker returns
 * RESULT_OK, this activity joins the returned ids with commas and stores the result in
 * selectTrackId or selectClockId. onCreateClick later splits those strings back into lists.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport

import android.content.Intent
import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityCreateReportBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.response.farmland.ClockRecordModel
import com.dorlarex.model.response.farmland.PatrolTrackModel

class CreateReportActivity : BaseViewModelActivity<ActivityCreateReportBinding, CreateReportViewModel>() {

    override fun createViewModel(): CreateReportViewModel {
        return CreateReportViewModel();
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_report
    }

    /**
     * Missing extras leave both fields at their empty-string defaults. getInfo runs only after the
     * copy because its request sends conditionId.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel;
        intent.extras?.let {
            activityViewModel.conditionId = it.getString("conditionId") ?: ""
            activityViewModel.projectStatus = it.getString("projectStatus") ?: ""
        }
        activityViewModel.getInfo()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 10086 is the request code that onTrackClick passes. The result's "list" extra
                // holds the chosen PatrolTrackModel items.
                10086 -> {
                    var bundle = data?.extras!!
                    var trackList = bundle.getSerializable("list") as List<PatrolTrackModel>
                    var trackIdApply = ""
                    // Example: tracks with ids a and b build "a,b,", which is trimmed to "a,b". An
                    // empty list leaves the string empty, so selectTrackId keeps its earlier
                    // value.
                    for (trackModel in trackList) {
                        trackIdApply += trackModel.trackId + ","
                    }
                    if (trackIdApply.isNotEmpty()) {
                        //去掉最后一位,
                        activityViewModel.selectTrackId.value =
                            trackIdApply.substring(0, trackIdApply.length - 1)
                    }
                }
                // 10068 is the request code that onClockClick passes. The ids are joined and
                // trimmed the same way, using punchId.
                10068 -> {
                    //选择打卡记录
                    val bundle = data?.extras!!
                    val clockList = bundle.getSerializable("list") as List<ClockRecordModel>
                    var clockIdApply = ""
                    for (model in clockList) {
                        clockIdApply += model.punchId + ","
                    }
                    if (clockIdApply.isNotEmpty()) {
                        //去掉最后一位,
                        activityViewModel.selectClockId.value =
                            clockIdApply.substring(0, clockIdApply.length - 1)
                    }
                }
            }
        }
    }


}
