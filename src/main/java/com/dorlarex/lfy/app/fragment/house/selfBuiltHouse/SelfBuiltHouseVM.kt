/*
 * Holds the state of a self-built house task page: it loads the task's template through Repository
 * into data and shows a popup whose submit item checks and then saves that same model. The check
 * walks the template's directory tree and reads templateLayout's notSelectItem and mapIndexModel,
 * so templateLayout must be assigned before submit is used. Saving sends the model back with the
 * task and house ids.
 */
package com.dorlarex.lfy.app.fragment.house.selfBuiltHouse

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.MutableLiveData
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.net.Repository
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel

class SelfBuiltHouseVM : BaseViewModel() {

    private val repository = Repository()

    var data = MutableLiveData<TemplateResponseModel>()

    /**
     * Template code sent with every template request.
     */
    var modelCode = "2AC21202307060001" //自建房

    /**
     * 任务ID
     */
    var taskId = ""

    /**
     * 房屋ID
     */
    var houseId = ""

    var isEdit = MutableLiveData<Boolean>(false)
    /**
     * Rebuilt on each submit check, it holds the properties that have no selected or typed value
     * and that count as missing.
     */
    val notFilledList: MutableList<TemplatePropertyModel> = ArrayList()

    /**
     * 模板布局
     */
    lateinit var templateLayout: SelfBuildHouseTemplate

    /**
     * postValue hands the answer to the observer; a null response data
     * clears nothing, as the observer skips null.
     */
    fun getData() {
        launchRequest {
            data.postValue(
                repository.getTaskSBHouseTemplate(
                    taskId,
                    houseId,
                    modelCode
                ).data
            )
        }
    }

    /**
     * Builds the menu on each click with the send-message and save items hidden. Choosing submit
     * saves only when checkParams returns true, and any choice dismisses the menu and reports the
     * click as handled.
     */
    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.save_popupmenu, popupMenu.menu)
        popupMenu.menu.findItem(R.id.menu_send_message).isVisible = false
        popupMenu.menu.findItem(R.id.menu_save).isVisible = false
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.menu_submit -> {
                    if (checkParams()) {
                        saveDeviceInfo()
                    }
                }
            }
            popupMenu.dismiss()
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * 提交时检查必填选项
     */
    private fun checkParams(): Boolean {
        // Returns false when no template has loaded yet.
        data.value?.let { model ->
            notFilledList.clear()
            model.primaryDirectory?.forEach { mList ->
                mList.secondaryDirectory?.forEach { mMap ->
                    mMap.properties?.filter {
                        // A property counts as unfilled only when both its selected record and its
                        // custom text are empty.
                        it.propRecord.isNullOrEmpty() && it.customTextRecord.isNullOrEmpty()
                    }?.forEach { item ->
                        // 必填、 未选中 不参与必填
                        if (item.important == "1" && !templateLayout.notSelectItem.contains(item.propNO)) {
                            // Required items outside notSelectItem are always collected. Optional
                            // ones are collected only in sections 4 and 5, where the group rule
                            // below applies.
                            notFilledList.add(item)
                        } else if (item.important == "0" && !templateLayout.notSelectItem.contains(item.propNO)
                            && (item.propNO.startsWith("4.")
                                    || item.propNO.startsWith("5."))){
                            // 获取隐患等级不为必填，但是可以进行全空，或者全选  4.1不计入全空全选
                            notFilledList.add(item)
                        }
                    }
                }
            }
            // Items are examined in order. Any item outside sections 4 and 5 fails at once, and so
            // does a section item whose number ends in ".1". Other section 4 and 5 items only mark
            // their section as needing a filled sibling.
            if (notFilledList.isNotEmpty()) {
                // null means the section had no unfilled items, false means one is unfilled and no
                // filled sibling has been found yet, and true means a filled sibling was found.
                var topic4Flag: Boolean? = null
                var topic5Flag: Boolean? = null
                notFilledList.forEach {
                    if (it.propNO.startsWith("4.")) {
                        if (topic4Flag == null)    // 初始化第四项为 false
                            topic4Flag = false
                        if (it.propNO.endsWith(".1")) {// 进行全选判断
                            showToast("请填写带*号的" + it.propNO + "选项")
                            return false
                        } else if (topic4Flag == false) {
                            // 获取第四项 同级别的key
                            val topic4Key = it.propNO.substring(0, 2) + "1"
                            val tempList = ArrayList<TemplatePropertyModel>()
                            // The notSelectItem test here checks the current item's number rather
                            // than k, so it keeps or drops all siblings together.
                            for ((k, v) in templateLayout.mapIndexModel) {
                                // 存入第四项 中同级别的未全选的列表
                                if (k.startsWith(
                                        it.propNO.substring(
                                            0,
                                            2
                                        )
                                    ) && k != topic4Key && !templateLayout.notSelectItem.contains(
                                        it.propNO
                                    )
                                ) {
                                    tempList.add(v)
                                }
                            }
                            for (temp in tempList) {
                                // 如果第四项 同级别中，有一项填写则跳出循环
                                if (temp.propRecord.isNotEmpty()) {
                                    topic4Flag = true
                                    break    // 跳出break         该循环代表，第四项有选一则为true
                                }
                            }
                        }
                    } else if (it.propNO.startsWith("5.")          // 第5项，同4项，同理
                    ) {
                        if (topic5Flag == null) {
                            topic5Flag = false
                        }
                        if (it.propNO.endsWith(".1")) {
                            showToast("请填写带*号的" + it.propNO + "选项")
                            return false
                        } else if (topic5Flag == false) {
                            // Same rule as section 4, with prefix "5." and key "5.1".
                            val topic5Key = it.propNO.substring(0, 2) + "1"
                            val tempList = ArrayList<TemplatePropertyModel>()
                            for ((k, v) in templateLayout.mapIndexModel) {
                                // 存入第5项 中同级别的未去掉的列表
                                if (k.startsWith(it.propNO.substring(0, 2)) && k != topic5Key && !templateLayout.notSelectItem.contains(
                                        it.propNO
                                    )
                                ) {
                                    tempList.add(v)
                                }
                            }
                            for (temp in tempList) {
                                // 如果第5项 同级别中，有一项填写则跳出循环
                                if (temp.propRecord.isNotEmpty()) {
                                    topic5Flag = true
                                    break    // 跳出break         该循环代表，第5项有选一则为true
                                }
                            }
                        }
                    } else {
                        showToast("请填写带*号的" + it.propNO + "选项")
                        return false
                    }
                }

                // Reached only after every collected item is examined; a section still false had
                // unfilled items and no filled sibling.
                if (topic4Flag == false) {
                    showToast("第四大类安全隐患等级未选择！！")
                    return false
                }
                if (topic5Flag == false) {
                    showToast("第五大类安全隐患等级未选择！！")
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Called only after checkParams succeeded on a loaded model.
     */
    private fun saveDeviceInfo() {
        launchRequest {
            repository.saveTaskSBHouseTemplate(taskId, houseId, data.value!!).let {
                // Only status 0 shows success and closes the page through finishPage with an empty
                // Intent; other statuses show no message here.
                if (it.status == 0L) {
                    showToast("提交成功")
                    finishPage(Intent())
                }
            }
        }
    }

}
