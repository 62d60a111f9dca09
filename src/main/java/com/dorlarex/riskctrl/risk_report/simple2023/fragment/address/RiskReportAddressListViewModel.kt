/*
 * Keeps a risk report object and shows the address of each of its targets in a list, rebuilding
 * the list whenever a RiskReportMainNewEvent arrives on the EventBus. Adapter callbacks delete a
 * target, show its score dialog, post its position for an update, or open a detail page.
 * getRiskSituationToReport fills one target's address and environment fields from location and
 * repository lookups, then posts the whole report back on the EventBus. Subscribers, including
 * this one, then refresh from it. Event delivery runs only between onCreate and onDestroy, and
 * manager must be set before any score click.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment.address

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.dto.risk.report.request.RiskReportAddressNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.event.RiskReportMainNewEvent
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import com.dorlarex.riskctrl.risk_report.simple2023.activity.detail.DataReceive010
import com.dorlarex.riskctrl.risk_report.simple2023.adapter.RiskReportAddressListAdapter
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.RiskReportSimpleFragment
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.ScoreOnlyShowFragmentDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RiskReportAddressListViewModel : BaseViewModel() {

    val adapter = RiskReportAddressListAdapter()
    /**
     * Replaced by each received event; adapter position N is always read as
     * bean.targetInfoList[N], since the list is built from it in the same order.
     */
    var bean = RiskReportMainNewDTO()
    var manager: FragmentManager? = null
    var context: Activity? = null
    /**
     * Passed unchanged to DataReceive010 when an item is opened.
     */
    var isEdit: Int = 0

    /**
     * Carries the position of the item whose update button was pressed, for an observer to act on.
     */
    var updateEvent = SingleLiveEvent<Int>()
    val simpleRepository = SimpleRepository()

    init {
        adapter.onDeleteClick { position, context ->
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确认删除该标的？")
                .setPositiveButton("确认") { dialog, _ ->
                    adapter.removeItem(position)
                    // Removing from both the adapter and the report keeps positions aligned;
                    // removing from only one would make later clicks index the wrong target.
                    bean.targetInfoList?.removeAt(position)
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        adapter.onScoreClick { position ->
            ScoreOnlyShowFragmentDialog().apply {
                // manager is force-unwrapped, so a click before it is set throws.
                show(
                    manager!!,
                    "ScoreOnlyShowFragmentDialog",
                    bean.targetInfoList!![position],
                    bean.baseInfo
                )
            }
        }
        adapter.onUpdateClick { position, context ->
            updateEvent.postValue(position)
        }
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<RiskReportAddressNewDTO> {
            override fun onItemClick(
                holder: Any,
                item: RiskReportAddressNewDTO,
                position: Int
            ) {
                // Indexes the report with the adapter position, relying on the two lists staying
                // aligned.
                val riskReportTargetDTO = bean.targetInfoList!![position]
                val baseInfo = bean.baseInfo
                val hashMap = HashMap<String, String>().apply {
                    put(PAGE_KEY, "/app/RiskReportDetailActivity")
                }
                // Stored in a static field before navigating so the detail page can read it;
                // setting it after navigate could leave stale data for that page.
                RiskReportSimpleFragment.dataReceive010 =
                    DataReceive010(riskReportTargetDTO, baseInfo, bean.riskDCodeList, isEdit)
                navigate(hashMap)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskReportMainNewEvent(event: RiskReportMainNewEvent) {
        // A null bean in the event throws here.
        bean = event.bean!!
        val list = mutableListOf<RiskReportAddressNewDTO>()
        // A null target list leaves an empty list, which clears the adapter.
        bean.targetInfoList?.forEach {
            list.add(it.riskReportAddress)
        }
        adapter.refreshItems(list)
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events reaching this ViewModel after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Replaces only the adapter items; bean is untouched, so click handlers still index
     * bean.targetInfoList by these positions.
     */
    fun setAdapterList(list: List<RiskReportAddressNewDTO>) {
        adapter.refreshItems(list.toMutableList())
    }

    fun getRiskSituationToReport(
        x: String,
        y: String,
        locationBean: LocationMapBean,
        position: Int
    ) {
        launchRequest {
            val request =
                simpleRepository.getRiskSituationToReport(x, y)
            val addressInfo = simpleRepository.searchAddress(x.toDouble(), y.toDouble(), "")!!
            val districtAdCode: String = addressInfo.cityAdCode!!
            val provinceAdCode: String = addressInfo.proAdCode!!
            // Takes the first four characters of exploreDate; a null or shorter value throws.
            val searchDate = bean.baseInfo.exploreDate!!.substring(0, 4)
            val checkResult = simpleRepository.checkRiskDnaturalAddress(districtAdCode,provinceAdCode,searchDate)
            //自然环境
            val riskReportTarget = bean.targetInfoList!![position]
            // Address text and coordinates come from locationBean, not from the search result
            // above.
            riskReportTarget.riskReportAddress.addressDetail =
                locationBean.addressDetail
            riskReportTarget.riskReportAddress.longitude =
                locationBean.update_x_84.toString()
            riskReportTarget.riskReportAddress.latitude =
                locationBean.update_y_84.toString()

            // If request.data is null, each of these environment fields is set to null.
            riskReportTarget.riskReportEnvironment.rain =
                request.data?.rain
            riskReportTarget.riskReportEnvironment.rainMaximaThreeDayAvg =
                request.data?.rainMaximaThreeDayAvg
            riskReportTarget.riskReportEnvironment.rainDailyFiftyYear =
                request.data?.rainDailyFiftyYear
            riskReportTarget.riskReportEnvironment.snowStormDaysAnnualAvg =
                request.data?.snowStormDaysAnnualAvg
            riskReportTarget.riskReportEnvironment.snowStormDailyDepthTwentyYear =
                request.data?.snowStormDailyDepthTwentyYear
            riskReportTarget.riskReportEnvironment.haveThunder =
                request.data?.haveThunder
            riskReportTarget.riskReportEnvironment.haveEarthquake =
                request.data?.haveEarthquake
            riskReportTarget.riskReportEnvironment.earthquakeHis =
                request.data?.earthquakeHis
            // Only the first entry of dataList is used; an empty list throws here.
            riskReportTarget.riskReportEnvironment.aveRainfal =
                checkResult.dataList[0].aveRainfal
            riskReportTarget.riskReportEnvironment.collapseHis =
                checkResult.dataList[0].collapseHis
            riskReportTarget.riskReportEnvironment.cycloneMonth =
                checkResult.dataList[0].cycloneMonth
            riskReportTarget.riskReportEnvironment.earthquakeNum =
                checkResult.dataList[0].earthquakeNum
            riskReportTarget.riskReportEnvironment.entryLev =
                checkResult.dataList[0].entryLev
            riskReportTarget.riskReportEnvironment.entryNum =
                checkResult.dataList[0].entryNum
            riskReportTarget.riskReportEnvironment.haveBlizzard =
                checkResult.dataList[0].haveBlizzard
            riskReportTarget.riskReportEnvironment.haveCollapse =
                checkResult.dataList[0].haveCollapse
            riskReportTarget.riskReportEnvironment.haveCyclone =
                checkResult.dataList[0].haveCyclone
            riskReportTarget.riskReportEnvironment.havePonding =
                checkResult.dataList[0].havePonding
            riskReportTarget.riskReportEnvironment.impactLev =
                checkResult.dataList[0].impactLev
            riskReportTarget.riskReportEnvironment.impactNum =
                checkResult.dataList[0].impactNum
            riskReportTarget.riskReportEnvironment.ponding =
                checkResult.dataList[0].ponding


            // The company address is filled only when blank, and always from the first target,
            // which need not be the one just updated.
            if (bean.companyBaseInfo.addressDetail.isNullOrEmpty()) {
                bean.companyBaseInfo.addressDetail =
                    bean.targetInfoList!![0].riskReportAddress.addressDetail
            }
            // This ViewModel is itself subscribed, so the post also rebuilds its own adapter on
            // the main thread.
            EventBus.getDefault().post(
                RiskReportMainNewEvent(
                    bean,
                    true
                )
            )
        }
    }


}
