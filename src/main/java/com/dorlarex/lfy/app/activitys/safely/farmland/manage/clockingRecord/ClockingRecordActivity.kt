/*
 * Shows the clock-in records for one condition and, when type is anything other than 1, returns
 * the records the user ticked to the calling screen. The intent extras set the view model's
 * conditionId and type before refresh loads the list. The sure button then puts the adapter's
 * selection into the result under "list" and closes.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandClockRecordBinding
import com.dorlarex.commons.BaseViewModelActivity

class ClockingRecordActivity : BaseViewModelActivity<ActivityFarmlandClockRecordBinding, ClockingRecordViewModel>() {
    override fun createViewModel(): ClockingRecordViewModel {
        return ClockingRecordViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_clock_record
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // With no extras, conditionId and type keep the view model's defaults. A missing "type"
        // key reads as 1.
        intent.extras?.run {
            activityViewModel.conditionId = getString("conditionId") ?: ""
            activityViewModel.type.value = getInt("type", 1)
        }
        mBinding.viewModel = activityViewModel

        activityViewModel.refresh()

        mBinding.sure.setOnClickListener {
            // When type is 1, the button does nothing.
            if (activityViewModel.type.value != 1) {
                val intent = Intent().apply {
                    putExtras(bundleOf("list" to activityViewModel.adapter.selectItem))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }
}
