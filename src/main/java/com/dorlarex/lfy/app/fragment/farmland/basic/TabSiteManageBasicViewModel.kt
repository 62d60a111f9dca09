/*
 * Backs a farmland site-detail tab by holding one SiteManageDetailModel and turning its codes into
 * display values. loadData stores the record and starts separate remote lookups to resolve the
 * province, city, county, intervention phase and linker. The select handlers run only when isEdit
 * is true. They open single-choice dialogs or a date picker, write the chosen codes or dates back
 * into the same record, and clear lower address levels when a higher one changes. Every request
 * goes through riskDCodeQueryDetail or queryLinkers, which pass data on only when status is 0 and
 * otherwise report errorMessage, then statusText, to onFail.
 */
package com.dorlarex.lfy.app.fragment.farmland.basic

import android.app.DatePickerDialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.farmland.LinkersInfo
import com.dorlarex.model.response.farmland.SiteManageDetailModel
import com.dorlarex.net.observer.DefaultObserver
import org.json.JSONArray
import java.util.Calendar

class TabSiteManageBasicViewModel : BaseViewModel() {

    /**
     * Gates every select handler: when false they return at once. It is also sent to the
     * covered-items page, and it decides whether showpolicyNo navigates or only shows a dialog.
     */
    var isEdit = false

    /**
     * The record being shown and edited. Handlers change the held instance in place, then call set
     * or notifyChange so bindings refresh.
     */
    val modelOb = ObservableField<SiteManageDetailModel>()

    /**
     * Address entries resolved from the record's codes. selectCity needs a non-null province and
     * selectCounty needs a non-null city. Picking a new higher level resets the lower ones to
     * null.
     */
    val provinceModelOb = ObservableField<CodeTreeModel>()
    val cityModelOb = ObservableField<CodeTreeModel>()
    val countyModelOb = ObservableField<CodeTreeModel>()

    /**
     * Holds the display name (codeCname) of the record's tisEngineeringPhase code, not the code
     * itself.
     */
    val tisEngineeringPhaseOb = ObservableField<String>()

    /**
     * Text in the form "responsiblename-mobile". selectLinker finds the preselected row by exact
     * match against this string.
     */
    val linker = ObservableField<String>()

    /**
     * One Calendar is shared by all date handlers. Each pick overwrites its year, month and day.
     * The time of day stays whatever getInstance gave it.
     */
    var calendar: Calendar? = Calendar.getInstance()


    /**
     * Starts five independent async requests that may complete in any order; each callback sets
     * only its own observable. If no entry's code matches, that observable keeps its previous
     * value.
     */
    fun loadData(data: SiteManageDetailModel) {
        modelOb.set(data)
        // ObservableField.set notifies only when given a different reference, so notifyChange
        // forces a refresh when the same instance is loaded again.
        modelOb.notifyChange()

        riskDCodeQueryDetail("provinceCode", null, success = { list ->
            list?.forEach {
                if (it.code==data.provinceCode) {
                    provinceModelOb.set(it)
                    provinceModelOb.notifyChange()
                }
            }
        })

        // City and county lists use the record's own provinceCode and cityCode as upper codes, so
        // they do not wait for the province callback.
        riskDCodeQueryDetail("cityCode", data.provinceCode, success = { list ->
            list?.forEach {
                if (it.code==data.cityCode) {
                    cityModelOb.set(it)
                    cityModelOb.notifyChange()
                }
            }
        })

        riskDCodeQueryDetail("countyCode", data.cityCode, success = { list ->
            list?.forEach {
                if (it.code==data.countyCode) {
                    countyModelOb.set(it)
                    countyModelOb.notifyChange()
                }
            }
        })

        riskDCodeQueryDetail("interventionStageFarm", null, success = { list ->
            list?.forEach {
                if (it.code==data.tisEngineeringPhase) {
                    tisEngineeringPhaseOb.set(it.codeCname)
                    tisEngineeringPhaseOb.notifyChange()
                }
            }
        })

        // When tisMechanismCode is empty, queryLinkers returns without calling this block, and
        // linker stays unset.
        queryLinkers(success = { list ->

            try {
                // Loads the class by name and invokes its static aesDecrypt with the stored
                // tisIdentifyNumber. A missing class or method, or an exception from the call, is
                // caught and printed, which leaves linker unset.
                val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                val method = clz.getDeclaredMethod("aesDecrypt", String::class.java, String::class.java)
                val number = method.invoke(null, data.tisIdentifyNumber, "AES_KEY_PLACEHOLDER")?.toString()
                // Compares each linker's identifyNumber with the returned string; if several
                // match, the last one wins.
                list?.forEach {
                    if (it.identifyNumber == number) {
                        linker.set("${it.responsiblename}-${it.mobile}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    // 工程概况
    fun onProjectOverview(view: View) {
        // Renders projectOverview as HTML with flag 0 (legacy mode); the two-argument fromHtml
        // needs API 24.
        AlertDialog.Builder(view.context).setTitle("工程概况")
            .setMessage(Html.fromHtml(modelOb.get()?.projectOverview, 0))
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    // 所覆盖项目
    fun onCoveredItems(view: View) {
        // Opens the covered-items page with the project-scale list and the edit flag, asking for a
        // result under request code 10086.
        navigate(hashMapOf<Any, Any>().apply {
            this[PAGE_KEY] = "/appmain/FarmlandDetailCoveredItemsActivity"
            this[BUNDLE_KEY] = bundleOf("bean" to modelOb.get()?.riskFarmProjectScaleVOList
                , "isEdit" to isEdit)
            this[REQUEST_CODE_KEY] = 10086
        })
    }

    // 请选择 工程地址（省）
    fun selectProvince(view: View) {

        // Read-only mode: tapping does nothing.
        if (!isEdit) return

        // Passing a tips text shows a loading indicator until the list arrives.
        riskDCodeQueryDetail("provinceCode", null, success = { list ->
            var tisStr: MutableList<String> = mutableListOf()
            list?.forEach {
                tisStr.add(it.codeCname)
            }

            val index = tisStr.indexOf(provinceModelOb.get()?.codeCname)

            showAlertDialog(view.context, tisStr, index) { num ->
                if (num!=index) {
                    // indexOf gives -1 when the current name is missing or null, so any pick then
                    // differs from index. Tapping the already-checked row, e.g. index 2 then num
                    // 2, changes nothing.
                    modelOb.get()!!.apply {
                        provinceCode = list!![num].code
                        // Blank city and county codes, so the record cannot keep a city from the
                        // old province.
                        cityCode = ""
                        countyCode = ""
                        modelOb.set(this)
                    }
                    provinceModelOb.set(list!![num])
                    provinceModelOb.notifyChange()

                    // Clearing these forces a new city pick, and selectCity only needs the
                    // province set.
                    cityModelOb.set(null)
                    cityModelOb.notifyChange()

                    countyModelOb.set(null)
                    countyModelOb.notifyChange()
                }
            }
        }, "加载中...")
    }

    // 请选择 工程地址（市）
    fun selectCity(view: View) {

        if (!isEdit) return

        // The city list needs a province code as its upper code, so without one the user is told
        // to pick a province first.
        if (provinceModelOb.get()==null) {
            ToastUtils.showShort("请先选择 工程地址（省）")
            return
        }

        riskDCodeQueryDetail("cityCode", provinceModelOb.get()?.code, success = { list ->
            var tisStr: MutableList<String> = mutableListOf()
            list?.forEach {
                tisStr.add(it.codeCname)
            }

            val index = tisStr.indexOf(cityModelOb.get()?.codeCname)

            showAlertDialog(view.context, tisStr, index) { num ->
                if (num!=index) {
                    // Changing the city blanks only the county, and the province stays.
                    modelOb.get()!!.apply {
                        cityCode = list!![num].code
                        countyCode = ""
                        modelOb.set(this)
                    }
                    cityModelOb.set(list!![num])
                    cityModelOb.notifyChange()

                    countyModelOb.set(null)
                    countyModelOb.notifyChange()
                }
            }
        }, "加载中...")
    }

    // 工程地址（县）
    fun selectCounty(view: View) {

        if (!isEdit) return

        if (cityModelOb.get()==null) {
            ToastUtils.showShort("请先选择 工程地址（市）")
            return
        }

        // The null check above has already returned when no city is set.
        riskDCodeQueryDetail("countyCode", cityModelOb.get()!!.code, success = { list ->
            var tisStr: MutableList<String> = mutableListOf()
            list?.forEach {
                tisStr.add(it.codeCname)
            }

            val index = tisStr.indexOf(countyModelOb.get()?.codeCname)

            showAlertDialog(view.context, tisStr, index) { num ->
                if (num!=index) {
                    modelOb.get()!!.apply {
                        countyCode = list!![num].code
                        modelOb.set(this)
                    }
                    countyModelOb.set(list!![num])
                    countyModelOb.notifyChange()
                }
            }
        }, "加载中...")
    }

    // 请选择开始日期
    fun selectStartDate(view: View) {
        if (!isEdit) return
        // DatePickerDialog months start at 0, like Calendar.set, so they pass straight through;
        // picking March gives month 2.
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            // Stored as the string DateUtils.formatDate builds from the shared calendar.
            modelOb.get()?.startDate =DateUtils.formatDate(calendar?.time)
            modelOb.notifyChange()
        }
    }

    // 请选择完成日期
    fun selectCompletionDate(view: View) {
        if (!isEdit) return
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelOb.get()?.completionDate =DateUtils.formatDate(calendar?.time)
            modelOb.notifyChange()
        }
    }

    // 请选择干预日期
    fun selectTisInterventionDate(view: View) {
        if (!isEdit) return
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelOb.get()?.tisInterventionDate =DateUtils.formatDate(calendar?.time)
            modelOb.notifyChange()
        }
    }

    // 请选择干预工程阶段
    fun selectTisEngineeringPhaseOb(view: View) {

        if (!isEdit) return

        riskDCodeQueryDetail("interventionStageFarm", null, success = { list ->
            var tisStr: MutableList<String> = mutableListOf()
            list?.forEach {
                tisStr.add(it.codeCname)
            }

            val index = tisStr.indexOf(tisEngineeringPhaseOb.get())

            showAlertDialog(view.context, tisStr, index) { num ->
                if (num!=index) {
                    // The code goes into the record, and the name goes into tisEngineeringPhaseOb
                    // for display.
                    modelOb.get()!!.apply {
                        tisEngineeringPhase = list!![num].code
                        modelOb.notifyChange()

                        tisEngineeringPhaseOb.set(list!![num].codeCname)
                        tisEngineeringPhaseOb.notifyChange()
                    }
                }
            }
        }, "加载中...")
    }

    // 请选择施工许可证时间
    fun selectConstructionPermitDate(view: View) {
        if (!isEdit) return
        selectDatePicker(view.context) { year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            modelOb.get()?.constructionPermitDate =DateUtils.formatDate(calendar?.time)
            modelOb.notifyChange()
        }
    }

    // 请选择经办人
    fun selectLinker(view: View) {

        if (!isEdit) return

        // With showTips true, an empty mechanism code shows "无数据" instead of a silent return, and
        // a request shows a loading indicator.
        queryLinkers(true, success = { list ->
            var tisStr: MutableList<String> = mutableListOf()
            list?.forEach {
                tisStr.add("${it.responsiblename}-${it.mobile}")
            }

            val index = tisStr.indexOf(linker.get())

            showAlertDialog(view.context, tisStr, index) { num ->
                if (num!=index) {
                    try {
                        // Invokes the static encrypt on the chosen identifyNumber and stores the
                        // result in tisIdentifyNumber, the field loadData later passes to
                        // aesDecrypt.
                        val clz = Class.forName("com.dorlarex.riskcontrol.util.AESUtil")
                        val method = clz.getDeclaredMethod("encrypt", String::class.java)
                        modelOb.get()!!.apply {
                            tisIdentifyNumber = method.invoke(null, list!![num].identifyNumber)?.toString()
                        }

                        // Inside the try, so the shown linker changes only if the reflective call
                        // succeeded.
                        linker.set(tisStr[num])
                        linker.notifyChange()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })
    }

    /**
     * Fetches the code list of one codeType, optionally under an upper code, and hands data to
     * success only when status parses to 0. addDispose ties the subscription to the view model.
     */
    private fun riskDCodeQueryDetail(
        codeType: String,
        upperCode: String?,
        success: (list: List<CodeTreeModel>?) -> Unit,
        tips: String? = null
    ) {
        tips?.let {
            showLoadingUI(it)
        }
        addDispose(
            HouseManagerListModel.riskDCodeQueryDetail(codeType, upperCode)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(getApplication(), false)  {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        tips?.let {
                            showLoadingUI(false)
                        }
                        if (t.status?.toInt() == 0) {
                            success(t.data)
                        } else {
                            var errorMessage = ""
                            // Error text prefers errorMessage, then statusText; if both are empty,
                            // onFail gets an empty string.
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMessage = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMessage = t.statusText!!
                            }
                            onFail(errorMessage)
                        }
                    }
                })
        )
    }

    // 经办人
    private fun queryLinkers(showTips: Boolean = false, success: (list: List<LinkersInfo>?) -> Unit) {

        // A missing code becomes "", which ends the call before any request, and success is never
        // called.
        val code = modelOb.get()?.tisMechanismCode ?: ""

        if (code.isEmpty()) {
            if (showTips) {
                ToastUtils.showShort("无数据")
            }
            return
        }

        if (showTips) {
            showLoadingUI("请稍后")
        }

        addDispose(
            FarmlandSiteManageModel.queryLinkers(code)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<LinkersInfo>>>(getApplication(), false)  {
                    override fun onSuccess(t: ResponseModel<List<LinkersInfo>>) {
                        if (showTips) {
                            showLoadingUI(false)
                        }
                        if (t.status?.toInt() == 0) {
                            success(t.data)
                        } else {
                            var errorMessage = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMessage = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMessage = t.statusText!!
                            }
                            onFail(errorMessage)
                        }
                    }
                })
        )
    }

    // 保单信息
    fun showpolicyNo(context: Context) {

        // The loading indicator is shown for every call, unlike the optional tips in the other
        // requests.
        showLoadingUI(true)
        addDispose(
            HouseManagerListModel.queryServicePolicy(conditionId = modelOb.get()?.conditionId ?: "")
                .subscribeWith(object : DefaultObserver<ResponseModel<Any>>(getApplication(), false)  {
                    override fun onSuccess(t: ResponseModel<Any>) {
                        showLoadingUI(false)
                        if (t.status?.toInt() == 0) {
                            // data arrives as an untyped object, so it is reserialized with Gson
                            // and parsed as a JSONArray. A non-array value throws and is only
                            // logged.
                            val json = Gson().toJson(t.data)

                            try {
                                val data = JSONArray(json)
                                var tisStr = StringBuilder()
                                var policyNo = StringBuilder()
                                (0 until data.length()).forEach {
                                    // For [{"policyNo":"A"},{"policyNo":"B"}], the dialog text
                                    // becomes "A\nB\n" and the joined string "A,B". optString
                                    // yields "" for a missing key.
                                    val number = data.getJSONObject(it).optString("policyNo")
                                    tisStr.append("$number\n")
                                    policyNo.append("$number,")
                                }
                                var policyNoStr = policyNo.toString()
                                // Drops the trailing comma; an empty array leaves "".
                                if (policyNoStr.isNotEmpty()) {
                                    policyNoStr = policyNoStr.substring(0, policyNoStr.length-1)
                                }

                                // Edit mode opens the policy page with type 2, the joined numbers
                                // and the record's own policyNo and conditionId, and read-only
                                // mode lists the numbers.
                                if (isEdit) {
                                    navigate(hashMapOf<Any, Any>().apply {
                                        put(PAGE_KEY, "/appmain/PolicyQueryActivity")
                                        put(BUNDLE_KEY, bundleOf("type" to 2,
                                            "policyNos" to policyNoStr,
                                            "mainPolicyNo" to modelOb.get()?.policyNo,
                                            "conditionId" to modelOb.get()?.conditionId))
                                    })
                                } else {
                                    AlertDialog.Builder(context).setTitle("保单信息")
                                        .setMessage(tisStr.toString())
                                        .setPositiveButton("确定") { dialog, _ ->
                                            dialog.dismiss()
                                        }.create().show()
                                }

                            } catch (e: Exception) {
                                Log.e("dev-test", "onSuccess: $e")
                            }

                        } else {
                            var errorMessage = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMessage = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMessage = t.statusText!!
                            }
                            onFail(errorMessage)
                        }
                    }
                })
        )
    }

    /**
     * An index of -1 preselects no row. Tapping a row runs the callback, then dismisses. With no
     * buttons, closing by back or an outside tap never calls the callback.
     */
    private fun showAlertDialog(context: Context, list: MutableList<String>, index: Int, callBack: (num: Int) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.setSingleChoiceItems(
            list.toTypedArray(), index
        ) { dialog, num -> // 点击选择列表中某项后事件
            callBack(num)
            dialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * The dialog is built without a date, so it opens on the current day instead of the stored
     * value; the listener passes year, zero-based month and day to bloc.
     */
    private fun selectDatePicker(context: Context, bloc: (year: Int, month: Int, dayOfMonth: Int) -> Unit) {
        DatePickerDialog(context, R.style.DatePicker).apply {
            setOnDateSetListener { _, year, month, dayOfMonth ->
                bloc(year, month, dayOfMonth)
            }
        }.show()
    }

}
