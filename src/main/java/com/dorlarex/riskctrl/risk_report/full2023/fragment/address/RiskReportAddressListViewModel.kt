/*
 * Backs a list of report targets: it holds the whole report as bean, shows the address part of
 * each target as a row in adapter, and turns row clicks into delete, score, update and detail
 * actions. The report arrives over EventBus once onCreate has registered this view model, and each
 * RiskReportMainNewEvent replaces bean and rebuilds the rows. Adapter rows and bean.targetInfoList
 * are matched by index, so any change must touch both at the same position.
 * getRiskSituationToReport writes lookup results into one target and posts a new event, which this
 * same subscriber receives to refresh the list.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment.address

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
import com.dorlarex.riskctrl.risk_report.full2023.activity.detail.DataReceive009
import com.dorlarex.riskctrl.risk_report.full2023.adapter.RiskReportAddressListAdapter
import com.dorlarex.riskctrl.risk_report.full2023.fragment.RiskReportFullFragment
import com.dorlarex.riskctrl.risk_report.full2023.fragment.ScoreOnlyShowFragmentDialog
import com.dorlarex.riskctrl.risk_report.simple2023.SimpleRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RiskReportAddressListViewModel : BaseViewModel() {
    var context: Activity? = null

    var manager: FragmentManager? = null

    /**
     * Row i shows targetInfoList[i].riskReportAddress, so a row position doubles as an index into
     * bean.targetInfoList.
     */
    val adapter = RiskReportAddressListAdapter()

    /**
     * Replaced whole by each incoming event; until the first one arrives it is an empty DTO.
     */
    var bean = RiskReportMainNewDTO()

    /**
     * Carries only the clicked row position; observers use it as an index into
     * bean.targetInfoList.
     */
    var updateEvent = SingleLiveEvent<Int>()

    val simpleRepository = SimpleRepository()

    /**
     * Read at click time and copied into DataReceive009, so a change affects only detail pages
     * opened afterwards.
     */
    var isEdit = 0

    init {
        adapter.onDeleteClick { position, context ->
            val builder = AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确认删除该标的？")
            // Removes the row and the list entry at the same position to keep the index mapping
            // intact; if targetInfoList is null, only the row is removed.
            val dialog = builder.setPositiveButton("确认") { dialog, _ ->
                adapter.removeItem(position)
                bean.targetInfoList?.removeAt(position)
                dialog.dismiss()
            }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            dialog.show()
        }
        adapter.onScoreClick {
            val fragmentDialog = ScoreOnlyShowFragmentDialog()
            // manager must be set before any score click, or the !! throws; the dialog gets the
            // clicked target plus the report-wide baseInfo.
            fragmentDialog.show(
                manager!!,
                "ScoreOnlyShowFragmentDialog",
                bean.targetInfoList!![it],
                bean.baseInfo
            )
        }
        adapter.onUpdateClick { position, _ ->
            updateEvent.postValue(position)
        }

        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<RiskReportAddressNewDTO> {
            override fun onItemClick(
                holder: Any,
                item: RiskReportAddressNewDTO,
                position: Int
            ) {
                val mBean = bean.targetInfoList!![position]
                val baseInfo = bean.baseInfo
                val params = hashMapOf<String, String>().apply {
                    this[PAGE_KEY] = "/app/RiskReportFullDetailActivity"
                }
                // The detail data goes through a static field on RiskReportFullFragment rather
                // than in params, so it must be assigned before navigate for the detail page to
                // find it.
                RiskReportFullFragment.dataReceive009 = DataReceive009(
                    mBean,
                    baseInfo,
                    bean.riskDCodeList,
                    isEdit = isEdit
                )
                navigate(params)
            }


        })
    }

    /**
     * Replaces the rows only and leaves bean unchanged, so the caller must pass a list that lines
     * up with bean.targetInfoList.
     */
    fun setAdapterList(list: List<RiskReportAddressNewDTO>) {
        adapter.refreshItems(list.toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskReportMainNewEvent(event: RiskReportMainNewEvent) {
        // event.bean must be non-null or this throws; a null targetInfoList yields an empty list,
        // which clears the rows.
        bean = event.bean!!
        val items = arrayListOf<RiskReportAddressNewDTO>()
        bean.targetInfoList?.forEach {
            items.add(
                it.riskReportAddress
            )
        }

        adapter.refreshItems(items)
    }

    override fun onCreate() {
        super.onCreate()
        // Events posted before this registration are not delivered to onRiskReportMainNewEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate so the bus drops its reference to this view
        // model.
        EventBus.getDefault().unregister(this)
    }

    // Updates the target at the given position with the picked location and its environment risk data
    fun getRiskSituationToReport(
        x: String,
        y: String,
        locationBean: LocationMapBean,
        position: Int
    ) {
        // The three requests run one after another, because the natural-risk lookup needs the
        // codes from the address search.
        launchRequest {
            val value = simpleRepository.getRiskSituationToReport(x, y)

            // x and y must parse as doubles, and the search result must carry both area codes, or
            // the !! throws.
            val searchAddress = simpleRepository.searchAddress(x.toDouble(), y.toDouble(), "")!!
            val cityCode = searchAddress.cityAdCode!!
            val provinceCode = searchAddress.proAdCode!!
            // Takes the first four characters of exploreDate, e.g. "2023-05-01" gives "2023"; a
            // string shorter than four characters throws.
            val year = bean.baseInfo.exploreDate!!.substring(0, 4)
            val riskDnaturalAddress =
                simpleRepository.checkRiskDnaturalAddress(cityCode, provinceCode, year)

            // position is the same index as the adapter row the update began from.
            val riskReportMainDTO = bean.targetInfoList!![position]
            riskReportMainDTO.riskReportAddress.addressDetail = locationBean.addressDetail
            riskReportMainDTO.riskReportAddress.longitude = locationBean.update_x_84.toString()
            riskReportMainDTO.riskReportAddress.latitude = locationBean.update_y_84.toString()
            // If value.data is null, these fields are overwritten with null rather than kept.
            riskReportMainDTO.riskReportEnvironment.rain = value.data?.rain
            riskReportMainDTO.riskReportEnvironment.rainMaximaThreeDayAvg =
                value.data?.rainMaximaThreeDayAvg
            riskReportMainDTO.riskReportEnvironment.rainDailyFiftyYear =
                value.data?.rainDailyFiftyYear
            riskReportMainDTO.riskReportEnvironment.snowStormDaysAnnualAvg =
                value.data?.snowStormDaysAnnualAvg
            riskReportMainDTO.riskReportEnvironment.snowStormDailyDepthTwentyYear =
                value.data?.snowStormDailyDepthTwentyYear
            riskReportMainDTO.riskReportEnvironment.haveThunder = value.data?.haveThunder
            riskReportMainDTO.riskReportEnvironment.haveEarthquake = value.data?.haveEarthquake
            riskReportMainDTO.riskReportEnvironment.earthquakeHis = value.data?.earthquakeHis

            // Only the first entry of dataList is used; a null result, null dataList or empty
            // dataList leaves these fields null.
            riskReportMainDTO.riskReportEnvironment.aveRainfal =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.aveRainfal
            riskReportMainDTO.riskReportEnvironment.collapseHis =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.collapseHis
            riskReportMainDTO.riskReportEnvironment.cycloneMonth =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.cycloneMonth
            riskReportMainDTO.riskReportEnvironment.earthquakeNum =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.earthquakeNum
            riskReportMainDTO.riskReportEnvironment.entryLev =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.entryLev
            riskReportMainDTO.riskReportEnvironment.entryNum =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.entryNum
            riskReportMainDTO.riskReportEnvironment.haveBlizzard =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.haveBlizzard
            riskReportMainDTO.riskReportEnvironment.haveCollapse =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.haveCollapse
            riskReportMainDTO.riskReportEnvironment.haveCyclone =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.haveCyclone
            riskReportMainDTO.riskReportEnvironment.havePonding =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.havePonding
            riskReportMainDTO.riskReportEnvironment.impactLev =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.impactLev
            riskReportMainDTO.riskReportEnvironment.impactNum =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.impactNum
            riskReportMainDTO.riskReportEnvironment.ponding =
                riskDnaturalAddress?.dataList?.getOrNull(0)?.ponding
            // Only fills a blank company address, and then uses the first target's address, not
            // necessarily the one just updated.
            if (bean.companyBaseInfo.addressDetail.isNullOrEmpty()) {
                bean.companyBaseInfo.addressDetail =
                    bean.targetInfoList!![0].riskReportAddress.addressDetail
            }
            // This view model is itself subscribed, so the post brings the updated bean back
            // through onRiskReportMainNewEvent on the main thread, which rebuilds the rows.
            EventBus.getDefault().post(RiskReportMainNewEvent(bean, true))
        }

    }
}
