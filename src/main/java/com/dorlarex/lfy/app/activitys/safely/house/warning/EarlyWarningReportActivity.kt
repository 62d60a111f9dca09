/*
 * Runs the early-warning report screen: it binds the view model to the layout and shows the stored
 * user name as the reporter. It keeps the multi-line content field scrollable inside a scrolling
 * parent. When the house picker returns under request code 102, it writes the chosen house id into
 * the view model's request.
 */
package com.dorlarex.lfy.app.activitys.safely.house.warning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerEarlyWarningReportBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.house.HouseListResponseModel

class EarlyWarningReportActivity : BaseViewModelActivity<ActivityHouseManagerEarlyWarningReportBinding, EarlyWarningReportViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_early_warning_report
    }

    override fun createViewModel(): EarlyWarningReportViewModel {
        return EarlyWarningReportViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        // Shown for display only; the request model fields set in this code do not include the
        // reporter name.
        mBinding.tvReportPerson.setContentText(MainApplication.mainApplication.preferences.userName().get())

        // While the text can still scroll, the parent is told not to intercept, so a drag scrolls
        // the text instead of the page; ACTION_UP lifts that block again, and returning false
        // leaves normal EditText touch handling in place.
        mBinding.etContent.setOnTouchListener { v, event ->
            if (v.id == R.id.et_content) {
                if (canVerticalScroll(mBinding.etContent)) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 102 is the request code that onHouseSearchClick passes with the navigation to the house
        // list.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && null != data) {
            val resultBean: HouseListResponseModel =
                data.getSerializableExtra("resultBean") as HouseListResponseModel
            activityViewModel.requestModelObs.get()?.houseId = resultBean.houseId
            // Changing a property of the held object does not fire the ObservableField, so
            // bindings are refreshed by hand.
            activityViewModel.requestModelObs.notifyChange()
        }
    }

    fun canVerticalScroll(editText: EditText): Boolean {
        // 判断EditText的内容是否还能在垂直方向上滚动
        val scrollY = editText.scrollY
        val scrollRange = editText.layout.height
        val scrollExtent = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        val scrollDifference = scrollRange - scrollExtent

        // Example: text layout 500 px in a 300 px visible area gives difference 200, and scrollY 0
        // < 199 returns true; text of 200 px in the same box gives -100, and 0 is neither > 0 nor
        // < -101, so it returns false.
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1)
    }
}
