/*
 * Backs an evaluation-result screen. getCateringResult loads a CateringResultModel through
 * FireSafetyRepository and publishes it in data. getModelDetail fetches template detail, passes it
 * to the template page in a bundle and then closes the current page. Both run their requests
 * inside launchRequest from BaseViewModel.
 */
package com.dorlarex.lfy.app.activitys.safely.firesafety.result

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.firesafety.FireSafetyRepository
import com.dorlarex.model.response.CateringResultModel

class EvaluationResultViewModel : BaseViewModel() {

    val repository  = FireSafetyRepository()

    var fraction: MutableLiveData<String> = MutableLiveData("")
        var tips: MutableLiveData<String> = MutableLiveData("")

        var data: MutableLiveData<CateringResultModel> = MutableLiveData()

        fun getCateringResult(){
            launchRequest {
                val response = repository.getCateringResult()
                val model = response.data
                if (model != null) {
                    // postValue delivers the value on the main thread, so it works from inside the
                    // request block. A response with null data leaves the previous value in place.
                    data.postValue(model)
                }
            }
        }

        //获取模版详细信息并跳转到评估模版页面
        fun getModelDetail(){
            launchRequest {
                val response = repository.queryModelDetail("ABAB202305110002")
                val bundle = bundleOf("templateResponseModel" to response.data)
                navigate(hashMapOf(PAGE_KEY to "/appmain/AssessmentTemplateActivity", BUNDLE_KEY to bundle))
                // finishPage runs after navigate, so this page closes once the template page has
                // been requested.
                finishPage()
            }
        }

    }
