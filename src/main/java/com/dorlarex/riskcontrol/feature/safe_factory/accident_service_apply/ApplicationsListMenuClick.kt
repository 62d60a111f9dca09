/*
 * Routes a tapped menu item for one list row to the matching action on ApplicationsListActivity,
 * using that row's ApplySearchResult and its position. The class is a (MenuItem) -> Unit function
 * object, so an instance can be passed directly as a click callback. Each item id leads to one of
 * three things: opening another screen, showing a confirmation dialog, or making a network call.
 * Only the browse/modify branch tolerates a null serialNo, and it simply does nothing in that
 * case.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.view.MenuItem
import com.dorlarex.components.view.OperationTipsDialog
import com.dorlarex.lfy.app.activitys.msn.contacts.MsnContactsActivity
import com.dorlarex.riskcontrol.feature.safe_factory.ReSendMessageDialog
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.serviceWithdrawal
import com.dorlarex.riskcontrol.feature.safe_factory.evaluation.EvaluationActivity
import com.dorlarex.riskcontrol.feature.safe_factory.signin.SignInActivity
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.InfoDialog
import com.dorlarex.riskctrl.R

internal class ApplicationsListMenuClick(
    private val activity: ApplicationsListActivity,
    private val element: ApplySearchResult,
    private val index: Int
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        when (menuItem.itemId) {
            // Both ids go to showDetails, and the item id is passed through so the activity can
            // tell browse from modify.
            R.id.brower, R.id.modify -> element.serialNo?.let {
                activity.showDetails(
                    it,
                    menuItem.itemId
                )
            }
            R.id.dispatch -> activity.dispatch(element)
            // The extra true argument is the only difference between dispatch and redispatch here.
            R.id.redispatch -> activity.dispatch(element, true)
            R.id.produce -> activity.produce(element.serialNo!!)
            // This uses a result launcher rather than startActivity, so the activity receives a
            // callback when SignInActivity returns. A null withSpecialRequire is sent as an empty
            // string.
            R.id.expert_sigin -> activity.startSignForResult.launch(
                SignInActivity.newIntent(activity, element.serialNo!!, element.serviceForm!!, element.withSpecialRequire ?: "")
            )
            R.id.com_sigin -> activity.startActivity(
                EvaluationActivity.newIntent(
                    activity,
                    EvaluationActivity.Kind.COMPANY,
                    element.serialNo!!
                )
            )
            R.id.evaluate -> activity.startActivity(
                EvaluationActivity.newIntent(
                    activity,
                    EvaluationActivity.Kind.EXPERT,
                    element.serialNo!!
                )
            )
            // The row index is passed along with serialNo so the activity can locate the affected
            // row in its list.
            R.id.reject -> activity.reject(element.serialNo!!, index)
            R.id.video -> activity.startActivity(MsnContactsActivity.newIntent(activity))
            R.id.re_send_message -> {
                // The dialog is given linkNumber, or an empty string when it is null, and the
                // value it returns is forwarded to sendMessage together with serialNo.
                activity.showDialog(ReSendMessageDialog(element.linkNumber ?: ""){
                    activity.sendMessage(element.serialNo!!, it)
                })
            }
            // finishTask runs only after the user confirms this dialog.
            R.id.finish -> activity.showDialog(InfoDialog("完成服务后，无法进行企业签到邀请，是否完成服务？", null) {
                activity.finishTask(element.serialNo!!)
            })
            R.id.reject_reason -> activity.showRejectReason(element.serialNo!!)
            // The withdrawal request is sent only from the confirm listener, so cancelling the
            // tips dialog makes no request.
            R.id.reback ->
                OperationTipsDialog(activity)
                    .setTitle("提示！")
                    .setContent("确定要执行该操作？")
                    .setOnConfirmClickListener {
                        // On success the code shows a toast and calls firstLoading on the list
                        // view. A failure reported through serviceWithdrawal's error callback is
                        // toasted as text, while an exception thrown inside the scope goes to
                        // handleException.
                        activity.scopeDialog {
                            serviceWithdrawal(
                                this,
                                element.serialNo,
                                {
                                    activity.toast("操作成功")
                                    activity.binding.ppRv.firstLoading()
                                }, {
                                    activity.toast(it)
                                }
                            )
                        }.`catch` {
                            activity.handleException(it)
                        }
                    }
                    .show()
        }
    }

}
