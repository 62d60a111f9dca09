/*
 * Backs a search filter form bound to a shared ClassInfoRequest. Dialog handlers write the chosen
 * industries and the start and end dates into it, and reset blanks its fields. Confirm splits the
 * comma-joined tab and industry strings into lists and finishes with the request as the "bean"
 * result. Every edit changes the request in place and then calls notifyChange. While the request
 * is null, edits are skipped.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.search.curriculum

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.utils.DateUtils
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.industry.ClassInfoRequest
import java.util.Calendar

class IndustryCurriculumSearchViewModel : BaseViewModel() {

    val requestClassInfoObs = ObservableField<ClassInfoRequest>()

    val showSelectIndustryObs = ObservableBoolean(false)

    val industryArrStr = arrayListOf(
        "矿山",
        "危险化学品",
        "烟花爆竹",
        "交通运输",
        "建筑施工",
        "民用爆炸物品",
        "金属冶炼",
        "渔业生产",
        "其他"
    )
    /**
     * Checked state by position, parallel to industryArrStr, with nine entries each. The dialog
     * reads and writes it by index, so selections persist between openings.
     */
    val checkItems = arrayListOf<Boolean>(false, false, false, false, false, false, false, false, false)


    /**
     * One Calendar shared by both date pickers, so each pick overwrites the last.
     */
    var calendar: Calendar? = null

    init {
        calendar = Calendar.getInstance()
    }


    fun selectIndustry(view: View) {
        AlertDialog.Builder(view.context).setTitle("请选择行业标签")
            .setMultiChoiceItems(industryArrStr.toTypedArray(), checkItems.toBooleanArray()
            ) { _, which, isChecked ->
                checkItems[which] = isChecked
            }.setPositiveButton("确定"
            ) { dialog, _ ->
                val stringBuilder = StringBuffer()
                // Joins checked labels in list order. For example, checks at 0 and 2 give the
                // first label, a comma, the third label and a comma; the trailing comma is then
                // removed below.
                checkItems.forEachIndexed { index, b ->
                    if (b) {
                        stringBuilder.append(industryArrStr[index]).append(",")
                    }
                }
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                // With nothing checked, the result is the empty string rather than null.
                if (stringBuilder.isEmpty()) {
                    requestClassInfoObs.get()?.industryStr = ""
                } else {
                    requestClassInfoObs.get()?.industryStr = stringBuilder.toString()
                }
                // Setting a field on the held object does not fire the observable, so bound views
                // update only after notifyChange.
                requestClassInfoObs.notifyChange()
                dialog.dismiss()
            }.show()
    }


    fun onStartDateClick(view: View) {
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker);
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth)
            requestClassInfoObs.get()?.updateTimeStart = DateUtils.formatDate(calendar?.time)
            requestClassInfoObs.notifyChange()
        }
        dateDialog.show()
    }


    fun onEndDateClick(view: View) {
        val dateDialog = DatePickerDialog(view.context, R.style.DatePicker);
        dateDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
            calendar?.set(year, month, dayOfMonth) //时间格式化
            requestClassInfoObs.get()?.updateTimeEnd = DateUtils.formatDate(calendar?.time)
            requestClassInfoObs.notifyChange()
        }
        dateDialog.show()
    }


    fun reset(view: View) {
        requestClassInfoObs.get()?.className = ""
        requestClassInfoObs.get()?.master = ""
        requestClassInfoObs.get()?.updateTimeEnd = ""
        requestClassInfoObs.get()?.updateTimeStart = ""
        requestClassInfoObs.get()?.userName = ""
        requestClassInfoObs.get()?.cascadeValue = ""
        requestClassInfoObs.get()?.tabStr = ""
        requestClassInfoObs.get()?.industryStr = ""
        requestClassInfoObs.get()?.tab = null
        requestClassInfoObs.notifyChange()
    }

    fun onConfirmClick(view: View) {
        val tabStr = requestClassInfoObs.get()?.tabStr
        val industryStr = requestClassInfoObs.get()?.industryStr
        val tabList = arrayListOf<String>()
        val industryNameList = arrayListOf<String>()
        // A null or empty tabStr skips the split, so tab is set to an empty list.
        if (!TextUtils.isEmpty(tabStr)) {
            val tab: List<String>? = tabStr?.split(",")
            tab?.forEach {
                tabList.add(it)
            }
        }
        // Splitting keeps empty parts, so "a,,b" yields three entries, one of them empty.
        if (!TextUtils.isEmpty(industryStr)) {
            val tabName: List<String>? = industryStr?.split(",")
            tabName?.forEach {
                industryNameList.add(it)
            }
        }

        // Both lists replace any earlier values, so the result carries the parsed form of the
        // current strings.
        requestClassInfoObs.get()?.tab = tabList
        requestClassInfoObs.get()?.industryName = industryNameList
        finishPage(Intent().putExtras(bundleOf(
            "bean" to requestClassInfoObs.get()
        )))
    }








}
