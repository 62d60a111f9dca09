/*
 * Holds the patrol filter's state and answers the form's click handlers. Each picker (date, task
 * type, accept status, overdue) writes into the model in requestModelObs and then calls
 * notifyChange so bound views redraw. Accept-status checks live in a parallel boolean list that
 * the activity seeds and reset restores. Submitting returns the model to the caller under
 * "resultBean".
 */
package com.dorlarex.lfy.app.activitys.safely.house.patrol.filter

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.house.risk.PrimaryScreeningRequestModel
import java.util.Calendar

class HouseManagerPatrolFilterViewModel : BaseViewModel() {
    /**
     * Set by the activity when the incoming model already carried accept statuses; only
     * onResetClick reads it.
     */
    var defaultSelected = false
    val requestModelObs = ObservableField<PrimaryScreeningRequestModel>()

    /**
     * Position in this list pairs with codes "A" to "D" in onTaskTypeClick.
     */
    val taskTypeList =  arrayListOf("资料搜集", "初步筛查", "详细筛查","风险巡检")
    val acceptStatusList =  arrayListOf("未受理","已受理","已检查","已提交","已完成")
    /**
     * Index-aligned with acceptStatusList; an index that is true is sent as the status code, for
     * example 2 becomes "2".
     */
    val acceptStatusBooleanList =  arrayListOf(false,false,false,false,false)
    /**
     * The chosen index, 0 or 1, is stored as the overdue value.
     */
    val isOverdueList = arrayListOf("否","是")


    /**
     * Both date pickers share this instance, and each pick overwrites only year, month and day.
     * The time-of-day fields stay as they were when the view model was created.
     */
    var calendar : Calendar? = Calendar.getInstance()
    fun onStartDateClick(view : View){
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker).also {
            it.setOnDateSetListener { _, year, month, dayOfMonth ->
                calendar?.set(year,month,dayOfMonth)
                requestModelObs.get()?.setStartTime(DateUtils.formatDatetime(calendar?.time))
                requestModelObs.notifyChange()
            }
        }
        dateDialog.show()
    }
    fun onEndDateClick(view : View){
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker).also {
            it.setOnDateSetListener { _, year, month, dayOfMonth ->
                calendar?.set(year,month,dayOfMonth)
                requestModelObs.get()?.setEndTime(DateUtils.formatDatetime(calendar?.time))
                requestModelObs.notifyChange()
            }
        }
        dateDialog.show()
    }

    /**
     * A fresh model drops every earlier choice, including dates, task type and overdue. After
     * that, only the accept statuses are rebuilt.
     */
    fun onResetClick(view : View){
        requestModelObs.set(PrimaryScreeningRequestModel())

        if(defaultSelected){
            // Name and codes must match checkboxes 0 to 2 so the dialog and the sent request
            // agree.
            requestModelObs.get()?.setAcceptStatusName("未受理,已受理,已检查")
            requestModelObs.get()?.setAcceptStatus(arrayListOf("0", "1", "2"))

            acceptStatusBooleanList[0] = true
            acceptStatusBooleanList[1] = true
            acceptStatusBooleanList[2] = true

            acceptStatusBooleanList[3] = false
            acceptStatusBooleanList[4] = false

        }else{
            acceptStatusBooleanList.forEachIndexed { i, _ -> acceptStatusBooleanList[i] = false }
        }



        requestModelObs.notifyChange()
    }

    fun onSubmitQueryClick(view : View){
        val intent = Intent()

        // The model may be null if the activity never received a "bean" extra.
        intent.putExtras(bundleOf("resultBean" to requestModelObs.get()))

        finishPage(intent)
    }

    fun onTaskTypeClick(view : View){
        val requestModel = requestModelObs.get()
        val taskType = requestModel?.taskType

        // Task type codes A..D follow the order of taskTypeList
        val checkedItem = when(taskType){
            "A" -> 0
            "B" -> 1
            "C" -> 2
            "D" -> 3
            else -> -1
        }

        val alertDialog =  AlertDialog.Builder(view.context)
                .setSingleChoiceItems(taskTypeList.toTypedArray(),checkedItem){
                    dialog, which ->
                    val newTaskType = when(which){
                        0 -> "A"
                        1 -> "B"
                        2 -> "C"
                        3 -> "D"
                        else -> ""
                    }
                    requestModel?.setTaskType(newTaskType)
                    requestModel?.setTaskTypeName(taskTypeList[which])
                    requestModelObs.notifyChange()
                    dialog.dismiss()
                }
        alertDialog.show()
    }

    fun onAcceptStatus(view : View){
        val alertDialog =  AlertDialog.Builder(view.context)
                .setMultiChoiceItems(acceptStatusList.toTypedArray(),acceptStatusBooleanList.toBooleanArray()){
                    _, whitch, isChecked -> acceptStatusBooleanList[whitch] = isChecked
                }.setPositiveButton("确定"){ dialog, _ ->

                    val sb = StringBuffer()
                    val tempList =ArrayList<String>()

                    // Example: with boxes 0 and 2 checked, the name becomes "未受理,已检查" and the
                    // codes become ["0","2"].
                    acceptStatusBooleanList.forEachIndexed { i, item ->
                        if(item){
                            sb.append(acceptStatusList[i])
                            sb.append(",")
                            tempList.add(i.toString())
                        }
                    }

                    if(sb.isNotEmpty()){
                        // Drops the trailing comma added after the last chosen name.
                        sb.deleteCharAt(sb.length -1)
                    }
                    requestModelObs.get()?.let {
                            // With nothing checked, the name is cleared and the code list is
                            // empty.
                            if(sb.isEmpty()){
                                it.setAcceptStatusName("")
                            }else{
                                it.setAcceptStatusName(sb.toString())
                            }

                            it.setAcceptStatus(tempList)
                    }
                    requestModelObs.notifyChange()
                    dialog.dismiss()
        }.show()
    }

    fun onOverdueClick(view : View){
        val requestModel = requestModelObs.get()
        val checkedItem = requestModel?.isOverdue()

        val alertDialog =  AlertDialog.Builder(view.context)
                .setSingleChoiceItems(isOverdueList.toTypedArray(),checkedItem?.toIntOrNull()?:-1){
                    dialog, which ->
                    requestModel?.setOverdue(which.toString())
                    requestModel?.setOverdueName(isOverdueList[which])
                    requestModelObs.notifyChange()
                    dialog.dismiss()
                }
        alertDialog.show()
    }
}
