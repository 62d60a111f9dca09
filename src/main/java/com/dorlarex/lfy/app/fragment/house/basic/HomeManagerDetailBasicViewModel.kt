/*
 * Holds the editable basic-information form of one house record and fills its fields from server
 * code lists. Each click handler checks edit mode and fetches a code list through
 * riskDCodeQueryDetail. It shows the list in a dialog, writes the chosen code and its display name
 * into the shared HouseBasicInfoModel in basicBeanObs, then calls notifyChange so bound views
 * refresh. Province, city and county form a chain: child queries pass the parent code as
 * upperCode, and changing a parent clears its children. Several structure fields also post
 * booleans that tell the view whether to show an extra input.
 */
package com.dorlarex.lfy.app.fragment.house.basic

import android.content.Context
import android.text.TextUtils
import android.util.ArraySet
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.lfy.app.activitys.safely.house.query.HouseManagerListModel
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.response.CodeTreeModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HomeManagerDetailBasicViewModel : BaseViewModel() {

    /**
     * Whether the monitoring level may be selected
     */
    val monitoringLevelStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Basic info
     */
    val basicBeanObs: ObservableField<HouseBasicInfoModel> = ObservableField<HouseBasicInfoModel>()

    /**
     * Detail info
     */
    val detailBeanEvent: SingleLiveEvent<HouseBasicInfoModel> = SingleLiveEvent<HouseBasicInfoModel>()

    /**
     * Whether in edit mode
     */
    var isEdit: Boolean = true

    /**
     * Non-empty blocks onMonitoringLevelCLick, so the monitoring level can only be picked while
     * this is empty.
     */
    var houseId: String = ""

    /**
     * Refresh visibility of the "other" views
     */
    var otherHouseStructureTypeObs: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var otherFloorStructureObs: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var otherRoofStructureObs: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var otherStairsStructureObs: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    var otherBalconyStructureObs: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()



    /**
     * Fetch house detail
     */
    fun queryHouseDetail(houseId: String) {
        // The subscription is handed to addDispose. The response is checked in onSuccess before
        // anything is published.
        addDispose(HouseManagerDetailModel.selectHouseInfoDetail(houseId)
                .subscribeWith(object : DefaultObserver<ResponseModel<HouseBasicInfoModel>>(getApplication(), false) {
                    override fun onSuccess(t: ResponseModel<HouseBasicInfoModel>) {
                        // The status must be non-null and equal to zero. Any other status shows
                        // errorMessage, or statusText when errorMessage is null, and nothing is
                        // posted.
                        if (t.status == null || t.status!!.toLong() != 0L) {
                            showToast(if (t.errorMessage == null) t.statusText!! else t.errorMessage!!)
                            return
                        }
                        // postValue hands the value to the main thread, so this works from
                        // whichever thread delivers onSuccess.
                        detailBeanEvent.postValue(t.data)
                    }
                }))
    }

    /**
     * Query the risk code tree
     */
    fun riskDCodeQueryDetail(codeType: String, upperCode: String?, success: (List<CodeTreeModel>) -> Unit) {
        // codeType names the list to fetch. upperCode is null for top-level lists and a parent
        // code for cities and counties. success runs only when the status is 0; otherwise the
        // observer's onFail gets a message.
        addDispose(HouseManagerListModel.riskDCodeQueryDetail(codeType, upperCode)
                .subscribeWith(object : DefaultObserver<ResponseModel<List<CodeTreeModel>>>(getApplication(), true) {
                    override fun onSuccess(t: ResponseModel<List<CodeTreeModel>>) {
                        if (t.status != null && t.status!!.toInt() == 0) {
                            success(t.data!!)
                        } else {
                            // The message prefers errorMessage, then statusText, and stays an
                            // empty string when both are empty.
                            var errorMsg = ""
                            if (!TextUtils.isEmpty(t.errorMessage)) {
                                errorMsg = t.errorMessage!!
                            } else if (!TextUtils.isEmpty(t.statusText)) {
                                errorMsg = t.statusText!!
                            }
                            onFail(errorMsg)
                        }
                    }
                }))
    }

    /**
     * House type
     */
    fun onHouseTypeClick(view: View) {
        if (!isEdit) return

        // The dialog callback gets the picked position, and showAlertDialog builds its items in
        // list order, so list[it] is the chosen entry. Every single-choice handler below follows
        // this same fetch, pick, write pair and notify pattern.
        riskDCodeQueryDetail("buildingHouseType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.houseType = list[it].code
                bean.houseTypeCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Project type (multiple choice)
     */
    fun onProjectTypeClick(view: View) {
        if (!isEdit) return

        // A fixed local list with codes "1" to "4" rather than a server query; the codes, not the
        // labels, are what gets stored.
        val arrayList = ArrayList<CodeTreeModel>()
        arrayList.add(CodeTreeModel().apply {
            code = "1"
            codeCname = "\u57ce\u623f"
        })
        arrayList.add(CodeTreeModel().apply {
            code = "2"
            codeCname = "\u81ea\u5efa\u623f"
        })
        arrayList.add(CodeTreeModel().apply {
            code = "3"
            codeCname = "\u5916\u5899"
        })
        arrayList.add(CodeTreeModel().apply {
            code = "4"
            codeCname = "\u8bbe\u5907"
        })

        // Example: checking positions 0 and 1 gives sel = ["1","2"] and temp = the two labels
        // joined by a comma. Because sel contains "2", monitoringLevelStatus becomes true.
        showMultipleChoiceDialog(view.context, arrayList) { index ->
            var temp = ""
            val sel = ArrayList<String>()
            index.forEach {
                sel.add(arrayList[it].code)
                temp += arrayList[it].codeCname + ","
            }
            monitoringLevelStatus.postValue(sel.contains("2"))
            // Without code "2" the monitoring level fields are cleared, so a value picked earlier
            // cannot stay behind while the field is disabled.
            if (!sel.contains("2")) {
                basicBeanObs.get()!!.monitoringLevel = ""
                basicBeanObs.get()!!.monitoringLevelCN = ""
            }
            // Drops the trailing comma. When nothing is selected temp is empty and the guard skips
            // substring(0, -1), which would throw.
            if (temp.isNotEmpty()) {
                temp = temp.substring(0, temp.length - 1)
            }

            // Replaces the stored selection. showMultipleChoiceDialog reads this list next time to
            // pre-check items.
            basicBeanObs.get()!!.serviceEnvironment = sel
            basicBeanObs.get()!!.serviceEnvironmentDesc = temp
            basicBeanObs.notifyChange()
        }
    }

    /**
     * Province
     */
    fun onProvinceClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("provinceCode", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                // City and county are cleared only when the province code actually changes.
                // Picking the same province again keeps them.
                if (bean.province != list[it].code) {
                    bean.city = ""
                    bean.cityCN = ""
                    bean.county = ""
                    bean.countyCN = ""
                }
                bean.province = list[it].code
                bean.provinceCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * City
     */
    fun onCityClick(view: View) {
        if (!isEdit) return

        val bean = basicBeanObs.get()!!
        // A city list needs a province code as its parent, so the query is refused until a
        // province is chosen.
        if (TextUtils.isEmpty(bean.province)) {
            showToast("\u8bf7\u5148\u9009\u62e9\u7701\u7ea7\u673a\u6784")
            return
        }

        // Passes the province code as upperCode so the list holds only that province's cities.
        riskDCodeQueryDetail("cityCode", bean.province) { list ->
            showAlertDialog(view.context, list) {
                // Reads the model again when an item is picked instead of reusing the outer bean,
                // so it writes to whatever basicBeanObs holds at that moment.
                val bean = basicBeanObs.get()!!
                // Changing the city invalidates the county, since counties were fetched under the
                // old city code.
                if (bean.city != list[it].code) {
                    bean.county = ""
                    bean.countyCN = ""
                }
                bean.city = list[it].code
                bean.cityCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * County
     */
    fun onCountyClick(view: View) {
        if (!isEdit) return

        val bean = basicBeanObs.get()!!
        if (TextUtils.isEmpty(bean.city)) {
            showToast("\u8bf7\u5148\u9009\u62e9\u5e02\u7ea7\u673a\u6784")
            return
        }

        // Counties are fetched under the chosen city code, mirroring the city step.
        riskDCodeQueryDetail("countyCode", bean.city) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.county = list[it].code
                bean.countyCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Property right
     */
    fun onPropertyRightClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("propertyRight", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.propertyRight = list[it].code
                bean.propertyRightCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }

    }

    /**
     * Land
     */
    fun onLandClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("land", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.land = list[it].code
                bean.landCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Safety level
     */
    fun onSafetyLevel(view: View) {
        if (!isEdit) return
        riskDCodeQueryDetail("safetyLevel", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.safetyLevel = list[it].code
                bean.safetyLevelCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Monitoring level
     */
    fun onMonitoringLevelCLick(view: View) {
        // Three gates must pass: edit mode, an empty houseId, and monitoringLevelStatus being
        // true.
        if (!isEdit || houseId.isNotEmpty()) return

        // Only an explicit false blocks here. The field starts false, so the project-type dialog
        // must first select code "2".
        if(monitoringLevelStatus.value == false){
            return
        }

        riskDCodeQueryDetail("monitoringLevel", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.monitoringLevel = list[it].code
                bean.monitoringLevelCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * High risk
     */
    fun onHighRiskClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("highRisk", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.highRisk = list[it].code
                bean.highRiskCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Verification level
     */
    fun onVerificationLevelClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("verificationLevel", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.verificationLevel = list[it].code
                bean.verificationLevelCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Whether included in insurance
     */
    fun onIncludedInsuranceClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("includedInsurance", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.includedInsurance = list[it].code
                bean.includedInsuranceCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * Whether included in monitoring
     */
    fun onIncludedMonitoringClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("includedMonitoring", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.includedMonitoring = list[it].code
                bean.includedMonitoringCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * House state
     */
    fun onStateClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("houseState", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.state = list[it].code
                bean.stateCN = list[it].codeCname
                basicBeanObs.notifyChange()
            }
        }
    }

    /**
     * House structure type
     */
    fun onHouseStructureTypeClick(view: View) {
        if (!isEdit) return
        riskDCodeQueryDetail("houseStructureType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.houseStructureType = list[it].code
                bean.houseStructureTypeCN = list[it].codeCname
                basicBeanObs.notifyChange()

                // Posts true when the picked display name equals the fixed label string, so the
                // view can show the extra input for this field.
                otherHouseStructureTypeObs.postValue(bean.houseStructureTypeCN == "\u5176\u4ed6")
            }
        }
    }

    /**
     * Floor structure
     */
    fun onStructureTypeClick(view: View) {
        if (!isEdit) return
        // Floor, roof, stairs and balcony all query the same "structureType" list but write
        // different fields and post to different events.
        riskDCodeQueryDetail("structureType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.floorStructure = list[it].code
                bean.floorStructureCN = list[it].codeCname
                basicBeanObs.notifyChange()

                otherFloorStructureObs.postValue(bean.floorStructureCN == "\u5176\u4ed6")

            }
        }

    }

    /**
     * Roof structure
     */
    fun onRoofStructureClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("structureType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.roofStructure = list[it].code
                bean.roofStructureCN = list[it].codeCname
                basicBeanObs.notifyChange()

                otherRoofStructureObs.postValue(bean.roofStructureCN == "\u5176\u4ed6")
            }
        }
    }

    /**
     * Stairs structure
     */
    fun onStairsStructureClick(view: View) {
        if (!isEdit) return

        riskDCodeQueryDetail("structureType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.stairsStructure = list[it].code
                bean.stairsStructureCN = list[it].codeCname
                basicBeanObs.notifyChange()
                otherStairsStructureObs.postValue(bean.stairsStructureCN == "\u5176\u4ed6")
            }
        }
    }

    /**
     * Balcony structure
     */
    fun onBalconyStructureClick(view: View) {
        if (!isEdit) return
        riskDCodeQueryDetail("structureType", null) { list ->
            showAlertDialog(view.context, list) {
                val bean = basicBeanObs.get()!!
                bean.balconyStructure = list[it].code
                bean.balconyStructureCN = list[it].codeCname
                basicBeanObs.notifyChange()
                otherBalconyStructureObs.postValue(bean.balconyStructureCN == "\u5176\u4ed6")
            }
        }
    }

    /**
     * Initialise visibility of the "other" components
     */
    fun showComponentVisible() {
        // Sets all five "other" events from a model that is already filled, for example after
        // loading details. A null or different display name yields false.
        otherHouseStructureTypeObs.postValue(basicBeanObs.get()!!.houseStructureTypeCN == "\u5176\u4ed6")
        otherFloorStructureObs.postValue(basicBeanObs.get()!!.floorStructureCN == "\u5176\u4ed6")
        otherRoofStructureObs.postValue(basicBeanObs.get()!!.roofStructureCN == "\u5176\u4ed6")
        otherStairsStructureObs.postValue(basicBeanObs.get()!!.stairsStructureCN == "\u5176\u4ed6")
        otherBalconyStructureObs.postValue(basicBeanObs.get()!!.balconyStructureCN == "\u5176\u4ed6")
    }

    /**
     * Builds the item labels in list order, so `which` indexes straight into the caller's list. A
     * checked position of -1 means nothing is pre-selected.
     */
    private fun showAlertDialog(context: Context, list: List<CodeTreeModel>, callBack: (index: Int) -> Unit) {

        val items = arrayOfNulls<CharSequence>(list.size)
        list.forEachIndexed { index, codeTreeModel ->
            items[index] = codeTreeModel.codeCname
        }
        val choiceDialog = androidx.appcompat.app.AlertDialog.Builder(context)
        choiceDialog.setSingleChoiceItems(items, -1) { dialog, which ->
            callBack(which)
            dialog.dismiss()
        }
        choiceDialog.show()
    }

    /**
     * Multiple-choice alert dialog
     */
    private fun showMultipleChoiceDialog(context: Context, list: List<CodeTreeModel>, callBack: (index: List<Int>) -> Unit) {
        // index holds the currently checked positions and isSelect gives the dialog its starting
        // check marks; both are seeded from the stored serviceEnvironment codes.
        val items = arrayOfNulls<CharSequence>(list.size)
        val index = ArraySet<Int>()
        val isSelect = BooleanArray(list.size)

        list.forEachIndexed { i, codeTreeModel ->
            items[i] = codeTreeModel.codeCname

            // A null model or null list counts as no selection, so every box starts unchecked.
            val select = basicBeanObs.get()?.serviceEnvironment ?: arrayListOf()
            if (select.contains(codeTreeModel.code)) {
                index.add(i)
                isSelect[i] = true
            } else {
                isSelect[i] = false
            }

        }

        val choiceDialog = androidx.appcompat.app.AlertDialog.Builder(context)

        // Each toggle adds or removes its position in index, which keeps index in step with the
        // check marks. Being a set, index cannot hold a position twice.
        choiceDialog.setMultiChoiceItems(items, isSelect) { dialog, which, isChecked ->
            if (isChecked) {
                index.add(which)
            } else {
                index.remove(which)
            }
        }

        // Only the positive button passes the selection to the callback.
        choiceDialog.setPositiveButton("\u786e\u5b9a") { dialog, _ ->
            callBack(index.toList())
            dialog.dismiss()
        }

        // The negative button discards all toggles, so the model keeps its previous selection.
        choiceDialog.setNegativeButton("\u53d6\u6d88") { dialog, _ ->
            dialog.dismiss()
        }
        choiceDialog.show()

    }


}
