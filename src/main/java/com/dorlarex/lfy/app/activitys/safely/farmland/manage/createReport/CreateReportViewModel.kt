/*
 * Drives the report-creation screen. It loads report info for conditionId into detail and lets the
 * user pick a template from a code list that is fetched and then cached in codeList. It opens the
 * track and clock-record pickers, whose results the activity writes back as comma-joined strings
 * in selectTrackId and selectClockId. onCreateClick reads selectCode and those two strings, and it
 * refuses to submit until a template is chosen. On success it copies the returned riskFileNo to
 * the clipboard and closes the page once the user confirms the dialog.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.createReport

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dorlarex.commons.utils.ToolUtil
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.FarmReport
import com.dorlarex.net.observer.DefaultObserver
import org.json.JSONObject

class CreateReportViewModel : BaseViewModel() {
    /**
     * Set by the activity before getInfo runs. It is sent with every request and passed in both
     * picker bundles.
     */
    var conditionId = ""
    var projectStatus = ""
    val detail = MutableLiveData<FarmReport>()
    val selectCode = MutableLiveData<CodeTreeModel>()
    /**
     * An empty list means the codes are not loaded yet, so riskDCodeQueryDetail fetches only in
     * that case. An empty server response keeps the list empty, and the next click fetches again.
     */
    var codeList: List<CodeTreeModel> = mutableListOf()
    val selectTrackId = MutableLiveData<String>()
    val selectClockId = MutableLiveData<String>()

    /**
     * A non-zero status shows errorMessage, or statusText when errorMessage is null, and leaves
     * detail unchanged. Only status 0 publishes the data.
     */
    fun getInfo() {
        showLoadingUI("请稍后...")
        val map = HashMap<String, Any>()
        map["conditionId"] = conditionId
        addDispose(FarmlandSiteManageModel.getReportInfo(map).subscribeWith(object :
            DefaultObserver<ResponseModel<FarmReport>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<FarmReport>) {
                showLoadingUI(false)
                if (t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                detail.value = t.data
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showLoadingUI(false)
                showToast(e.message ?: "")
            }
        }))
    }

    /**
     * The preselected index is the position of the current selection's codeCname among the names,
     * or -1 (no item checked) if nothing is selected. Example: with names [A, B, C] and B
     * selected, the index is 1. Tapping B again changes nothing, while tapping C sets selectCode
     * to list[2].
     */
    fun onModelClick(view: View) {
        riskDCodeQueryDetail(success = { list ->
            val codeNameList = ArrayList<String>()
            list.forEach { codeNameList.add(it.codeCname) }
            val select = selectCode.value?.let {
                codeNameList.indexOf(it.codeCname)
            } ?: -1
            showAlertDialog(view.context, codeNameList, select) {
                if (it != select) {
                    selectCode.value = list[it]
                }
            }
        })
    }

    /**
     * The request code must match the 10086 branch in CreateReportActivity.onActivityResult, or
     * the picked tracks are never stored.
     */
    fun onTrackClick(view: View) {
        val map = hashMapOf<String, Any?>()
        map[PAGE_KEY] = "/appmain/PatrolTrackActivity"
        map[BUNDLE_KEY] = bundleOf("conditionId" to conditionId, "type" to 2)
        map[REQUEST_CODE_KEY] = 10086
        navigate(map)
    }

    /**
     * The request code must match the 10068 branch in CreateReportActivity.onActivityResult, or
     * the picked clock records are never stored.
     */
    fun onClockClick(view: View) {
        val map = hashMapOf<String, Any?>()
        map[PAGE_KEY] = "/appmain/ClockingRecordActivity"
        map[BUNDLE_KEY] = bundleOf("conditionId" to conditionId, "type" to 2)
        map[REQUEST_CODE_KEY] = 10068
        navigate(map)
    }

    /**
     * Returns before the loading indicator is shown when no template is chosen. Example:
     * selectTrackId "a,b" is sent as patrolList ["a", "b"]. A null or empty value leaves the key
     * out of the request.
     */
    fun onCreateClick(view: View) {
        val riskModel = selectCode.value
        if (riskModel == null) {
            ToastUtils.showShort("请选择报告模板")
            return
        }
        showLoadingUI("加载中...")
        val map = HashMap<String, Any>()
        map["conditionId"] = conditionId
        map["riskModel"] = riskModel.code
        val patrolList = selectTrackId.value
        if (!patrolList.isNullOrEmpty()) {
            val tempList = patrolList.split(",")
            map["patrolList"] = tempList
        }
        val punchList = selectClockId.value
        if (!punchList.isNullOrEmpty()) {
            val tempList = punchList.split(",")
            map["punchList"] = tempList
        }
        addDispose(FarmlandSiteManageModel.createFarmReport(map).subscribeWith(object :
            DefaultObserver<ResponseModel<Any>>(getApplication(), false) {
            override fun onSuccess(t: ResponseModel<Any>) {
                showLoadingUI(false)
                if (t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                    return
                }
                try {
                    // The data is serialized to JSON and parsed again so that riskFileNo can be
                    // read from whatever object Gson produced. optString gives an empty string
                    // when the key is absent.
                    val jsob = JSONObject(Gson().toJson(t.data ?: ""))
                    val riskFileNo = jsob.optString("riskFileNo")
                    ToolUtil.writeClipboardContent(view.context, riskFileNo)
                    val dialog = AlertDialog.Builder(view.context).setTitle("提示")
                        .setMessage("${riskFileNo} 报告生成成功，报告编号已复制成功，请到报告查询界面粘贴查询")
                        .setPositiveButton("确定") { dialog, _ ->
                            dialog.dismiss()
                            // The page closes only after the user confirms, so the report number
                            // stays on screen until then.
                            finishPage()
                        }.create()
                    dialog.show()
                } catch (e: Exception) {
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                showLoadingUI(false)
                showToast(e.message ?: "")
            }
        }))
    }


    /**
     * Serves the cached codeList when it has entries and otherwise fetches codes of codeType. On
     * success the list is cached and handed to success before the loading indicator is hidden.
     */
    private fun riskDCodeQueryDetail(
        codeType: String = "riskFarmTemplate",
        upperCode: String? = null,
        success: (list: List<CodeTreeModel>) -> Unit,
    ) {
        if (codeList.isNotEmpty()) {
            success.invoke(codeList)
        } else {
            showLoadingUI("加載中...")
            addDispose(HouseManagerListModel.riskDCodeQueryDetail(codeType, upperCode)
                .subscribeWith(object :
                    DefaultObserver<ResponseModel<List<CodeTreeModel>>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        // A non-zero status builds its message from errorMessage, then statusText,
                        // then an empty string, and routes it through onFail. onFail hides the
                        // loading indicator before the base handling runs.
                        if (t?.status?.toInt() != 0) {
                            var errorMsg = ""
                            errorMsg = if (!TextUtils.isEmpty(t?.errorMessage)) {
                                t?.errorMessage!!
                            } else if (!TextUtils.isEmpty(t?.statusText)) {
                                t?.statusText!!
                            } else {
                                ""
                            }
                            onFail(errorMsg)
                        } else {
                            codeList = t.data ?: mutableListOf()
                            success.invoke(codeList)
                            showLoadingUI(false)
                        }
                    }

                    override fun onFail(message: String) {
                        showLoadingUI(false)
                        super.onFail(message)
                    }
                }))
        }
    }

    /**
     * Shows a single-choice list with index checked. Tapping any item passes its position to
     * callBack and dismisses the dialog. There is no confirm button, so only a tap selects an
     * item.
     */
    private fun showAlertDialog(
        context: Context,
        list: List<String>,
        index: Int,
        callBack: (index: Int) -> Unit,
    ) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setSingleChoiceItems(list.toTypedArray(), index) { dialog, which ->
            callBack(which);
            dialog.dismiss();
        }
        alertDialog.show()
    }
}
