/*
 * Shows a self-built house task template page: the launching intent's extras fill the view model,
 * which loads the template, and each loaded model is drawn by rebuilding one template layout
 * inside the page container. The editable flag from the extras sets the template's edit mode, the
 * image dialog mode and, when false, the page title.
 */
package com.dorlarex.lfy.app.fragment.house.selfBuiltHouse

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivitySelfBuildHouseBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceImageOperateDialog

class SelfBuiltHouseActivity : BaseViewModelActivity<ActivitySelfBuildHouseBinding, SelfBuiltHouseVM>() {

    override fun createViewModel(): SelfBuiltHouseVM {
        return SelfBuiltHouseVM()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_self_build_house
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        val intent = intent
        val bundle = intent.extras
        // Without extras, no template layout is created and getData is not called.
        bundle?.let {
            activityViewModel.run {
                taskId = it.getString("taskId", "")
                houseId = it.getString("houseId", "")
                isEdit.value = it.getBoolean("isEdit")
                // The layout is created once here and reused for every template model that the
                // observer later receives.
                templateLayout = SelfBuildHouseTemplate(this@SelfBuiltHouseActivity)
                getData()
                // 如果不可编辑，修改页面标题
                if (isEdit.value != true) {
                    mBinding.title.text = "任务详情"
                }
            }
        }
    }


    override fun initInternalObserver() {
        super.initInternalObserver()

        activityViewModel.run {

            // 模板数据
            data.observe(this@SelfBuiltHouseActivity) {
                it?.let { model ->
                    mBinding.layout.removeAllViews()
                    templateLayout.init(model, isEdit.value == true, taskId)
                    templateLayout.imageDialog =
                        DeviceImageOperateDialog(
                            this@SelfBuiltHouseActivity,
                            if (isEdit.value == true) 1 else 0
                        )
                    mBinding.layout.addView(templateLayout)
                }
            }

        }
    }
}
