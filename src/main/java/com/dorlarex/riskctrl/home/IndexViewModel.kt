package com.dorlarex.riskctrl.home

import androidx.core.os.bundleOf
import com.dorlarex.commons.BuildConfig
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskcontrol.Config

/**
 * @des 风控首页二级目录
 */
class IndexViewModel : BaseViewModel() {

    val repository: FireSafetyRepository = FireSafetyRepository()




     fun pageTurns() {
        val map = HashMap<String, Any?>()
        map[PAGE_KEY] = "/app/urlWebActivity"
        // Both branches build the same URL, so debug and release builds open the same page; the
        // fragment after "#" is the H5 route.
        map[BUNDLE_KEY] = bundleOf(
            "url" to (if (BuildConfig.DEBUG) "${Config.h5}#/foodIndustry/fireFighting_resultList"
            else "${Config.h5}#/foodIndustry/fireFighting_resultList")
        )
        navigate(map)

    }

    /**
     * Hands the model to the template screen through the bundle key "templateResponseModel", which
     * the receiving screen must read by that exact name.
     */
    private fun nav2TemplateActivity(templateResponseModel: TemplateResponseModel) {
        val map = HashMap<String, Any?>()
        map[PAGE_KEY] = "/appmain/AssessmentTemplateActivity"
        map[BUNDLE_KEY] = bundleOf("templateResponseModel" to templateResponseModel)
        navigate(map)
    }

}
