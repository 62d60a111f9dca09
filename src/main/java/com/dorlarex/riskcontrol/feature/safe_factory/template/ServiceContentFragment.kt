/*
 * Builds the service-content part of a report form. onViewCreated reads riskType from generalBean
 * and hides every field. It then shows and fills only the fields of the branch picked by
 * riskType's first character; for "2", the full code also counts. Editable text fields write their
 * edits into generalBean.riskReportAccidentPrevention. Tappable rows open sub-screens through
 * launchers registered when the fragment is constructed, and each result handler stores the
 * returned list in generalBean and redraws the row's count. Image rows go through
 * setUpForUploadImageView, which may add an entry to generalBean.riskDcodeList before the image
 * screen opens; onImageSelectResult then redraws that row's photo count.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListActivity
import com.dorlarex.lfy.app.activitys.safely.factory.question.ServiceQuestionListActivity
import com.dorlarex.lfy.app.activitys.safely.factory.train.TrainPersonListActivity
import com.dorlarex.lfy.app.activitys.safely.risk.RiskAssessmentActivity
import com.dorlarex.model.request.report.TrainUserInfo
import com.dorlarex.model.response.question.QuestionResponseModel
import com.dorlarex.model.response.report.EmergencyPlanModel
import com.dorlarex.model.response.risk.EvaluateTypeModel
import com.dorlarex.model.response.risk.RiskAssessmentModel
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.isGuaranteedCorporation
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.upload.ImagesSelectActivity
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView
import com.dorlarex.riskctrl.databinding.ServiceContentControllerBinding

/**
 * Shows and wires the service-content fields of a report according to the service model, the first
 * digit of riskType. When readOnly is false, edits are written back into generalBean.
 *
 * The constructor takes readOnly, generalBean and rectification and the instance state keeps them,
 * so the system can recreate the fragment with its no-argument constructor.
 */
class ServiceContentFragment(
    var readOnly: Boolean,
    var generalBean: ReportGeneralBean,
    var rectification: Boolean,
) : Fragment() {

    /**
     * Used when the system recreates the fragment. It starts editable, with a bean whose fields
     * are all null, and onCreate then takes the three values from the saved state. onViewCreated
     * needs riskReportAccidentPrevention and its riskType to be non-null, so this bean alone
     * cannot be shown.
     */
    constructor() : this(false, ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null), false)

    /**
     * Runs only on recreation with a non-null bundle. A first creation skips the let block and
     * keeps the values the constructor was given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            readOnly = it.getBoolean("readOnly", readOnly)
            // A missing or null parcel keeps the current bean instead of setting it to null,
            // because generalBean is non-null.
            generalBean = it.getParcelable("generalBean") ?: generalBean
            rectification = it.getBoolean("rectification", rectification)
        }
    }

    /**
     * Writes the three keys that onCreate reads. putParcelable requires ReportGeneralBean to be
     * Parcelable. The saved copy includes every edit the listeners have written into the bean so
     * far.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("readOnly", readOnly)
        outState.putParcelable("generalBean", generalBean)
        outState.putBoolean("rectification", rectification)
    }

    /**
     * Set in onCreateView. onViewCreated and every result handler write through it, so they depend
     * on the view having been created first.
     */
    lateinit var binding: ServiceContentControllerBinding

    /**
     * 服务类型
     */
    private lateinit var riskType: String
    /**
     * The first character of riskType, set in onViewCreated. Both onViewCreated and
     * onImageSelectResult branch on it, and the two must agree on which image rows each model has.
     */
    private lateinit var serviceModel: String

    /**
     * Choices for the security-level sheet, one per entry of SafeFactory.serviceSecurityLevel. The
     * sheet opens at the first position whose code equals the stored securityLevel, or at -1.
     */
    private lateinit var securityLevels: List<SingleItemListSheet.Category>

    /**
     * Choices for the cooperation-degree sheet, built from SafeFactory.score. The read-only path
     * shows the map key whose value equals the stored degree, so the map values act as stored
     * codes and the keys as shown names.
     */
    private lateinit var scoreCategories: List<SingleItemListSheet.Category>

    /**
     * Choices for the service-form sheet of model "7". They are matched against otherServiceForm
     * by code, both to fill the row and to preselect the sheet.
     */
    private lateinit var serviceFormList: List<SingleItemListSheet.Category>

    /**
     * The three evaluation types offered in riskType "202". Each carries an isSelect flag that the
     * multi-choice dialog toggles. The field outlives the view, so onViewCreated rebuilds it.
     */
    private var evaluateTypeList: ArrayList<EvaluateTypeModel> = ArrayList()

    // Launchers for the sub-screens whose results are written back into this form
    private val startRiskAssessmentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRiskAssessmentResult(result)
        }

    /**
     * These launchers are property initializers, so they are registered while the fragment is
     * constructed, which the Activity Result API requires. This one is opened from the plan-detail
     * row of model "5".
     */
    private val startEmergencyPlanForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEmergencyPlanResult(result)
        }

    /**
     * Opened from the question row of model "4"; onQuestionResult stores what comes back.
     */
    private val startQuestionForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onQuestionResult(result)
        }

    /**
     * Opened from the trainee row of model "1"; onTrainPersonResult replaces
     * riskFactoryParticipants.
     */
    private val startTrainPersonForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTrainPersonResult(result)
        }

    /**
     * Shared by every image row. The result names its kind in the "imageKind" extra, and that is
     * how onImageSelectResult tells the rows apart.
     */
    private val startImageSelectForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onImageSelectResult(result)
        }

    /**
     * Only inflates the layout; filling and wiring happen in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so the root gets no layout params from the parent here.
        // The fragment manager adds the returned view to the container itself.
        binding = ServiceContentControllerBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on each view creation. It builds the choice lists, hides all fields, then shows the
     * fields of the current serviceModel, fills them from generalBean and, unless readOnly,
     * attaches listeners that write edits back. A serviceModel outside "1" to "7" leaves every
     * field hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each !! throws a NullPointerException when the bean has no accident-prevention part or
        // no riskType.
        riskType = generalBean.riskReportAccidentPrevention!!.riskType!!
        // substring(0, 1) throws on an empty riskType. For "201" it gives "2", and any code
        // starting with "2" reaches the same branch.
        serviceModel = riskType.substring(0, 1)

        // 安全等级
        securityLevels =
            SafeFactory.serviceSecurityLevel.entries.map { SingleItemListSheet.Category(it.value, it.key) }
        // 被服务单位配合程度
        scoreCategories = SafeFactory.score.entries.map { SingleItemListSheet.Category(it.value, it.key) }
        // 服务形式
        serviceFormList = SafeFactory.serviceForm2.entries.map { SingleItemListSheet.Category(it.value, it.key) }

        // Without clear, a second onViewCreated on the same fragment would append three more
        // entries, and the dialog's indexes would no longer line up.
        evaluateTypeList.clear()
        evaluateTypeList.add(EvaluateTypeModel("1", "安全预评价"))
        evaluateTypeList.add(EvaluateTypeModel("2", "安全现状评价"))
        evaluateTypeList.add(EvaluateTypeModel("3", "安全验收评价"))

        // 隐藏所有控件
        binding.trainContentUrl.visibility = View.GONE
        // Every branch below starts from this all-hidden state and turns on only its own fields.
        // setUpForUploadImageView also makes its view visible, so an upload row appears even where
        // a branch does not set it visible.
        binding.trainPersons.visibility = View.GONE
        binding.serviceResultUrl.visibility = View.GONE
        binding.trainedPhoneNum.visibility = View.GONE
        binding.safeCondition.visibility = View.GONE
        binding.safeConditionImg.visibility = View.GONE
        binding.safeAdminControlImg.visibility = View.GONE
        binding.safeAdminControl.visibility = View.GONE
        binding.serviceCondition.visibility = View.GONE
        binding.serviceDescribe.visibility = View.GONE
        binding.serviceCondiDescribe.visibility = View.GONE
        binding.serviceOtherUrl.visibility = View.GONE
        binding.sceneUrl.visibility = View.GONE
        binding.serviceSafeEvaluationUrl.visibility = View.GONE
        binding.serviceSecurityScore.visibility = View.GONE
        binding.serviceSecurityLevel.visibility = View.GONE
        binding.serviceQuestionList.visibility = View.GONE
        binding.serviceRiskAssessmentList.visibility = View.GONE
        binding.serviceContent.visibility = View.GONE
        binding.serviceForm.visibility = View.GONE
        binding.serviceProcessUrl.visibility = View.GONE
        binding.serviceSafetyType.visibility = View.GONE
        binding.detectionObject.visibility = View.GONE
        binding.planDetail.visibility = View.GONE
        binding.servicedUnitCooperatedDegree.visibility = View.GONE

        // 被服务单位配合程度
        for (category in scoreCategories) {
            // Pre-fills the cooperation text for every model, although only "1" and "3" show it.
            // toString on a null degree gives "null", so an unset degree matches no code and the
            // text is left as it was. In read-only mode, "1" and "3" overwrite this text later.
            if (category.code == generalBean.riskReportAccidentPrevention?.servedWorkDegree.toString()) {
                binding.servicedUnitCooperatedDegree.setText(category.name)
                break
            }
        }

        // Each branch decides which fields appear and which bean property they bind to. One
        // property can back different views: serviceDetail feeds serviceCondiDescribe in "1" and
        // serviceDescribe in "2", "4", "5" and "6".
        when (serviceModel) {
            "1" -> {
                // 被服务单位配合程度
                binding.servicedUnitCooperatedDegree.visibility = View.VISIBLE

                // 受训人员
                binding.trainPersons.visibility = View.VISIBLE
                // 对人力的培训
                binding.serviceCondiDescribe.visibility = View.VISIBLE
                binding.serviceCondiDescribe.setTipShow(true) // 形式（线上/线下）、地点、人数、起止时间、主题等
                binding.serviceCondiDescribe.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                binding.serviceCondiDescribe.setReadOnly(readOnly)
                binding.serviceCondiDescribe.setMaxCharacters(500)
                // Filled from serviceDetail before the listener is attached below, in both
                // read-only and editable mode.
                binding.serviceCondiDescribe.setText(generalBean.riskReportAccidentPrevention?.serviceDetail)
                // The listener is attached only when editable. It stores every change in
                // serviceDetail, the empty string included, and shows "该项不能为空" while the field is
                // empty.
                if (readOnly.not()) {
                    binding.serviceCondiDescribe.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.serviceDetail = it
                        if (it.isEmpty()) {
                            binding.serviceCondiDescribe.setHelpShow(true)
                            binding.serviceCondiDescribe.setHelpText("该项不能为空")
                        } else {
                            binding.serviceCondiDescribe.setHelpShow(false)
                        }
                    }
                }

                // 负责人电话
                binding.trainedPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER)
                // The number-class input type set just above brings up a numeric keyboard. The
                // field is filled from principalLinkedPhone.
                binding.trainedPhoneNum.visibility = View.VISIBLE
                binding.trainedPhoneNum.setText(generalBean.riskReportAccidentPrevention?.principalLinkedPhone)
                binding.trainedPhoneNum.setReadOnly(readOnly)
                // Without braces, the if guards only the listener call. Edits go to
                // principalLinkedPhone, and an empty value shows the help line.
                if (readOnly.not())
                    binding.trainedPhoneNum.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.principalLinkedPhone = it
                        if (it.isEmpty()) {
                            binding.trainedPhoneNum.setHelpShow(true)
                            binding.trainedPhoneNum.setHelpText("该项不能为空")
                        } else {
                            binding.trainedPhoneNum.setHelpShow(false)
                        }
                    }

                // 受训人员
                if (readOnly.not()) {
                    // 修改数据
                    binding.trainPersons.setSupplementShow(true)
                    binding.trainPersons.setSupplementText("(必填)")
                    // This listener only toggles the empty-field help. The trainee list itself is
                    // written to the bean by onTrainPersonResult, not by typing.
                    binding.trainPersons.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.trainPersons.setHelpShow(true)
                            binding.trainPersons.setHelpText("该项不能为空")
                        } else {
                            binding.trainPersons.setHelpShow(false)
                        }
                    }
                }
                // In read-only mode, the name of the SafeFactory.score entry whose value equals
                // the stored degree replaces the pre-filled text. With no match, the text is set
                // to "".
                if (readOnly) {
                    binding.servicedUnitCooperatedDegree.setReadOnly(readOnly)
                    binding.servicedUnitCooperatedDegree.setText(
                        SafeFactory.score.entries.find {
                            it.value == generalBean.riskReportAccidentPrevention?.servedWorkDegree.toString()
                        }?.key ?: ""
                    )
                    // isGuaranteedCorporation() hides the row again only on this read-only path;
                    // the editable path keeps it visible.
                    if (isGuaranteedCorporation())
                        binding.servicedUnitCooperatedDegree.visibility = View.GONE
                } else {
                    // 修改数据
                    binding.servicedUnitCooperatedDegree.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.servicedUnitCooperatedDegree.setHelpShow(true)
                            binding.servicedUnitCooperatedDegree.setHelpText("该项不能为空")
                        } else {
                            binding.servicedUnitCooperatedDegree.setHelpShow(false)
                        }
                    }

                    // 配合程度 下拉框选择
                    binding.servicedUnitCooperatedDegree.setNextAction {
                        // -1 means no current choice and becomes the sheet's preselected index.
                        // Otherwise this is the position of the first category whose code equals
                        // the stored degree as a string.
                        var index = -1
                        for (category in scoreCategories) {
                            if (category.code == generalBean.riskReportAccidentPrevention?.servedWorkDegree.toString()) {
                                index = scoreCategories.indexOf(category)
                                break
                            }
                        }
                        // The sheet lists scoreCategories under the given title, and the pick is
                        // handed to CooperationDegreeChoice.
                        SingleItemListSheet(
                            requireActivity(), "被服务单位配合程度", index, scoreCategories,
                            CooperationDegreeChoice(this)
                        )
                            .show()
                    }
                }

                // 受训人员
                if (generalBean.riskFactoryParticipants.isNullOrEmpty().not())
                    // Count text is set only for a non-empty list; otherwise the row keeps its
                    // existing text until a result arrives. For example, three participants show
                    // "共3人参与培训".
                    binding.trainPersons.setText(
                        "共${generalBean.riskFactoryParticipants?.size}人参与培训"
                    )
                // The row's must marker is switched off in both modes, while the editable path
                // above adds the "(必填)" supplement.
                binding.trainPersons.setMustShow(false)
                binding.trainPersons.setNextAction {
                    // A null list is replaced in the bean before launch, so from the first tap on
                    // the bean holds a non-null participant list.
                    if (generalBean.riskFactoryParticipants.isNullOrEmpty()) {
                        generalBean.riskFactoryParticipants = emptyList()
                    }
                    // Opens even in read-only mode. readOnly is passed to the list screen along
                    // with the current participants.
                    startTrainPersonForResult.launch(
                        TrainPersonListActivity.newIntent(
                            requireContext(),
                            generalBean.riskFactoryParticipants ?: emptyList(), this.readOnly
                        )
                    )
                }
                if (readOnly.not()) {
                    // 修改数据
                    binding.trainContentUrl.setSupplementShow(true)
                    binding.trainContentUrl.setSupplementText("(必填)")
                    binding.trainContentUrl.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.trainContentUrl.setHelpShow(true)
                            binding.trainContentUrl.setHelpText("该项不能为空")
                        } else {
                            binding.trainContentUrl.setHelpShow(false)
                        }
                    }
                }
                // Makes the content row visible, shows its photo count and opens the image screen
                // on tap. The listener above only validates.
                setUpForUploadImageView(binding.trainContentUrl, SafeFactory.imageKinds_Content)
                if (readOnly.not()) {
                    // 修改数据
                    binding.sceneUrl.setSupplementShow(true)
                    binding.sceneUrl.setSupplementText("(必填)")
                    binding.sceneUrl.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.sceneUrl.setHelpShow(true)
                            binding.sceneUrl.setHelpText("该项不能为空")
                        } else {
                            binding.sceneUrl.setHelpShow(false)
                        }
                    }
                }
                // In model "1", the scene row carries the "(必填)" supplement and the empty-field
                // help.
                setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
                if (readOnly.not()) {
                    // 修改数据
                    binding.serviceOtherUrl.setSupplementShow(false)
                }
                // Model "1" has three image rows: content, scene and other. Only "other" has its
                // supplement hidden, and onImageSelectResult refreshes exactly these three kinds
                // under model "1".
                setUpForUploadImageView(binding.serviceOtherUrl, SafeFactory.imageKinds_Other)
            }

            "2" -> {

                // Model "2" branches again on the full riskType. "201", "202" and "203" get their
                // own fields, and any other code starting with "2" gets the longer form in the
                // else branch.
                when (riskType) {
                    "201" -> {
                        // 服务过程影像文件
                        binding.sceneUrl.visibility = View.VISIBLE
                        // In "201" the scene row drops its supplement marker when editable. It is
                        // backed by the same Scene entry that the other "2xx" codes use.
                        if (readOnly.not()) {
                            // 修改数据
                            binding.sceneUrl.setSupplementShow(false)
                        }
                        setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
                        // 风险列表
                        binding.serviceRiskAssessmentList.visibility = View.VISIBLE
                        binding.serviceRiskAssessmentList.setHelpShow(false)
                        binding.serviceRiskAssessmentList.setMustShow(false)
                        // The risk count falls back to 0 when safetyRiskList is null. A null list
                        // shows "有0个风险", and five entries show "有5个风险".
                        binding.serviceRiskAssessmentList.setText(
                            "有${generalBean.riskReportAccidentPrevention!!.safetyRiskList?.size ?: 0}个风险"
                        )
                        binding.serviceRiskAssessmentList.setNextAction {
                            // staffCode is read at tap time, and its !! throws if it is null. The
                            // list, readOnly, rectification and staffCode all go to the risk
                            // screen, whose result onRiskAssessmentResult stores.
                            val staffCode = generalBean.riskReportAccidentPrevention?.staffCode!!
                            startRiskAssessmentForResult.launch(
                                RiskAssessmentActivity.newIntent(
                                    requireContext(),
                                    generalBean.riskReportAccidentPrevention!!.safetyRiskList,
                                    readOnly,
                                    rectification, staffCode
                                )
                            )
                        }
                    }

                    "202" -> {
                        // 标记已选的评价类型
                        evaluateTypeList.forEach { evaluateTypeModel ->
                            generalBean.riskReportAccidentPrevention!!.evaluateTypeList?.forEach {
                                // Marks each offered type whose code appears in the bean's
                                // evaluateTypeList, so the dialog opens with the saved choices
                                // ticked. A null bean list marks nothing.
                                if (evaluateTypeModel.evaluateType == it.evaluateType) {
                                    evaluateTypeModel.isSelect = true
                                }
                            }
                        }
                        // 安全评价类型
                        binding.serviceSafetyType.visibility = View.VISIBLE
                        // Joins the saved type names with commas; the next step removes the
                        // trailing comma. For example, "安全预评价" and "安全验收评价" give "安全预评价,安全验收评价",
                        // and a null or empty list gives "".
                        val sbEvaluateType = StringBuilder()
                        generalBean.riskReportAccidentPrevention!!.evaluateTypeList?.forEach {
                            sbEvaluateType.append(it.evaluateTypeName)
                            sbEvaluateType.append(",")
                        }
                        // Removes the trailing comma only when something was appended, so
                        // deleteCharAt never runs on an empty builder.
                        if (sbEvaluateType.isEmpty().not()) {
                            sbEvaluateType.deleteCharAt(sbEvaluateType.length - 1)
                        }
                        binding.serviceSafetyType.setText(sbEvaluateType.toString())
                        // This validation is attached even in read-only mode; only the dialog
                        // below is limited to editable reports.
                        binding.serviceSafetyType.setAfterTextChanged {
                            if (it.isEmpty()) {
                                binding.serviceSafetyType.setHelpShow(true)
                                binding.serviceSafetyType.setHelpText("该项不能为空")
                            } else {
                                binding.serviceSafetyType.setHelpShow(false)
                            }
                        }

                        // The multi-choice dialog is the only way to change the evaluation types;
                        // the row's text is not written back to the bean.
                        if (readOnly.not()) {
                            binding.serviceSafetyType.setNextAction {
                                // selectArr copies the current flags, so the dialog opens with the
                                // same ticks as evaluateTypeList.
                                val selectArr = ArrayList<Boolean>()
                                evaluateTypeList.forEach {
                                    selectArr.add(it.isSelect)
                                }
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setTitle("安全评价类型")
                                // The labels come from the keys of SafeFactory.EvaluateTypeList,
                                // while `which` indexes evaluateTypeList. The map must list the
                                // same types in the same order for each tick to reach the right
                                // model.
                                val items = SafeFactory.EvaluateTypeList.keys.toTypedArray()
                                val temp = selectArr.toBooleanArray()
                                // Each tick changes the model's flag at once. The bean and the row
                                // text change only when "确定" is pressed.
                                builder.setMultiChoiceItems(items, temp) { _, which, isChecked ->
                                    evaluateTypeList[which].isSelect = isChecked
                                }
                                // "确定" collects the ticked models in evaluateTypeList order and
                                // joins their names as above.
                                builder.setPositiveButton("确定") { _, _ ->
                                    val list = arrayListOf<EvaluateTypeModel>()
                                    val temp = StringBuilder()
                                    evaluateTypeList.forEach {
                                        if (it.isSelect) {
                                            list.add(it)
                                            temp.append(it.evaluateTypeName)
                                            temp.append(",")
                                        }
                                    }
                                    // The bean's list is replaced, not merged. Ticking nothing
                                    // stores an empty list and clears the row text.
                                    generalBean.riskReportAccidentPrevention!!.evaluateTypeList = list
                                    if (temp.isEmpty().not()) {
                                        temp.deleteCharAt(temp.length - 1)
                                    }
                                    binding.serviceSafetyType.setText(temp.toString())
                                }
                                builder.show()
                            }
                        }
                    }

                    "203" -> {
                        // 检测目标
                        binding.detectionObject.visibility = View.VISIBLE
                        // riskType "203" shows only the target field. When editable, each edit is
                        // stored in target, and an empty value shows the help line.
                        binding.detectionObject.setReadOnly(readOnly)
                        binding.detectionObject.setMaxCharacters(500)
                        binding.detectionObject.setText(generalBean.riskReportAccidentPrevention?.target)
                        if (readOnly.not()) {
                            binding.detectionObject.setAfterTextChanged {
                                generalBean.riskReportAccidentPrevention?.target = it
                                if (it.isEmpty()) {
                                    binding.detectionObject.setHelpShow(true)
                                    binding.detectionObject.setHelpText("该项不能为空")
                                } else {
                                    binding.detectionObject.setHelpShow(false)
                                }
                            }
                        }
                    }
                    else -> {
                        // 服务内容
                        binding.serviceDescribe.visibility = View.VISIBLE
                        // Any other "2xx" code shows a service description, a hazard text and
                        // image rows for hazards, measures, the evaluation report and the scene.
                        // The description writes serviceDetail, as in model "1".
                        binding.serviceDescribe.setTipShow(true) // 形式（线上/线下）、地点、人数、起止时间、主题等
                        binding.serviceDescribe.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                        binding.serviceDescribe.setReadOnly(readOnly)
                        binding.serviceDescribe.setMaxCharacters(500)
                        binding.serviceDescribe.setText(generalBean.riskReportAccidentPrevention?.serviceDetail)
                        if (readOnly.not()) {
                            binding.serviceDescribe.setAfterTextChanged {
                                generalBean.riskReportAccidentPrevention?.serviceDetail = it
                                if (it.isEmpty()) {
                                    binding.serviceDescribe.setHelpShow(true)
                                    binding.serviceDescribe.setHelpText("该项不能为空")
                                } else {
                                    binding.serviceDescribe.setHelpShow(false)
                                }
                            }
                        }
                        // 潜在的风险隐患和不安全状况
                        binding.safeCondition.visibility = View.VISIBLE
                        binding.safeCondition.setMaxCharacters(500)
                        // The hazard text is read from and written to dangerInfo, the same
                        // property that model "4" binds to serviceCondition.
                        binding.safeCondition.setText(generalBean.riskReportAccidentPrevention?.dangerInfo)
                        binding.safeCondition.setReadOnly(readOnly)
                        if (readOnly.not()) {
                            binding.safeCondition.setAfterTextChanged {
                                generalBean.riskReportAccidentPrevention?.dangerInfo = it
                                if (it.isEmpty()) {
                                    binding.safeCondition.setHelpShow(true)
                                    binding.safeCondition.setHelpText("该项不能为空")
                                } else {
                                    binding.safeCondition.setHelpShow(false)
                                }
                            }
                        }

                        // 潜在的风险隐患和不安全状况
                        if (readOnly.not()) {
                            // 修改数据
                            binding.safeConditionImg.setSupplementShow(true)
                            // Both hazard and measure image rows carry "(必填)" and the empty-field
                            // help when editable; the hazard text field itself gets no supplement.
                            binding.safeConditionImg.setSupplementText("(必填)")
                            binding.safeConditionImg.setAfterTextChanged {
                                if (it.isEmpty()) {
                                    binding.safeConditionImg.setHelpShow(true)
                                    binding.safeConditionImg.setHelpText("该项不能为空")
                                } else {
                                    binding.safeConditionImg.setHelpShow(false)
                                }
                            }
                        }
                        setUpForUploadImageView(binding.safeConditionImg, SafeFactory.imageKinds_Risk)
                        // 对风险隐患和不安全状况所采取的管理措施
                        binding.safeAdminControl.visibility = View.VISIBLE
                        binding.safeAdminControl.setMaxCharacters(500)
                        // The measures text binds to dangerImplementation. Unlike safeCondition,
                        // its "(必填)" supplement is set on the text field itself.
                        binding.safeAdminControl.setText(generalBean.riskReportAccidentPrevention?.dangerImplementation)
                        if (readOnly.not()) {
                            // 修改数据
                            binding.safeAdminControl.setSupplementShow(true)
                            binding.safeAdminControl.setSupplementText("(必填)")
                            binding.safeAdminControl.setAfterTextChanged {
                                generalBean.riskReportAccidentPrevention?.dangerImplementation = it
                                if (it.isEmpty()) {
                                    binding.safeAdminControl.setHelpShow(true)
                                    binding.safeAdminControl.setHelpText("该项不能为空")
                                } else {
                                    binding.safeAdminControl.setHelpShow(false)
                                }
                            }
                        }

                        // 对风险隐患和不安全状况所采取的管理措施
                        if (readOnly.not()) {
                            // 修改数据
                            binding.safeAdminControlImg.setSupplementShow(true)
                            binding.safeAdminControlImg.setSupplementText("(必填)")
                            binding.safeAdminControlImg.setAfterTextChanged {
                                if (it.isEmpty()) {
                                    binding.safeAdminControlImg.setHelpShow(true)
                                    binding.safeAdminControlImg.setHelpText("该项不能为空")
                                } else {
                                    binding.safeAdminControlImg.setHelpShow(false)
                                }
                            }
                        }
                        // Measure photos use imageKinds_Manager, and the evaluation report below
                        // uses imageKinds_SafeEvaluation. Model "2" in onImageSelectResult
                        // refreshes these rows together with the risk and scene rows.
                        setUpForUploadImageView(binding.safeAdminControlImg, SafeFactory.imageKinds_Manager)
                        // 安全评价报告文件
                        setUpForUploadImageView(binding.serviceSafeEvaluationUrl, SafeFactory.imageKinds_SafeEvaluation)

                        // 服务过程影像文件
                        if (readOnly.not()) {
                            // 修改数据
                            binding.sceneUrl.setSupplementShow(true)
                            binding.sceneUrl.setSupplementText("(必填)")
                            binding.sceneUrl.setAfterTextChanged {
                                if (it.isEmpty()) {
                                    binding.sceneUrl.setHelpShow(true)
                                    binding.sceneUrl.setHelpText("该项不能为空")
                                } else {
                                    binding.sceneUrl.setHelpShow(false)
                                }
                            }
                        }
                        // This scene row is also the one used by "201"; both bind to the Scene
                        // entry in riskDcodeList.
                        setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
                    }
                }
            }

            "3" -> {
                // 被服务单位配合程度
                binding.servicedUnitCooperatedDegree.visibility = View.VISIBLE
                // Model "3" shows the cooperation row and the scene images. The scene row's
                // supplement and help are set inside the editable branch, so read-only mode skips
                // them.
                if (readOnly) {
                    binding.servicedUnitCooperatedDegree.setReadOnly(readOnly)
                    binding.servicedUnitCooperatedDegree.setText(
                        SafeFactory.score.entries.find {
                            it.value == generalBean.riskReportAccidentPrevention?.servedWorkDegree.toString()
                        }?.key ?: ""
                    )
                    if (isGuaranteedCorporation())
                        binding.servicedUnitCooperatedDegree.visibility = View.GONE
                } else {
                    // 修改数据
                    binding.sceneUrl.setSupplementShow(true)
                    // When editable, the scene row is marked "(必填)" and validated before
                    // setUpForUploadImageView wires it below.
                    binding.sceneUrl.setSupplementText("(必填)")
                    binding.sceneUrl.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.sceneUrl.setHelpShow(true)
                            binding.sceneUrl.setHelpText("该项不能为空")
                        } else {
                            binding.sceneUrl.setHelpShow(false)
                        }
                    }
                    binding.servicedUnitCooperatedDegree.setAfterTextChanged {
                        if (it.isEmpty()) {
                            binding.servicedUnitCooperatedDegree.setHelpShow(true)
                            binding.servicedUnitCooperatedDegree.setHelpText("该项不能为空")
                        } else {
                            binding.servicedUnitCooperatedDegree.setHelpShow(false)
                        }
                    }
                    // 配合程度 下拉框选择
                    binding.servicedUnitCooperatedDegree.setNextAction {
                        // The same preselection lookup as in model "1": -1 when no category code
                        // equals the stored degree as a string.
                        var index = -1
                        for (category in scoreCategories) {
                            if (category.code == generalBean.riskReportAccidentPrevention?.servedWorkDegree.toString()) {
                                index = scoreCategories.indexOf(category)
                                break
                            }
                        }
                        SingleItemListSheet(
                            requireActivity(), "被服务单位配合程度", index, scoreCategories,
                            CooperationDegreeChoice(this)
                        )
                            .show()
                    }
                }

                // 服务过程影像文件
                setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
            }

            "4" -> {
                // 存在的潜在的风险隐患和不安全状况
                binding.serviceCondition.visibility = View.VISIBLE
                // Model "4" shows hazard text bound to dangerInfo, scene and result image rows,
                // and a score, a level and a question list.
                binding.serviceCondition.setTipShow(true) // 形式（线上/线下）、地点、人数、起止时间、主题等
                binding.serviceCondition.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                binding.serviceCondition.setReadOnly(readOnly)
                binding.serviceCondition.setMaxCharacters(500)
                // Filled from dangerInfo. When editable, each change is written back to
                // dangerInfo, and an empty value shows the help line.
                binding.serviceCondition.setText(generalBean.riskReportAccidentPrevention?.dangerInfo)
                if (readOnly.not()) {
                    binding.serviceCondition.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.dangerInfo = it
                        if (it.isEmpty()) {
                            binding.serviceCondition.setHelpShow(true)
                            binding.serviceCondition.setHelpText("该项不能为空")
                        } else {
                            binding.serviceCondition.setHelpShow(false)
                        }
                    }
                }

                // 隐藏的控件
                binding.serviceCondiDescribe.visibility = View.GONE
                binding.serviceDescribe.visibility = View.GONE
                binding.serviceDescribe.setTipShow(true) // 形式（线上/线下）、地点、人数、起止时间、主题等
                binding.serviceDescribe.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                binding.serviceDescribe.setReadOnly(readOnly)
                binding.serviceDescribe.setMaxCharacters(500)
                binding.serviceDescribe.setText(generalBean.riskReportAccidentPrevention?.serviceDetail)
                if (readOnly.not()) {
                    binding.serviceDescribe.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.serviceDetail = it
                        if (it.isEmpty()) {
                            binding.serviceDescribe.setHelpShow(true)
                            binding.serviceDescribe.setHelpText("该项不能为空")
                        } else {
                            binding.serviceDescribe.setHelpShow(false)
                        }
                    }
                }

                // 服务过程影像文件
                binding.sceneUrl.setHelpShow(false)
                // In this model, both scene and result rows have their help line and supplement
                // hidden.
                binding.sceneUrl.setSupplementShow(false)
                setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)

                // 服务成果影像资料
                binding.serviceResultUrl.setHelpShow(false)
                binding.serviceResultUrl.setSupplementShow(false)
                setUpForUploadImageView(binding.serviceResultUrl, SafeFactory.imageKinds_Result)

                // 存在的潜在的风险隐患和不安全状况
                binding.serviceCondition.setReadOnly(readOnly)
                binding.serviceCondition.setMaxCharacters(500)
                binding.serviceCondition.setText(generalBean.riskReportAccidentPrevention?.dangerInfo)
                if (readOnly.not())
                    binding.serviceCondition.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.dangerInfo = it
                        if (it.isEmpty()) {
                            binding.serviceCondition.setHelpShow(true)
                            binding.serviceCondition.setHelpText("该项不能为空")
                        } else {
                            binding.serviceCondition.setHelpShow(false)
                        }
                    }

                // 安全得分、安全等级与问题列表
                binding.serviceSecurityScore.setInputType(InputType.TYPE_CLASS_PHONE)
                // The score row uses the phone-number input class. When editable, the typed string
                // is stored as is in securityScore.
                binding.serviceSecurityScore.setReadOnly(readOnly)
                binding.serviceSecurityScore.visibility = View.VISIBLE
                binding.serviceSecurityScore.setHelpShow(false)
                binding.serviceSecurityScore.setSupplementShow(false)
                binding.serviceSecurityLevel.visibility = View.VISIBLE
                binding.serviceSecurityLevel.setHelpShow(false)
                binding.serviceSecurityLevel.setMustShow(false)
                binding.serviceQuestionList.visibility = View.VISIBLE
                binding.serviceQuestionList.setHelpShow(false)
                binding.serviceQuestionList.setMustShow(false)
                // Shows the name of the level whose map value equals securityLevel as a string;
                // with no match, the text is "".
                binding.serviceSecurityLevel.setText(
                    SafeFactory.serviceSecurityLevel.entries.find {
                        it.value == generalBean.riskReportAccidentPrevention?.securityLevel.toString()
                    }?.key ?: ""
                )
                // Filled from securityScore, as stored.
                binding.serviceSecurityScore.setText(generalBean.riskReportAccidentPrevention?.securityScore)
                // 问题列表
                binding.serviceQuestionList.setText(
                    "有${generalBean.riskReportAccidentPrevention!!.questionList?.size ?: 0}个问题"
                )
                // Opens in both modes and passes an empty list when questionList is null.
                // onQuestionResult writes the returned list back.
                binding.serviceQuestionList.setNextAction {
                    startQuestionForResult.launch(
                        ServiceQuestionListActivity.newIntent(
                            requireContext(),
                            generalBean.riskReportAccidentPrevention!!.questionList ?: emptyList(),
                            readOnly
                        )
                    )
                }

                if (readOnly.not()) {
                    // 安全得分
                    binding.serviceSecurityScore.setAfterTextChanged {
                        // Stores every change without validation, the empty string included.
                        generalBean.riskReportAccidentPrevention?.securityScore = it
                    }
                    // The level is chosen only when editable. The sheet opens at the first level
                    // whose code equals securityLevel, or at -1.
                    binding.serviceSecurityLevel.setNextAction {
                        var index = -1
                        for (level in securityLevels) {
                            if (level.code == generalBean.riskReportAccidentPrevention?.securityLevel) {
                                index = securityLevels.indexOf(level)
                                break
                            }
                        }
                        // The pick is handed to SecurityLevelChoice.
                        SingleItemListSheet(requireActivity(), "安全等级", index, securityLevels, SecurityLevelChoice(this)).show()
                    }
                }
            }

            "5" -> {
                // 服务过程影像文件
                binding.sceneUrl.visibility = View.VISIBLE
                // 服务内容
                binding.serviceDescribe.visibility = View.VISIBLE
                // Model "5" hides the help and supplement of the description row and shows the
                // scene, plan and three image rows.
                binding.serviceDescribe.setHelpShow(false)
                binding.serviceDescribe.setSupplementShow(false)
                // The row is relabelled "服务内容". When editable, edits go to serviceDetail without
                // the empty-field check that other models apply.
                binding.serviceDescribe.setLabelText("服务内容")
                binding.serviceDescribe.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                binding.serviceDescribe.setReadOnly(readOnly)
                binding.serviceDescribe.setMaxCharacters(500)
                binding.serviceDescribe.setText(generalBean.riskReportAccidentPrevention?.serviceDetail)
                if (readOnly.not()) {
                    // The result and sign-in rows drop their supplement only when editable.
                    binding.serviceResultUrl.setSupplementShow(false)
                    binding.serviceProcessUrl.setSupplementShow(false)
                    binding.serviceDescribe.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.serviceDetail = it
                    }
                }
                // 演练详情
                binding.planDetail.visibility = View.VISIBLE
                binding.planDetail.setSupplementShow(false)
                binding.planDetail.setHelpShow(false)
                // The plan count falls back to 0 for a null emergencyPlanList, so two plans show
                // "有2个预案".
                binding.planDetail.setText(
                    "有${generalBean.riskReportAccidentPrevention!!.emergencyPlanList?.size ?: 0}个预案"
                )
                // The list is passed as is, null included, to the plan screen, together with
                // readOnly.
                binding.planDetail.setNextAction {
                    startEmergencyPlanForResult.launch(
                        EmergencyPlanListActivity.newIntent(
                            requireContext(),
                            generalBean.riskReportAccidentPrevention!!.emergencyPlanList,
                            readOnly
                        )
                    )
                }

                // 服务过程影像文件
                setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
                // 服务成果影像资料
                setUpForUploadImageView(binding.serviceResultUrl, SafeFactory.imageKinds_Result)
                // 服务签到影像资料
                setUpForUploadImageView(binding.serviceProcessUrl, SafeFactory.imageKinds_SignIn)
            }

            "6" -> {
                // 描述
                binding.serviceDescribe.visibility = View.VISIBLE
                // Model "6" shows only a description labelled "描述", bound to serviceDetail and
                // written back on each change when editable.
                binding.serviceDescribe.setSupplementShow(false)
                binding.serviceDescribe.setHelpShow(false)
                binding.serviceDescribe.setLabelText("描述")
                binding.serviceDescribe.setTipText("形式（线上/线下）、地点、人数、起止时间、主题等")
                binding.serviceDescribe.setReadOnly(readOnly)
                binding.serviceDescribe.setMaxCharacters(500)
                binding.serviceDescribe.setText(generalBean.riskReportAccidentPrevention?.serviceDetail)
                if (readOnly.not()) {
                    binding.serviceDescribe.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.serviceDetail = it
                    }
                }
            }

            "7" -> {
                // 服务内容
                binding.serviceContent.visibility = View.VISIBLE
                // 服务形式
                binding.serviceForm.visibility = View.VISIBLE
                // 服务签到影像资料
                binding.serviceProcessUrl.visibility = View.VISIBLE
                // 服务成果影像资料
                binding.serviceResultUrl.visibility = View.VISIBLE
                // 服务过程影像文件
                binding.sceneUrl.visibility = View.VISIBLE
                // Model "7" hides the supplement on all five of its rows and fills serviceContent
                // directly; this !! requires the accident-prevention part.
                binding.serviceContent.setSupplementShow(false)
                binding.serviceForm.setSupplementShow(false)
                binding.sceneUrl.setSupplementShow(false)
                binding.serviceProcessUrl.setSupplementShow(false)
                binding.serviceResultUrl.setSupplementShow(false)
                binding.serviceContent.setText(generalBean.riskReportAccidentPrevention!!.serviceContent)
                // Shows the name of the first service form whose code equals otherServiceForm;
                // with no match, the row keeps its text.
                for (category in serviceFormList) {
                    if (category.code == generalBean.riskReportAccidentPrevention?.otherServiceForm) {
                        binding.serviceForm.setText(category.name)
                        break
                    }
                }
                setUpForUploadImageView(binding.sceneUrl, SafeFactory.imageKinds_Scene)
                setUpForUploadImageView(binding.serviceProcessUrl, SafeFactory.imageKinds_SignIn)
                setUpForUploadImageView(binding.serviceResultUrl, SafeFactory.imageKinds_Result)
                if (readOnly.not()) {
                    // 修改数据
                    binding.serviceContent.setAfterTextChanged {
                        generalBean.riskReportAccidentPrevention?.serviceContent = it
                    }
                    // When editable, the form is chosen from serviceFormList. The sheet opens at
                    // the current code's position, or at -1, and the pick goes to
                    // ServiceFormChoice.
                    binding.serviceForm.setNextAction {
                        var index = -1
                        for (category in serviceFormList) {
                            if (category.code == generalBean.riskReportAccidentPrevention?.otherServiceForm) {
                                index = serviceFormList.indexOf(category)
                                break
                            }
                        }
                        SingleItemListSheet(
                            requireActivity(), "服务形式", index, serviceFormList,
                            ServiceFormChoice(this)
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun setUpForUploadImageView(view: NextTextView, kind: Pair<String, String>) {
        // Binds one image row to the riskDcodeList entry whose codeEname equals kind.first;
        // kind.second is the other name stored on a new entry. Making the row visible here means
        // every caller shows its row, whatever the earlier visibility.
        view.visibility = View.VISIBLE
        // Shows the photo count of the first entry of this kind that already has photos
        view.text = kind.first.let {
            // The !! requires riskDcodeList to be non-null when the row is set up; the tap handler
            // below accepts null. The count comes from the first entry of this kind with non-empty
            // configs, so three configs give "有3张照片" and none give "".
            generalBean.riskDcodeList!!.find { ele ->
                ele.codeEname == it && !ele.configList?.configs.isNullOrEmpty()
            }?.let { ele -> "有" + ele.configList!!.configs!!.size + "张照片" } ?: ""
        }
        view.setNextAction {
            // The lookup runs again on every tap, so an entry created by an earlier tap is reused
            // instead of added twice.
            val riskDcodes = generalBean.riskDcodeList?.filter {
                it.codeEname == kind.first
            }
            // With no entry of this kind, a new one with an empty config list is created and
            // passed to the image screen.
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
                // A null list becomes empty first, so the copy below always has a list to add to.
                if (generalBean.riskDcodeList == null) {
                    generalBean.riskDcodeList = emptyList()
                }
                // riskDcodeList is a read-only List, so the new entry is added to a copy, and the
                // copy replaces the bean's list.
                val list = generalBean.riskDcodeList!!.toMutableList()
                list.add(item)
                generalBean.riskDcodeList = list
                item
            } else {
                // Takes the first entry of this kind even if a later one has photos, while the
                // count above uses the first one that has photos.
                riskDcodes[0]
            }
            // Besides the entry, the screen gets riskFileNo and ext1; their !! throw at tap time
            // if they are null. The fifth argument is true when readOnly or rectification is set,
            // or when kind.first is "serviceProcess".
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
    private fun onRiskAssessmentResult(it: ActivityResult) {
            // Acts only on RESULT_OK with an Intent; a cancel, or a result without data, leaves
            // the bean and the text unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    val list = data.extras?.getSerializable("resultBean") as List<RiskAssessmentModel>?
                    if (list == null) {
                        // A missing "resultBean" extra stores an empty list and shows "有0个风险".
                        generalBean.riskReportAccidentPrevention!!.safetyRiskList = emptyList()
                        binding.serviceRiskAssessmentList.setText("有0个风险")
                    } else {
                        // The returned list replaces safetyRiskList, and its size is shown, e.g.
                        // three risks give "有3个风险".
                        generalBean.riskReportAccidentPrevention!!.safetyRiskList = list
                        binding.serviceRiskAssessmentList.setText("有${list.size}个风险")
                    }
                }
            }
        }

    /**
     * 应急预案
     */
    private fun onEmergencyPlanResult(it: ActivityResult) {
            // The same pattern for emergencyPlanList: a missing extra stores an empty list and
            // shows "有0个预案".
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    val list = data.extras?.getSerializable("resultBean") as List<EmergencyPlanModel>?
                    if (list == null) {
                        generalBean.riskReportAccidentPrevention!!.emergencyPlanList = emptyList()
                        binding.planDetail.setText("有0个预案")
                    } else {
                        // The returned plans replace the bean's list, and the row shows their
                        // count.
                        generalBean.riskReportAccidentPrevention!!.emergencyPlanList = list
                        binding.planDetail.setText("有${list.size}个预案")
                    }
                }
            }
        }

    /**
     * 发现的问题
     */
    private fun onQuestionResult(it: ActivityResult) {
            // The same pattern for questionList, which updates the row that model "4" sets up.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    val list = data.extras?.getSerializable("resultBean") as List<QuestionResponseModel>?
                    if (list == null) {
                        generalBean.riskReportAccidentPrevention!!.questionList = emptyList()
                        binding.serviceQuestionList.setText("有0个问题")
                    } else {
                        // The returned questions replace the bean's list, e.g. four give "有4个问题".
                        generalBean.riskReportAccidentPrevention!!.questionList = list
                        binding.serviceQuestionList.setText("有${list.size}个问题")
                    }
                }
            }
        }

    /**
     * 培训参与人员
     */
    private fun onTrainPersonResult(it: ActivityResult) {
            // Handles only RESULT_OK with data; the "resultList" extra is read as the new
            // participant list.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    var resultList = data.extras?.getSerializable("resultList") as List<TrainUserInfo>
                    // Replaces riskFactoryParticipants outright, and the row shows the size, e.g.
                    // four people give "共4人参与培训".
                    generalBean.riskFactoryParticipants = resultList
                    binding.trainPersons.setText("共${resultList.size}人参与培训")
                }
            }
        }

    // 选择图片返回后显示对应图片项的照片数量
    private fun onImageSelectResult(result: ActivityResult) {
        // The photo count is read from generalBean's own riskDcodeList, not from the result. The
        // row shows whatever that entry holds when the result arrives.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let {
                // The kind is read from the "imageKind" string extra.
                val imageKind = data.getStringExtra("imageKind")
                // A result without "imageKind" is ignored. Otherwise the entry used is the first
                // in riskDcodeList with that codeEname, the same one setUpForUploadImageView opens
                // on tap. The !! on that list, and on matchedItem below, throw if none is found.
                imageKind?.let {
                    // 在 List 中查找匹配项
                    var matchedItem = generalBean.riskDcodeList!!.firstOrNull { it.codeEname == imageKind }
                    // Only the category/view pairs listed under the current serviceModel are
                    // updated; a result for any other imageKind, or a serviceModel outside "1" to
                    // "7", changes nothing.
                    when (serviceModel) {
                        "1" -> {
                            // Each case maps a kind to the row that shows it.
                            when (imageKind) {
                                SafeFactory.imageKinds_Content.first -> {
                                    var picPhoto = ""
                                    // Counts only a non-null, non-empty config list, so two
                                    // configs give "有2张照片". An empty or null list gives "", which
                                    // clears the row's text.
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.trainContentUrl.setText(
                                        picPhoto
                                    )
                                }

                                // imageKinds_Other is refreshed only under model "1", the only
                                // model that sets up serviceOtherUrl.
                                SafeFactory.imageKinds_Other.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceOtherUrl.setText(
                                        picPhoto
                                    )
                                }

                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "2" -> {
                            when (imageKind) {
                                // Model "2" covers the four kinds its rows use; riskType "201"
                                // uses only the scene kind, which is also listed here.
                                SafeFactory.imageKinds_SafeEvaluation.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceSafeEvaluationUrl.setText(
                                        picPhoto
                                    )
                                }

                                // The risk kind goes to safeConditionImg, which only the "2xx"
                                // else branch sets up.
                                SafeFactory.imageKinds_Risk.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.safeConditionImg.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Manager.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.safeAdminControlImg.setText(
                                        picPhoto
                                    )
                                }

                                // The scene kind under model "2" updates the same sceneUrl for
                                // every riskType.
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }


                        "3" -> {
                            // Model "3" has only the scene row, so only that kind is refreshed.
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "4" -> {
                            // Model "4" refreshes its scene and result rows.
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                // In models "4" to "7" scene goes to sceneUrl and result goes to
                                // serviceResultUrl.
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                        "5", "7" -> {
                            // Models "5" and "7" share one mapping for the scene, sign-in and
                            // result rows.
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                // The sign-in kind backs serviceProcessUrl, which only models "5"
                                // and "7" set up.
                                SafeFactory.imageKinds_SignIn.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceProcessUrl.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        "6" -> {
                            // Same scene and result mapping as model "4".
                            when (imageKind) {
                                SafeFactory.imageKinds_Scene.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.sceneUrl.setText(
                                        picPhoto
                                    )
                                }
                                SafeFactory.imageKinds_Result.first -> {
                                    var picPhoto = ""
                                    if (matchedItem!!.configList?.configs != null && matchedItem.configList?.configs!!.isNotEmpty()) {
                                        matchedItem.configList?.configs?.let {
                                            picPhoto += "有" + it.size + "张照片"
                                        }
                                    }
                                    binding.serviceResultUrl.setText(
                                        picPhoto
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
