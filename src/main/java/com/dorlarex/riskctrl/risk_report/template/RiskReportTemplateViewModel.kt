/*
 * Holds the report and edit flag that the activity sets, and handles the "more" popup menu. Save
 * sends the report as a draft. Submit first runs checkTemplate and, on success, closes the page.
 * Both calls run on GlobalScope, and any thrown exception ends up in errorHandler, which shows a
 * toast.
 */
package com.dorlarex.riskctrl.risk_report.template

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.ApiClient
import com.dorlarex.riskctrl.api.CustomNetException
import com.dorlarex.riskctrl.commonn.data.RiskInsRiskReportVo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RiskReportTemplateViewModel:BaseViewModel(){
    var requestModel=RiskInsRiskReportVo()
    var isEdit=true

    /**
     * Only a CustomNetException shows its own message. Any other failure, including the bare
     * Exception for a non-2xx response, shows the generic retry text. The toast is posted to Main
     * because the handler runs off the UI thread.
     */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        GlobalScope.launch(Dispatchers.Main) {
            showToast((e as? CustomNetException)?.message ?: "请求失败，请重试")
        }
    }


    fun onMoreClick(view: View) {
        // In read-only mode the menu never appears, so neither save nor submit can run.
        if (!isEdit){
            return
        }

        val popup = PopupMenu(view.context, view,view.bottom)
        val menuInflater = popup.menuInflater
        menuInflater.inflate(R.menu.save_popupmenu, popup.menu)
        // Hiding the send-message item leaves only save and submit to act on.
        popup.menu.findItem(R.id.menu_send_message).isVisible=false
        popup.show()
        popup.setOnMenuItemClickListener {
            when(it?.itemId){
                R.id.menu_save->{
                    // The draft save sends the whole report with no required-field check. A status
                    // of "1" means success, and any other status raises the server's message or
                    // the default text.
                    GlobalScope. launch(errorHandler) {
                        val re = ApiClient.serviceShort.temporarySave(requestModel)

                        if (re.isSuccessful){
                            val body = re.body()!!
                            if (body.status=="1"){
                                withContext(Dispatchers.Main){
                                    showToast("暂存成功")
                                }
                            }else{
                                val errorMessage = body.errorMessage
                                throw CustomNetException(if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage)
                            }
                        }else{
                            throw Exception()
                        }
                    }
                }
                R.id.menu_submit->{
                    // 检查必填字段
                    if (checkTemplate()){
                        showToast("请填写必填项")
                        return@setOnMenuItemClickListener true
                    }
                    GlobalScope. launch(errorHandler) {
                        val re = ApiClient.serviceShort.gradeAndSaveDetail(requestModel)
                        if (re.isSuccessful){
                            val body = re.body()!!
                            if (body.status=="1"){
                                withContext(Dispatchers.Main){
                                    showToast("保存成功")
                                    // Finishing the page with an empty Intent runs on Main, after
                                    // the success toast.
                                    finishPage(Intent())
                                }
                            }else{
                                val errorMessage = body.errorMessage
                                throw CustomNetException(if (errorMessage.isNullOrEmpty()) "请求失败，请重试" else errorMessage)
                            }
                        }else{
                            throw Exception()
                        }
                    }

                }
            }
            // The menu closes for every item, including unmatched ones, and returning true marks
            // the click as handled.
            popup.dismiss()
            true
        }
    }



    /**
     * Walks each primary directory, then its secondary directories, then their properties, and
     * returns true at the first property whose important is "1" and whose propRecord is empty. For
     * example, important "1" with propRecord "" gives true, while important "0" with an empty
     * record is skipped. A null detail, or null inner lists, give false.
     */
    fun checkTemplate():Boolean{
        val detail = requestModel.queryModelDetailVO
        detail?.run {
            primaryDirectory!!.forEach { pd ->
                pd.secondaryDirectory?.forEach { sd ->
                    sd.properties?.forEach {
                        if (it.important=="1"&&TextUtils.isEmpty(it.propRecord))
                            return true
                    }
                }
            }
        }
        return false
    }
}
