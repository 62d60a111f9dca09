/*
 * Lists the report's target addresses, lets the user pick a map location for one entry, and keeps
 * target and picture data in step with incoming events. initialize copies each target's address
 * from the shared report bean into the view model's adapter. When the view model's updateEvent
 * emits a position, location() asks for location permissions and opens the map picker. Its result
 * goes back to the view model together with that stored position. EventBus events that carry a
 * target and a code list replace the matching target in the bean and rebuild its picture list.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.fragment.address

import android.annotation.SuppressLint
import android.app.Activity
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
import com.dorlarex.riskctrl.databinding.FragmentRiskReportAddressListBinding
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * bean is assigned to the view model by reference, so changes that onDataSureEvent makes to it are
 * visible there too.
 */
class RiskReportAddressListFragment(
    var isEdit: Int,
    var bean: RiskReportMainNewDTO
) :
    BaseViewModelFragment<FragmentRiskReportAddressListBinding, RiskReportAddressListViewModel>() {

    /**
     * Index of the entry whose location is being picked; it stays -1 until updateEvent emits, and
     * it is read only when the map result comes back.
     */
    var position = -1

    override fun createViewModel(): RiskReportAddressListViewModel {
        return RiskReportAddressListViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        viewModel.adapter.isEdit = isEdit
        viewModel.isEdit = isEdit
        // Addresses follow the order of targetInfoList, so adapter index i matches target i; a
        // null list gives an empty adapter.
        val addressList = ArrayList<RiskReportAddressNewDTO>()
        bean.targetInfoList?.forEach {
            addressList.add(it.riskReportAddress)
        }
        viewModel.manager = childFragmentManager
        viewModel.bean = bean
        viewModel.context = requireActivity()
        viewModel.setAdapterList(addressList)
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.updateEvent.observe(this) {
            position = it
            location()
        }
    }

    @SuppressLint("MissingPermission")
    private fun location() {
        requestPermissions(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ),
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing, and onDenied is empty, so a refusal passes
                    // without feedback.
                    if (all) {
                        // Checks that the device's location service is on before opening the map;
                        // if it is off, a short toast is shown instead.
                        if (LocationPermission.isLocationEnable(requireContext())) {//获取地址
                            startLocationMapResult.launch(LocationMapActivity.newIntent(requireActivity()))
                        } else {
                            "请检查是否开始定位服务".toastShortShow()
                        }
                    }
                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                }
            })
    }

    /**location结果*/
    private val startLocationMapResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result with data is handled; a cancelled picker leaves the list
            // unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val bean =
                        data.getParcelableExtra<LocationMapBean>("args_location_map")!!
                    // The WGS84 coordinates are passed as strings, along with the whole picked
                    // bean and the index saved from updateEvent.
                    viewModel.getRiskSituationToReport(
                        bean.update_x_84.toString(),
                        bean.update_y_84.toString(),
                        bean,
                        position
                    )
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_risk_report_address_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 标的数据回调：替换对应标的并重新组装影像数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSureEvent(pair: Pair<RiskReportTargetDTO, List<RiskDCode>>) {
        // whenResumed suspends until the fragment is resumed, so an event posted while it is
        // paused is applied on resume.
        lifecycleScope.async {
            whenResumed {
                bean.riskDCodeList = pair.second.toMutableList()
                // Every target whose targetNo matches the incoming one is replaced in place, then
                // its pictures are rebuilt from the new code list.
                bean.targetInfoList?.forEachIndexed { index, it ->
                    if (it.riskReportAddress.targetNo == pair.first.riskReportAddress.targetNo) {
                        bean.targetInfoList!!.set(index, pair.first)
                        assemblyImageData(
                            bean.targetInfoList!![index],
                            bean.riskDCodeList!!.toList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh picture list with one entry per config of each code; codes whose configList
     * or configs is null are skipped, so codes with 3 and 0 configs give 3 pictures. Each entry
     * copies riskFileNo from the report, targetNo from the target, childPath and imageName from
     * the config's extra (null when extra is null), and localPath as imageUrl.
     */
    internal fun assemblyImageData(
        targetBean: RiskReportTargetDTO,
        riskDCodeList: List<RiskDCode>
    ) {
        targetBean.riskReportPictureList = ArrayList()
        for (item in riskDCodeList) {
            val configList =
                item.configList ?: continue
            val configs =
                configList.configs ?: continue
            for (config in configs) {
                val imageBean = RiskReportPictureNewDTO()
                imageBean.riskFileNo = bean.baseInfo.riskFileNo
                imageBean.targetNo =
                    targetBean.riskReportAddress.targetNo
                imageBean.childPath = config.extra?.childPath
                imageBean.imageName = config.extra?.imageName
                imageBean.imageUrl = config.localPath
                targetBean.riskReportPictureList?.add(imageBean)
            }
        }
    }


}
