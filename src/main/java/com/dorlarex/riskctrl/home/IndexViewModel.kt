/*
 * Decides where the self-assessment entry leads. Inside launchRequest it reads a status string
 * from FireSafetyRepository. It then hands navigate either a route path, or a map with a page path
 * under PAGE_KEY and a bundle under BUNDLE_KEY.
 */
package com.dorlarex.riskctrl.home

import androidx.core.os.bundleOf
import com.dorlarex.commons.BuildConfig
import com.dorlarex.commons.RouterPath
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskcontrol.Config

/**
 * @des 风控首页二级目录
 */
class IndexViewModel : BaseViewModel() {

    val repository: FireSafetyRepository = FireSafetyRepository()




     /**
      * The catering self-assessment goes on where the user's assessment stands: the company's base
      * info first, the questionnaire once that is kept, the results page once it is scored.
      */
     fun pageTurns() {
        launchRequest {
            // Status "1" loads the template detail for a fixed model code before opening the
            // template screen. "3" opens the result list in the web page activity. Any other
            // value, null included, goes to the risk assessment route.
            when (repository.pageTurns().data) {
                "1" -> nav2TemplateActivity(repository.queryModelDetail("ABAB202305110002").data!!)
                "3" -> {
                    val map = HashMap<String, Any?>()
                    map[PAGE_KEY] = "/app/urlWebActivity"
                    map[BUNDLE_KEY] = bundleOf(
                        "url" to (if (BuildConfig.DEBUG) "${Config.h5}#/foodIndustry/fireFighting_resultList"
                        else "${Config.h5}#/foodIndustry/fireFighting_resultList")
                    )
                    navigate(map)
                }
                else -> navigate(RouterPath.ROUTE_FRESAFETY_FIRE_RISK_ASSESSMENT_ACTIVITY)
            }
        }
    }

    /**
     * The template model is passed whole in the bundle under the key the template screen reads,
     * "templateResponseModel".
     */
    private fun nav2TemplateActivity(templateResponseModel: TemplateResponseModel) {
        val map = HashMap<String, Any?>()
        map[PAGE_KEY] = "/appmain/AssessmentTemplateActivity"
        map[BUNDLE_KEY] = bundleOf("templateResponseModel" to templateResponseModel)
        navigate(map)
    }

}
