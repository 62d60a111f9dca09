/*
 * Lists patrol tracks for a condition and can hand a selection back to the caller. initialize
 * copies conditionId and type from the intent into PatrolTrackViewModel, binds it and loads data
 * with refresh(). It then wires the confirm button and the adapter's detail callback, which asks
 * the view model for the tapped track.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPatrolTrackBinding
import com.dorlarex.commons.BaseViewModelActivity

class PatrolTrackActivity: BaseViewModelActivity<ActivityFarmlandPatrolTrackBinding, PatrolTrackViewModel>() {
    override fun createViewModel(): PatrolTrackViewModel {
        return  PatrolTrackViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_patrol_track
    }

    override fun initialize(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // Without extras both fields keep the view model's defaults; a missing conditionId
            // becomes an empty string and a missing type becomes 1.
            activityViewModel.conditionId = it.getString("conditionId") ?: ""
            activityViewModel.type.value = it.getInt("type", 1)
        }
        mBinding.viewModel = activityViewModel
        activityViewModel.refresh()//打开页面
        mBinding.sure.setOnClickListener {
            // With type 1 the tap does nothing; any other type returns the selected tracks under
            // the key "list" with RESULT_OK and closes the screen.
            if (activityViewModel.type.value != 1) {
                val intent = Intent()
                intent.putExtras(bundleOf("list" to activityViewModel.adapter.selectItem))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        activityViewModel.adapter.detailBlock = {
            activityViewModel.getPatrolTrack(it.trackId ?: "")
        }
    }
}
