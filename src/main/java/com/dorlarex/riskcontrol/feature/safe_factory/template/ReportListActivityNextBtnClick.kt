/*
 * Shows a popup menu for a report row, hides the items that the row's status does not allow, and
 * acts on the item picked. Browse, edit and rectify go back to ReportListActivity.showDetails.
 * Delete, submit, rectification submit and resending the SMS each run a request under the
 * activity's scopeDialog, and errors go to handleException. A successful submit reloads the list
 * from the first page. The delete callbacks in this file toast and, on success, remove only the
 * row at the index captured when the row was bound.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dorlarex.riskcontrol.feature.safe_factory.ReSendMessageDialog
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.QueryMainPageResponse
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.sendMessageForReport
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.submitProcess
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.submitProcessZG
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R

/**
 * The menu of one report row: what its status (underwriteFlag) allows. Drafts and saved reports
 * are edited, saved ones submitted or deleted; a passed hidden-danger report (model 3) is
 * rectified and its rectification submitted.
 */
class ReportListActivityNextBtnClick(
    private val item: QueryMainPageResponse.Bean,
    private val activity: ReportListActivity,
    private val index: Int,
    private val riskModel: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val flag = item.underwriteFlag
        // A row without a file number shows no menu at all.
        val fileNo = item.riskFileNo ?: return
        PopupMenu(activity, view).apply {
            menuInflater.inflate(R.menu.report_list_item, menu)
            // The status decides the menu. Flag "0" shows modify, submit and delete; "T" shows
            // modify and delete; "S" on model "3" shows rectify and rectification submit. Browse
            // and resend are never hidden here, so they keep the menu resource's visibility.
            menu.findItem(R.id.modify).isVisible = flag in listOf("T", "0", "2")
            menu.findItem(R.id.report_submit).isVisible = flag == "0"
            menu.findItem(R.id.report_delete).isVisible = flag in listOf("T", "0")
            menu.findItem(R.id.rectify).isVisible = riskModel == "3" && flag in listOf("1", "R", "S", "Q")
            // This depends only on the flag, so an "S" row of another model shows rectification
            // submit without rectify.
            menu.findItem(R.id.rectify_submit).isVisible = flag == "S"
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // The item id is passed on and picks the screen inside showDetails.
                    R.id.brower, R.id.modify, R.id.rectify -> activity.showDetails(riskModel, fileNo, it.itemId)
                    R.id.report_delete -> activity.scopeDialog { deleteRiskReport(fileNo, activity, index) }
                        .catch { e -> activity.handleException(e) }
                    R.id.report_submit -> activity.scopeDialog {
                        submitProcess(this, fileNo, { submitted(it) }, { message -> activity.toast(message) })
                    }.catch { e -> activity.handleException(e) }
                    R.id.rectify_submit -> activity.scopeDialog {
                        submitProcessZG(this, fileNo, { submitted(it) }, { message -> activity.toast(message) })
                    }.catch { e -> activity.handleException(e) }
                    // A row with no stored phone opens the dialog with an empty phone field.
                    R.id.re_send_message -> activity.showDialog(ReSendMessageDialog(item.insuredLinkedPhone ?: "") { phone ->
                        activity.scopeDialog {
                            sendMessageForReport(this, fileNo, phone, { activity.toast("发送成功") }, { message -> activity.toast(message) })
                        }.catch { e -> activity.handleException(e) }
                    })
                }
                // Returning true marks every click as handled.
                true
            }
        }.show()
    }

    /**
     * A submit changes the report's status and so its menu, which is why the whole list reloads
     * instead of one row.
     */
    private fun submitted(flag: String) {
        activity.toast("提交成功")
        activity.binding.ppRv.firstLoading()
    }
}

/** A deleted report leaves the list. */
class ReportListActivityDeleteSuccess(private val activity: ReportListActivity, private val index: Int) : (String) -> Unit {
    /**
     * The row is taken out locally at the bound index, with no reload.
     */
    override fun invoke(riskFileNo: String) {
        activity.toast("删除成功")
        activity.binding.ppRv.removeAtIndex(index)
    }
}

class ReportListActivityDeleteFailure(private val activity: ReportListActivity) : (String) -> Unit {
    override fun invoke(message: String) = activity.toast(message)
}
