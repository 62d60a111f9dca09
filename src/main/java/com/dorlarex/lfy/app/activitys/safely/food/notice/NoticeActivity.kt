/*
 * Shows an inspection notice form that either collects new inspector entries or displays a stored
 * notice read-only, chosen by the "isEdit" extra. initialize reads the extras, writes the
 * enterprise code, comCode and policyNo into the notice model, publishes it to the view model, and
 * then builds the inspector rows. Each inspector is two consecutive TextInputView children in
 * llCheckPerson, name first and certificate second. The submit observer relies on that even/odd
 * order to rebuild the list, validates it and passes the accepted pairs to requestSave.
 */
package com.dorlarex.lfy.app.activitys.safely.food.notice

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityEnterpriseNotificationBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.response.notify.InspectorInfoResponseModel
import com.dorlarex.model.response.notify.NotifyDetailResponseModel

/**
 * description ：通知书页面
 */
class NoticeActivity : BaseViewModelActivity<ActivityEnterpriseNotificationBinding, NoticeViewModel>() {

    /**
     * Notice being filled or shown; taken from the "bean" extra, or a blank instance when that
     * extra is absent.
     */
    private var model: NotifyDetailResponseModel? = null

    //true：填写（新增）通知书，false：只读展示
    private var isEdit = true

    private var serviceEnterpriseCode = ""
    private var comCode: String = ""
    private var policyNo: String = ""

    /**
     * Inspector pairs added in edit mode. initCreateCheckPersonLayout raises it to 2 and each
     * add-person event adds 1. It numbers the titles and caps additions at 10; the read-only path
     * leaves it at 0.
     */
    private var layoutTotalSize: Int = 0

    companion object {
        const val ARGS_EDIT = "isEdit"
        const val REQUEST_CODE = 102
    }

    override fun createViewModel(): NoticeViewModel = NoticeViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        // Each `!!` throws when the intent has no extras bundle, and comCode and policyNo also
        // throw when their key is missing. A missing ARGS_EDIT key reads as false, which means
        // read-only.
        isEdit = intent.extras?.getBoolean(ARGS_EDIT)!!
        serviceEnterpriseCode = intent.extras?.getString("serviceEnterpriseCode", "")!!
        comCode = intent.extras?.getString("comCode")!!.toString()
        policyNo = intent.extras?.getString("policyNo")!!.toString()
        activityViewModel.isEdit = isEdit
        activityViewModel.fromPage = intent.extras?.getString("fromPage", "").toString()

        // A missing bean falls back to an empty model, so the three codes below can still be
        // assigned before the model is published.
        model = (intent.extras?.getSerializable("bean") as NotifyDetailResponseModel?)
            ?: NotifyDetailResponseModel()
        model?.serviceEnterpriseCode = serviceEnterpriseCode
        model?.comCode = comCode
        model?.policyNo = policyNo
        activityViewModel.modelObs.set(model)
        activityViewModel.modelObs.notifyChange()

        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // The same params object, with its 10-dimension top margin, is shared by every row
        // component built from it.
        layoutParams.setMargins(0, resources.getDimension(R.dimen.widget_size_10).toInt(), 0, 0)
        if (isEdit) {
            initCreateCheckPersonLayout(layoutParams)
        } else {
            // Read-only mode requires inspectorsInformation to be non-null.
            createCheckPersonLayout(model?.inspectorsInformation!!, layoutParams)

            //申请避让回显
            model?.apply {
                // Only "0" shows 否; any other value, null included, shows 是.
                if (applyAvoid == "0") {
                    applyAvoidName = "否"
                } else {
                    applyAvoidName = "是"
                }
            }
        }

        // Runs after the rows are built and only touches direct children of llContent, not the
        // inspector rows.
        setXmlLayoutEditEnableComponents()
        if (!isEdit) {
            mBinding.tvNext.visibility = View.GONE
            activityViewModel.addPersonVisibleObs.set(false)
        }
        // The builder is created once; each info tap re-applies the title, message and button and
        // shows a new dialog from it.
        val alertDialog = AlertDialog.Builder(this)
        mBinding.tvApplyAvoid.setOnItemOnChildClickListener(object :
            TextSelectView.ItemOnChildClickListener {
            override fun onInfoClick() {
                alertDialog.setTitle("提示")
                alertDialog.setMessage(R.string.text_message_info)
                alertDialog.setPositiveButton("确认") { dialog, which -> dialog.dismiss() }
                alertDialog.show()
            }
        })
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // The count is incremented before the pair is built, so after the two initial pairs the
        // first tap titles its rows (3). The eighth tap reaches 10 and hides the add button.
        activityViewModel.addPersonEvent.observe(this@NoticeActivity) {
            //如果大于10个，不能再新增
            layoutTotalSize++
            val layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, resources.getDimension(R.dimen.widget_size_10).toInt(), 0, 0)
            val checkPersonComponent = TextInputView(this@NoticeActivity)
            checkPersonComponent.titleText = "检查人员（${layoutTotalSize}）"
            checkPersonComponent.contentHint = "请输入检查人员名称"
            val certificateNoComponent = TextInputView(this@NoticeActivity)
            certificateNoComponent.titleText = "执法证件名称编号（${layoutTotalSize}）"
            certificateNoComponent.contentHint = "请输入执法证件名称编号"
            checkPersonComponent.etContent?.isEnabled = isEdit
            certificateNoComponent.etContent?.isEnabled = isEdit
            checkPersonComponent.layoutParams = layoutParams
            certificateNoComponent.layoutParams = layoutParams
            mBinding.llCheckPerson.addView(checkPersonComponent)
            mBinding.llCheckPerson.addView(certificateNoComponent)
            if (layoutTotalSize >= 10) {
                activityViewModel.addPersonVisibleObs.set(false)
            }
        }
        activityViewModel.submitEvent.observe(this@NoticeActivity) {
            // A name child opens a new entry and the following certificate child completes it and
            // appends it, so an odd child count would drop the last name.
            val checkList = arrayListOf<InspectorInfoResponseModel>()
            var model: InspectorInfoResponseModel = InspectorInfoResponseModel()
            for (i in 0 until mBinding.llCheckPerson.childCount) {
                val component = mBinding.llCheckPerson.getChildAt(i) as TextInputView
                //检查人员
                if (i % 2 == 0) {
                    // Children 0–3 are the first two pairs and stay required; i = 4 (third pair's
                    // name) and beyond create optional entries.
                    model = if (i > 3) InspectorInfoResponseModel(isMust = false) else InspectorInfoResponseModel()
                    model.inspector = component.contentText!!
                } else {
                    model.certificateCode = component.contentText!!
                    checkList.add(model)
                }
            }
            val requestList = arrayListOf<InspectorInfoResponseModel>()
            for (inspectorInfoResponseModel in checkList) {
                // A required pair needs both fields; one blank field shows a toast and aborts the
                // whole submit.
                if (inspectorInfoResponseModel.isMust) {
                    if (TextUtils.isEmpty(inspectorInfoResponseModel.inspector) ||
                        TextUtils.isEmpty(inspectorInfoResponseModel.certificateCode)
                    ) {
                        ToastUtils.show("请填写必填项")
                        return@observe
                    } else {
                        requestList.add(inspectorInfoResponseModel)
                    }
                } else {
                    // Optional pairs: both blank is skipped, exactly one filled aborts with a
                    // toast, both filled is kept.
                    if (TextUtils.isEmpty(inspectorInfoResponseModel.inspector) &&
                        !TextUtils.isEmpty(inspectorInfoResponseModel.certificateCode)
                    ) {
                        ToastUtils.show("检查人员或执法人员编号必须一起录入")
                        return@observe
                    } else if (TextUtils.isEmpty(inspectorInfoResponseModel.inspector) &&
                        TextUtils.isEmpty(inspectorInfoResponseModel.certificateCode)
                    ) {
                        //选填项都为空时跳过
                    } else if (!TextUtils.isEmpty(inspectorInfoResponseModel.inspector) &&
                        TextUtils.isEmpty(inspectorInfoResponseModel.certificateCode)
                    ) {
                        ToastUtils.show("检查人员或执法人员编号必须一起录入")
                        return@observe
                    } else {
                        requestList.add(inspectorInfoResponseModel)
                    }
                }
            }
            // Reached only when every pair passed, so requestList holds complete pairs in
            // on-screen order.
            activityViewModel.requestSave(requestList)
        }
    }

    /**
     * Syncs the static fields in llContent with isEdit; in read-only mode it also hides plain
     * AppCompatTextView children.
     */
    fun setXmlLayoutEditEnableComponents() {
        for (iy in 0 until mBinding.llContent.childCount) {
            val componentIy = mBinding.llContent.getChildAt(iy)
            if (componentIy is TextInputView) {
                componentIy.etContent?.isEnabled = isEdit
            }
            if (componentIy is AppCompatTextView && !isEdit) {
                componentIy.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one pair per stored inspector, titled from index + 1. Pairs from the third onward
     * (index > 1) are marked optional, matching the i > 3 rule on submit.
     */
    private fun createCheckPersonLayout(
        inspectorsInformation: List<InspectorInfoResponseModel>,
        layoutParams: LinearLayoutCompat.LayoutParams,
    ) {
        inspectorsInformation.forEachIndexed { index, it ->
            val checkPersonComponent = TextInputView(this)
            checkPersonComponent.titleText = "检查人员（${index + 1}）"
            checkPersonComponent.contentText = it.inspector
            val certificateNoComponent = TextInputView(this)
            certificateNoComponent.titleText = "执法证件名称编号（${index + 1}）"
            certificateNoComponent.contentHint = it.certificateCode
            checkPersonComponent.etContent?.isEnabled = isEdit
            certificateNoComponent.etContent?.isEnabled = isEdit
            checkPersonComponent.layoutParams = layoutParams
            certificateNoComponent.layoutParams = layoutParams
            if (index > 1) {
                checkPersonComponent.setInputMust(false)
                certificateNoComponent.setInputMust(false)
            }
            mBinding.llCheckPerson.addView(checkPersonComponent)
            mBinding.llCheckPerson.addView(certificateNoComponent)
        }
    }

    /**
     * Starts edit mode with the two required pairs, leaving layoutTotalSize at 2 for later
     * additions.
     */
    private fun initCreateCheckPersonLayout(layoutParams: LinearLayoutCompat.LayoutParams) {
        //必填两条
        for (i in 0 until 2) {
            val checkPersonComponent = TextInputView(this)
            checkPersonComponent.titleText = "检查人员（${i + 1}）"
            checkPersonComponent.contentHint = "请输入检查人员名称"
            val certificateNoComponent = TextInputView(this)
            certificateNoComponent.titleText = "执法证件名称编号（${i + 1}）"
            certificateNoComponent.contentHint = "请输入执法证件名称编号"
            checkPersonComponent.etContent?.isEnabled = isEdit
            certificateNoComponent.etContent?.isEnabled = isEdit
            checkPersonComponent.layoutParams = layoutParams
            certificateNoComponent.layoutParams = layoutParams
            layoutTotalSize++
            mBinding.llCheckPerson.addView(checkPersonComponent)
            mBinding.llCheckPerson.addView(certificateNoComponent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_enterprise_notification

}
