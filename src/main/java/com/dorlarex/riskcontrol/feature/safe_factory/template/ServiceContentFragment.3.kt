package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.dorlarex.model.request.report.TrainUserInfo
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskctrl.databinding.ServiceContentControllerBinding

class ServiceContentFragment : Fragment() {

    lateinit var binding: ServiceContentControllerBinding

    private val startImageSelectForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Finds the image row for the entry last recorded in lastRiskDcode; if no row matches,
            // nothing is refreshed.
            binding.serviceImgList.firstOrNull { v ->
                (v as NextTextView).elementCode == generalBean.lastRiskDcode?.elementCode
            }?.apply {
                this as NextTextView
                // Reruns the setup so the view's photo count reflects what the image screen saved;
                // this runs whatever the result code is.
                setUpForUploadImageView(
                    this,
                    generalBean.lastRiskDcode!!.codeEname!! to generalBean.lastRiskDcode!!.codeCname!!
                )
            }
        }

    /**
     * 上传图片
     */
    fun setUpForUploadImageView(view: NextTextView, kind: Pair<String, String>) {
        view.visibility = View.VISIBLE
        // Shows the photo count of the first entry of this kind that already has photos
        view.text = kind.first.let {
            // Throws if riskDcodeList is null, so this must run only after that list has been
            // loaded.
            generalBean.riskDcodeList!!.find { ele ->
                ele.codeEname == it && !ele.configList?.configs.isNullOrEmpty()
            }?.let { ele -> "有" + ele.configList!!.configs!!.size + "张照片" } ?: ""
        }
        view.setNextAction {
            val riskDcodes = generalBean.riskDcodeList?.filter {
                it.codeEname == kind.first
            }
            // With no entry of this kind yet, an empty one is created and appended so the image
            // screen has an entry to fill in.
            val riskDcode = if (riskDcodes.isNullOrEmpty()) {
                val item = RiskDcode(
                    null,
                    kind.second,
                    kind.first,
                    null,
                    null,
                    RiskDcode.ConfigList(configs = emptyList()),
                    null
                )
                // A null list is replaced with an empty one first, so the copy below never
                // dereferences null.
                if (generalBean.riskDcodeList == null) {
                    generalBean.riskDcodeList = emptyList()
                }
                // The list is copied, extended and reassigned rather than changed in place.
                val list = generalBean.riskDcodeList!!.toMutableList()
                list.add(item)
                generalBean.riskDcodeList = list
                item
            } else {
                // When several entries share this kind, only the first one is opened.
                riskDcodes[0]
            }
            // The screen is opened read-only in read-only or rectification mode, and always for
            // "serviceProcess".
            startImageSelectForResult.launch(
                ImagesSelectActivity.newIntent(
                    this@ServiceContentFragment.requireContext(),
                    riskDcode,
                    generalBean.riskReportAccidentPrevention!!.riskFileNo!!,
                    kind.first,
                    readOnly || rectification || kind.first == "serviceProcess",
                    generalBean.riskReportAccidentPrevention!!.ext1!!,
                    false
                )
            )
        }
    }

    /**
     * 风险辨识
     */
    val startRiskAssessmentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed results leave the stored risks and their count unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    var list = data.extras?.getSerializable("resultBean") as List<*>?
                    if (list == null) {
                        // An OK result without a "resultBean" list clears the stored risks and
                        // shows a count of zero.
                        generalBean.riskReportAccidentPrevention!!.safetyRiskList = emptyList()
                        binding.serviceRiskAssessmentList.setText("有0个风险")
                    } else {
                        generalBean.riskReportAccidentPrevention!!.safetyRiskList = list
                        binding.serviceRiskAssessmentList.setText("有${list.size}个风险")
                    }
                }
            }
        }

    /**
     * 应急预案
     */
    val startEmergencyPlanForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // As with risks: only an OK result replaces the plans, and a missing list clears them.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    var list = data.extras?.getSerializable("resultBean") as List<*>?
                    if (list == null) {
                        generalBean.riskReportAccidentPrevention!!.emergencyPlanList = emptyList()
                        binding.planDetail.setText("有0个预案")
                    } else {
                        generalBean.riskReportAccidentPrevention!!.emergencyPlanList = list
                        binding.planDetail.setText("有${list.size}个预案")
                    }
                }
            }
        }

    /**
     * 发现的问题
     */
    val startQuestionForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // As with risks: only an OK result replaces the questions, and a missing list clears
            // them.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    var list = data.extras?.getSerializable("resultBean") as List<*>?
                    if (list == null) {
                        generalBean.riskReportAccidentPrevention!!.questionList = emptyList()
                        binding.serviceQuestionList.setText("有0个问题")
                    } else {
                        generalBean.riskReportAccidentPrevention!!.questionList = list
                        binding.serviceQuestionList.setText("有${list.size}个问题")
                    }
                }
            }
        }

    /**
     * 培训参与人员
     */
    val startTrainPersonForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Unlike the other results, a missing "resultList" has no empty fallback; the cast to
            // a non-null List throws.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    var resultList = data.extras?.getSerializable("resultList") as List<TrainUserInfo>
                    generalBean.riskFactoryParticipants = resultList
                    binding.trainPersons.setText("共${resultList.size}人参与培训")
                }
            }
        }
}
