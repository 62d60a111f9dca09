/*
 * Shows a risk report's address list and fills in a row's location from a map screen. initialize
 * copies each target's address from the bean into the view model's adapter. When the view model's
 * updateEvent emits a row index, the fragment asks for location permissions, checks that location
 * services are on, and opens the map activity. The picked coordinates go back to the view model
 * with that index. Pair events from EventBus replace the matching target in the bean and rebuild
 * its picture list.
 */
package com.dorlarex.riskctrl.risk_report.full2023.fragment.address

import android.app.Activity.RESULT_OK
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.hjq.permissions.OnPermissionCallback
import com.dorlarex.riskctrl.risk_report.full2023.requestPermissions
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.model.dto.risk.report.request.RiskReportAddressNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportMainNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportPictureNewDTO
import com.dorlarex.model.dto.risk.report.request.RiskReportTargetDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.databinding.FragmentRiskReportFullAddressListBinding

import kotlinx.coroutines.async

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * bean is shared with the event handler, which changes it in place; isEdit is copied to both the
 * adapter and the view model.
 */
class RiskReportAddressListFragment(
    var isEdit: Int,
    var bean: RiskReportMainNewDTO
): BaseViewModelFragment<FragmentRiskReportFullAddressListBinding, RiskReportAddressListViewModel>()  {

    /**
     * Row index saved from updateEvent so the map result applies to the row that asked for it;
     * stays -1 until the first event.
     */
    var position: Int = -1

    override fun createViewModel(): RiskReportAddressListViewModel = RiskReportAddressListViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.adapter.isEdit = isEdit
        viewModel.isEdit = isEdit

        // Addresses keep targetInfoList order; a null targetInfoList gives an empty adapter.
        val list = arrayListOf<RiskReportAddressNewDTO>()
        bean.targetInfoList?.forEach {
            list.add(it.riskReportAddress)
        }

        viewModel.manager = childFragmentManager
        viewModel.bean = bean
        viewModel.context = requireActivity()
        viewModel.setAdapterList(list)
    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        viewModel.updateEvent.observe(this) {
            position = it
            location()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val startLocationMapResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (it.resultCode == RESULT_OK) {
            it.data?.run {
                // The extra is asserted non-null, so a RESULT_OK without it throws.
                val locationBean: LocationMapBean = getParcelableExtra("args_location_map")!!
                viewModel.getRiskSituationToReport(locationBean.update_x_84.toString(), locationBean.update_y_84.toString(), locationBean, position)
            }
        }
    }

    private fun location() {
        requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Nothing happens unless every requested permission is granted, and
                        // onDenied is empty.
                        if (all) {
                            if (LocationPermission.isLocationEnable(requireContext())) { // 判断是否开始定位服务
                               startLocationMapResult.launch(LocationMapActivity.newIntent(requireActivity()))
                            } else {
                                toastShortShow("请检查是否开始定位服务")
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
                })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so events can arrive while the fragment is not
        // resumed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSureEvent(data: Pair<RiskReportTargetDTO, MutableList<RiskDCode>>) {
       // whenResumed holds the update until the fragment is resumed again, for example after
       // returning from another screen.
       lifecycleScope.async {
           whenResumed{
               // The code list is replaced even when no target matches.
               bean.riskDCodeList = data.second
               bean.targetInfoList?.forEachIndexed { index, item ->
                   if (item.riskReportAddress.targetNo == data.first.riskReportAddress.targetNo) {
                       bean.targetInfoList!![index] = data.first
                       assemblyImageData(bean.targetInfoList!![index], bean.riskDCodeList!!.toList())
                   }
               }
           }
       }
    }


    /**
     * Rebuilds the picture list from nothing, one entry per config across all codes. For example,
     * codes with 3 and 2 configs give 5 pictures, all with this report's riskFileNo and the
     * target's targetNo. Codes with a null configList add nothing.
     */
    internal fun assemblyImageData(targetBean: RiskReportTargetDTO, riskDCodeList: List<RiskDCode>) {
        targetBean.riskReportPictureList = arrayListOf()
        riskDCodeList.forEach { itemRisk ->
            itemRisk.configList?.configs?.forEach { itemConfig ->
                val imageBean = RiskReportPictureNewDTO().apply {
                    riskFileNo = bean.baseInfo.riskFileNo
                    targetNo = targetBean.riskReportAddress.targetNo
                    childPath = itemConfig.extra?.childPath
                    imageName = itemConfig.extra?.imageName
                    imageUrl = itemConfig.localPath
                }
                targetBean.riskReportPictureList?.add(imageBean)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_risk_report_full_address_list
}
