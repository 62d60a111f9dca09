/*
 * Lists the service applications that match the ApplySearch passed in, in the paged list ppRv,
 * whose loader calls request with the page number and size. Each row resolves its service type
 * from the ServiceType.json asset and its status label from SafeFactory.taskFlag. Row taps and
 * menu picks come back into the public action methods, and each of these runs its request inside
 * scopeDialog and sends failures to toast or handleException. An action that changes an
 * application either launches a screen through startSignForResult or reloads the list itself, and
 * both routes reload through binding.ppRv.firstLoading.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearch
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ApplySearchResult
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceType
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.completeTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.generateRiskReportByTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.getDispatchExpert
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskCheckPage
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.queryRiskTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.rejectTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.RejectTask
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.sendMessage
import com.dorlarex.riskcontrol.feature.safe_factory.hideMiddleFourDigits
import com.dorlarex.riskcontrol.feature.safe_factory.template.TemplateInitActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.queryRiskReport
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.net.MoshiClient
import com.dorlarex.riskcontrol.util.net.framework.scope.scopeNet
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.formatDate
import com.dorlarex.riskcontrol.widget.recyclerview.TemplateSevenListItemViewHolder
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ApplicationsListControllerBinding
import okio.buffer
import okio.source

/**
 * The service applications found by SearchTaskActivity's criteria, page by page; each row's menu
 * offers the actions its status and the user's post allow (ApplicationsListMenuSetup), which
 * ApplicationsListMenuClick hands back here.
 */
class ApplicationsListActivity : BaseWIthTitleActivity<ApplicationsListControllerBinding>() {

    companion object {
        /**
         * The key under which newIntent stores the criteria and applySearch reads them back.
         */
        const val ARGS_applySearch = "applySearch"

        /**
         * The ApplySearch travels as a parcelable extra, so every caller must start this screen
         * through newIntent.
         */
        fun newIntent(context: Context, applySearch: ApplySearch): Intent =
            Intent(context, ApplicationsListActivity::class.java).putExtra(ARGS_applySearch, applySearch)
    }

    private val applySearch: ApplySearch by lazy {
        // The extra is read on first use, which happens in the first request. A start without the
        // extra throws at that point, not when the activity is created.
        checkNotNull(intent.getParcelableExtra<ApplySearch>(ARGS_applySearch))
    }

    /**
     * The asset is parsed once, on the first row bind. If fromJson yields null, every row's
     * service type stays empty.
     */
    val serviceType: ServiceType? by lazy {
        MoshiClient.client.adapter(ServiceType::class.java)
            .fromJson(MyApp.application.resources.assets.open("ServiceType.json").source().buffer())
    }

    /** A screen that changed an application (sign-in, modify, dispatch, report): the list reloads. */
    val startSignForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK reloads from the first page. A cancelled screen leaves the list and
            // its scroll position as they were.
            if (it.resultCode == Activity.RESULT_OK) binding.ppRv.firstLoading()
        }

    /**
     * The title shown in the toolbar.
     */
    override fun getToolbarTitle(): String = "服务申请任务列表"

    /**
     * The binding that holds ppRv.
     */
    override fun createBinding(inflater: LayoutInflater) = ApplicationsListControllerBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        // The bind lambda runs with the row holder as receiver. The loader gets the page the
        // widget wants next.
        binding.ppRv.setup<ApplySearchResult, TemplateSevenListItemViewHolder>(
            R.layout.template_seven_list_item, ::TemplateSevenListItemViewHolder, { index, item -> bind(this, index, item) }
        ) { pageNo, pageSize -> request(pageNo, pageSize) }
        // Starts the first page. Later pages and the reloads after actions also go through ppRv.
        binding.ppRv.firstLoading()
    }

    private fun bind(holder: TemplateSevenListItemViewHolder, index: Int, item: ApplySearchResult) = holder.run {
        item1Title.text = "服务编号："
        // A missing serial number shows as blank.
        item1Content.text = item.serialNo?.toString() ?: ""
        item2Title.text = "企业名称："
        item2Content.text = item.companyName
        item3Title.text = "联系人："
        item3Content.text = item.linkName
        item4Title.text = "联系电话："
        // A missing phone number is masked as an empty string.
        item4Content.text = hideMiddleFourDigits(item.linkNumber ?: "")
        item5Title.text = "服务类型："
        // Finds the model whose code equals riskModel, then that model's child whose code equals
        // riskType. Model "A" with child "B" shows "A / B". With no matching child it shows just
        // "A", and with no matching model the cell is blank.
        item5Content.text = serviceType?.data?.firstOrNull { it.code == item.riskModel }?.let { first ->
            listOfNotNull(first.name, first.children.firstOrNull { it.code == item.riskType }?.name).joinToString(" / ")
        } ?: ""
        item6Title.text = "期望服务日期："
        item6Content.text = item.expectedServiceDate?.formatDate() ?: ""
        item7Title.text = "服务状态："
        // taskFlag maps labels to codes, so this is a reverse lookup: the first entry whose value
        // equals the row's flag gives the label. An unknown flag shows blank.
        item7Content.text = SafeFactory.taskFlag.entries.firstOrNull { it.value == item.taskFlag }?.key ?: ""
        // A row without a serial number does nothing on tap.
        itemView.setOnClickListener { item.serialNo?.let { showDetails(it, R.id.brower) } }
        nextBtn.setOnClickListener { view ->
            PopupMenu(this@ApplicationsListActivity, view).apply {
                menuInflater.inflate(R.menu.applications_list_item, menu)
                // The inflated menu is passed to ApplicationsListMenuSetup for this row before the
                // menu is shown.
                ApplicationsListMenuSetup(item)(menu)
                setOnMenuItemClickListener {
                    // The click handler gets this activity, the row and its index. Returning true
                    // marks every item as handled.
                    ApplicationsListMenuClick(this@ApplicationsListActivity, item, index)(it)
                    true
                }
            }.show()
        }
    }

    /**
     * Copies the stored criteria with the requested page, so applySearch itself never changes
     * between pages.
     */
    private fun request(pageNo: Int, pageSize: Int) {
        scopeNet {
            // A reply without a dataList counts as an empty page, not as a failure.
            queryRiskCheckPage(this, applySearch.copy(pageNo = pageNo, pageSize = pageSize), {
                binding.ppRv.invokeSuccess(it.dataList ?: emptyList())
            }, {
                // Failure messages from the backend go into the list's error state.
                binding.ppRv.invokeFailed(it)
            })
        }.catch {
            // Thrown exceptions are turned into a message the same way, so the list shows the
            // error instead of a toast.
            handleException(it) { message -> binding.ppRv.invokeFailed(message) }
        }
    }

    /** Browse (R.id.brower) shows the application and its history; modify opens it for editing. */
    fun showDetails(serialNo: Long, itemId: Int) {
        // One lookup serves both browse and modify. itemId only decides which screen opens
        // afterwards.
        scopeDialog {
            queryRiskTask(this, serialNo, { bean ->
                if (itemId == R.id.modify) {
                    // Modify goes through startSignForResult so that a saved edit reloads the
                    // list. It expects riskReportFactoryTaskVo to be present.
                    startSignForResult.launch(ApplyInfoEditActivity.newIntent(this@ApplicationsListActivity, bean.riskReportFactoryTaskVo!!))
                } else {
                    // Browsing uses a plain start, so returning from details never reloads.
                    startActivity(ApplicationDetailActivity.newIntent(this@ApplicationsListActivity, bean))
                }
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /** Dispatch to an organisation's experts; dispatching again starts from the current assignment. */
    fun dispatch(element: ApplySearchResult, reDispatch: Boolean = false) {
        // A first dispatch needs no request.
        if (!reDispatch) {
            // The false flag tells DispatchTaskActivity there is no earlier assignment.
            startSignForResult.launch(DispatchTaskActivity.newIntent(this, element, false))
            return
        }
        scopeDialog {
            // Re-dispatch requires serialNo. The fetched assignment is passed on with the true
            // flag.
            getDispatchExpert(this, element.serialNo!!, { info ->
                startSignForResult.launch(DispatchTaskActivity.newIntent(this@ApplicationsListActivity, element, true, info))
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /** Makes the service report of a finished service and opens it for editing. */
    fun produce(serialNo: Long) {
        // Two requests run in a chain: generating the report yields its riskFileNo, which then
        // loads the report. A failure of either step shows a toast and stops the chain.
        scopeDialog {
            generateRiskReportByTask(this, serialNo, { riskFileNo ->
                queryRiskReport(this, riskFileNo, { bean ->
                    startSignForResult.launch(TemplateInitActivity.to(this@ApplicationsListActivity, true, false, bean))
                }, { toast(it) })
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /**
     * The rejection dialog calls back with the typed reason and the serial number.
     */
    fun reject(serialNo: Long, index: Int) {
        showDialog(RejectReasonDialog(serialNo) { reason, no ->
            scopeDialog {
                // The serial number is sent as a string inside RejectTask.
                rejectTask(this, RejectTask(reason, no.toString()), {
                    toast("已拒绝")
                    // The list reloads so that the rejected row shows its new status.
                    binding.ppRv.firstLoading()
                }, { toast(it) })
            }.catch { handleException(it) }
        })
    }

    /**
     * Sends the message to the given phone. Nothing about the application changes, so the list is
     * not reloaded.
     */
    fun sendMessage(serialNo: Long, phone: String) {
        scopeDialog {
            sendMessage(this, serialNo, phone, { toast("发送成功") }, { toast(it) })
        }.catch { handleException(it) }
    }

    /**
     * Marks the service as complete.
     */
    fun finishTask(serialNo: Long) {
        scopeDialog {
            completeTask(this, serialNo, {
                toast("服务已完成")
                // Reloads the list so the row shows its finished status.
                binding.ppRv.firstLoading()
            }, { toast(it) })
        }.catch { handleException(it) }
    }

    /** The reason given when the application was turned down (its last rejection in the history). */
    fun showRejectReason(serialNo: Long) {
        scopeDialog {
            queryRiskTask(this, serialNo, { bean ->
                val reason = bean.history?.lastOrNull { it.flag == "7" }?.suggestion ?: ""
                showDialog(ShowRejectDialog(reason))
            }, { toast(it) })
        }.catch { handleException(it) }
    }
}
