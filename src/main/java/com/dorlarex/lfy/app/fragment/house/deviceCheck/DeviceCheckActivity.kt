/*
 * Shows one house's device inspection task, as either an editable new task or a read-only record.
 * It sorts devices into two rows of category tabs (big, then small) and lists the selected small
 * category's devices. On each data load, the first big category is selected. Scanning a QR code
 * finds and scrolls to the matching device, and signs it in when the view model allows. The shared
 * `scanSucc` callback carries each scan result to whichever flow started the scan. In edit mode,
 * GPS updates go into the view model until the screen is destroyed.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.journeyapps.barcodescanner.CaptureActivity
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityDeviceCheckBinding
import com.dorlarex.app.lfy.databinding.LayoutDeviceInfoBinding
import com.dorlarex.app.lfy.databinding.LayoutDeviceOptionBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.base.OnItemClickListener
import com.dorlarex.commons.utils.ToolUtils
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.utils.gps.GpsProcess
import com.dorlarex.lfy.app.utils.gps.MyLocation
import com.dorlarex.lfy.app.utils.gps.listener.MyGpsListener
import com.dorlarex.lfy.app.utils.gps.provider.GpsEnum
import com.dorlarex.model.response.house.deviceCheck.DeviceBigDTO
import com.dorlarex.model.response.house.deviceCheck.DeviceSmallDTO
import com.dorlarex.model.response.house.deviceCheck.ExceptionOptionDTO
import com.dorlarex.model.response.house.deviceCheck.TaskHouseDeviceDTO

/**
 * 历史任务/新任务
 */
class DeviceCheckActivity : BaseViewModelActivity<ActivityDeviceCheckBinding, DeviceCheckVM>() ,MyGpsListener{
    /**
     * Adapter for the top row of big categories; its current selection decides what the second row
     * shows.
     */
    lateinit var adapter1: Category1Adapter
    /**
     * Adapter for the second row; its `selectIndex` picks which small category's devices
     * `updateDeviceLayout` lists.
     */
    lateinit var adapter2: Category2Adapter
    /**
     * Device that the next `updateDeviceLayout` pass must scroll to and sign; that pass sets it
     * back to null.
     */
    var locatorDevice:TaskHouseDeviceDTO?=null
    /**
     * Handler for the next scan result, set by whichever click started the scan.
     */
    var scanSucc:((String)->Unit)?=null

    /**
     * Each scan result goes to `scanSucc`, which is read only when the result returns, so it can
     * be assigned after `launch`. It is cleared after every result, cancelled or not, so a later
     * scan never reuses a stale handler.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // `SCAN_RESULT` is the text extra read back from the scanner activity's result.
                val content = data!!.getStringExtra("SCAN_RESULT")
                scanSucc?.invoke(content?:"")
            }
            scanSucc = null
        }

    override fun createViewModel() = DeviceCheckVM()

    override fun getLayoutId() = R.layout.activity_device_check

    /**
     * Reads task id, house id and edit flag from the intent extras, then requests the data. The
     * image dialog, location and title setup all depend on the edit flag, so they happen here too.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        Log.e("zmc-test", "initialize: "+ ToolUtils.getFieldValueByObject("com.dorlarex.riskcontrol.Config","host") )
        intent?.extras?.let {
            val viewModel = activityViewModel
            val taskId = it.getString("taskId", "")
            viewModel.taskId = taskId

            val houseId = it.getString("houseId", "")
            viewModel.houseId = houseId

            viewModel.isEdit.value = it.getBoolean("isEdit")
            viewModel.getData() //获取数据

            // The dialog gets mode 1 in edit mode and 0 in view mode.
            imageDialog = DeviceImageOperateDialog(this,if(viewModel.isEdit.value==true)1 else 0 )
            if (viewModel.isEdit.value==true) {
                // Location is requested only in edit mode. If permission is denied, a toast
                // explains that task sign-in can't proceed.
                LocationPermission.requestPermission(this, {
                    //定位-----------------------
                    GpsProcess.getInstance().startLocation(GpsEnum.GPS_NATIVE)
                    GpsProcess.getInstance().setMyGpsListener(this)
                }, {
                    ToastUtils.show("未获取到定位权限，无法进行任务签到")
                })
            }else{
                mBinding.title.text = "任务详情"
                mBinding.scan.visibility = View.GONE
            }

        }
        // Adapters must exist before the `data` observer fires, because that observer calls
        // `adapter1.setList`.
        initAdapter()

        mBinding.scan.setOnClickListener {
            val intent = Intent(this, CaptureActivity::class.java)
            resultLauncher.launch(intent)
            // Expects text shaped like `prefix@@id`; for example, `abc@@F12` yields facility id
            // `F12`. The id is matched against every device in every small category of every big
            // category.
            scanSucc = { content ->
                if(content.indexOf("@@")!=-1){
                    val facilityId = content.split("@@")[1]
                    val data = activityViewModel.data.value
                    var found = false
                    for ((i,big) in (data?.deviceBigList?: emptyList()).withIndex()) {
                        for ((ii,small) in big.deviceSmallList.withIndex()) {
                            for (device in small.deviceList) {
                                if (device.facilityId == facilityId) {

                                    // This callback already runs on the main thread, where
                                    // runOnUiThread executes at once.
                                    runOnUiThread {
                                        locatorDevice = device
                                        findDevice(i,ii)
                                    }

                                    found = true
                                    break
                                }
                            }
                        }
                    }
                    // found is still false only when no device in any category matched the
                    // scanned id.
                    if(!found){
                        ToastUtils.show("扫描二维码信息有误，请检查")
                    }
                }else{
                    ToastUtils.show("扫描二维码信息有误，请检查")
                }

            }
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        // Each new data value replaces the big category list and selects index 0. This resets the
        // second row and the device list.
        activityViewModel.data.observe(this){
            it?.let {vo ->
                adapter1.setList(vo.deviceBigList)
                if (!vo.deviceBigList.isNullOrEmpty()) selectItem(1,0)
            }
        }
    }

    /**
     * Selects big category `first` and small category `second` in both rows and scrolls each row
     * to its tab. The device list is then rebuilt, so a set `locatorDevice` is found and handled.
     */
    fun findDevice(first:Int,second:Int){
        //选中大
        adapter1.setSelect(first)
        //选中小
        adapter2.selectIndex = second
        adapter2.setList((adapter1.getData()[first] as DeviceBigDTO).deviceSmallList)
        //水平滚动到 first,second
        (mBinding.category1Rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(first,0)
        (mBinding.category2Rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(second,0)
        updateDeviceLayout()

    }

    /**
     * Built in `initialize` only when the intent has extras.
     */
    private lateinit var imageDialog:DeviceImageOperateDialog

    /**
     * Level 1 is a big category tab and level 2 a small category tab; any other level does
     * nothing.
     */
    private fun selectItem(level:Int, selectIndex:Int){
        when(level){
            1->{//一级
                adapter1.setSelect(selectIndex)
                // The small index resets to 0 before the list is replaced, so the index always
                // points into the new list. A big category with no small category shows no
                // devices.
                adapter2.selectIndex = 0 //默认
                adapter2.setList((adapter1.getData()[selectIndex] as DeviceBigDTO).deviceSmallList)
                updateDeviceLayout()
            }
            2->{
                adapter2.setSelect(selectIndex)
                updateDeviceLayout()
            }
        }
    }

    /**
     * Rebuilds the device list from scratch for the selected small category. `getOrNull` leaves
     * the list empty when the small category list is empty or the index is out of range.
     */
    private fun updateDeviceLayout() {
        mBinding.deviceLayout.removeAllViews()
        adapter2.getData().getOrNull(adapter2.selectIndex)?.deviceList?.forEach{data->
            val deviceView = getDeviceView(data)
            mBinding.deviceLayout.addView(deviceView)

            locatorDevice?.let {
                if(it.facilityId == data.facilityId){
                    // Posting waits until the view has been laid out, so `deviceView.top` holds
                    // its real offset for the scroll.
                    deviceView.post {
                        runOnUiThread {
                            ToastUtils.show("已为您定位到 ${data.facilityName}")
                            mBinding.scrollView.scrollTo(0,deviceView.top)
                            val itemBind = DataBindingUtil.getBinding<LayoutDeviceInfoBinding>(deviceView)
                            itemBind?.let {
                                // Sign-in runs only when `checkStatus()` on the view model allows
                                // it; once signed, the device is marked `clockingStatus` "1".
                                if(activityViewModel.checkStatus()){
                                    activityViewModel.taskSign(data){
                                        data.clockingStatus="1"
                                        runOnUiThread {
                                            updateDeviceView(it,data)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Cleared at once, so later rebuilds, such as tab changes, don't scroll or
                    // sign again.
                    locatorDevice = null
                }
            }

        }
    }

    /**
     * Inflates one device card without a parent, so `updateDeviceLayout` can add it. Listeners
     * that change the device are attached only in edit mode, and the option rows are added once
     * per card.
     */
    private fun getDeviceView(data: TaskHouseDeviceDTO) : View{
        val itemBind = DataBindingUtil.inflate<LayoutDeviceInfoBinding>(
            LayoutInflater.from(this), R.layout.layout_device_info, null, false)

        updateDeviceView(itemBind,data)

        if (activityViewModel.isEdit.value ==true){
            //编辑模式
            itemBind.normalLayout.setOnClickListener {
                // Status codes are "1" for the normal button, "2" for the repair button and "3"
                // for the error button. `updateDeviceView` maps each code to its image.
                data.checkStatus = "1"
                updateDeviceView(itemBind,data)
            }
            itemBind.repairLayout.setOnClickListener {
                data.checkStatus = "2"
                updateDeviceView(itemBind,data)
            }
            itemBind.errorLayout.setOnClickListener {
                data.checkStatus = "3"
                // Choosing the error status also expands the option list, which shows only while
                // `errorTips` is selected.
                itemBind.errorTips.isSelected=true
                updateDeviceView(itemBind,data)
            }

            itemBind.sign.setOnClickListener {
                if(activityViewModel.checkStatus()){
                    val intent = Intent(this, CaptureActivity::class.java)
                    resultLauncher.launch(intent)
                    scanSucc = { content ->
                        if(content.indexOf("@@")!=-1&& content.split("@@")[1] == data.facilityId){
                            activityViewModel.taskSign(data){
                                data.clockingStatus="1"
                                runOnUiThread {
                                    updateDeviceView(itemBind,data)
                                }
                            }

                        }else{
                            ToastUtils.show("扫描二维码信息有误，请检查")
                        }

                    }
                }

            }

            itemBind.remark.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit is written straight into the device object, so the typed remark
                    // lives in the data, not the view.
                    data.remark = s?.toString()?:""
                }

            })
        }else{
            //查看
            itemBind.remark.setFocusable(false)
        }


        itemBind.cameraLayout.setOnClickListener {
            //影像上传
            imageDialog!!
                .setData(data.facilityName,activityViewModel.taskId,data.facilityId,data.historyDocumentList,data.documentList){ eList->
                    data.setDocumentList(eList)
                    updateDeviceView(itemBind,data)
                }.show()
        }

        itemBind.errorTips.setOnClickListener {
            // Toggles whether the exception options are expanded; redrawing applies the new
            // visibility and label.
            itemBind.errorTips.isSelected=!itemBind.errorTips.isSelected
            updateDeviceView(itemBind,data)
        }
        //异常选项
        data.exceptionOptionList.forEach {
            itemBind.optionLayout.addView(getOptionView(it,itemBind,data))
        }

        return itemBind.root
    }

    /**
     * Redraws one card entirely from `data` and the `errorTips` selected flag, so it can be called
     * after any change.
     */
    fun updateDeviceView(itemBind:LayoutDeviceInfoBinding,data:TaskHouseDeviceDTO){

        itemBind.name.text = data.facilityName
        itemBind.imgDesc.text = "已上传${data.documentList.size}项影像资料，历史问题${data.historyDocumentList.size}项影像资料"

        itemBind.normalImg.setImageResource(if(data.checkStatus=="1")R.mipmap.icon_device_check_zc_s else R.mipmap.icon_device_check_zc)
        itemBind.repairImg.setImageResource(if(data.checkStatus=="2")R.mipmap.icon_device_check_xf_s else R.mipmap.icon_device_check_xf)
        itemBind.errorImg.setImageResource(if(data.checkStatus=="3")R.mipmap.icon_device_check_yc_s else R.mipmap.icon_device_check_yc)

        itemBind.feedbackLayout.visibility = if(data.checkStatus=="3") View.VISIBLE else View.GONE
        // Options show only when the status is "3" and the tips toggle is expanded.
        itemBind.optionLayout.visibility = if(data.checkStatus=="3" && itemBind.errorTips.isSelected) View.VISIBLE else View.GONE//隐藏异常情况选项
        itemBind.errorTips.text = if(itemBind.errorTips.isSelected) "异常状态，收起" else "异常状态，查看详情。"

        //是否有其他
        var otherExist = false
        // The remark field appears only when the option with value "O" is chosen (`isChoose` "1").
        data.exceptionOptionList.forEach {
            if(it.optionValue=="O"&&it.isChoose=="1"){
                otherExist = true
                return@forEach
            }
        }
        itemBind.tv.visibility = if(otherExist) View.VISIBLE else View.GONE
        itemBind.remark.visibility = if(otherExist) View.VISIBLE else View.GONE

        // In edit mode, `setText` also fires the remark watcher, which writes the same text back
        // into `data.remark`.
        itemBind.remark.setText(data.remark)

        // The sign button disappears once the device is signed in (`clockingStatus` "1").
        itemBind.sign.visibility = if(data.clockingStatus=="1") View.GONE else View.VISIBLE

    }

    /**
     * Builds one exception option row for a device card; only in edit mode can a click toggle the
     * option.
     */
    private fun getOptionView(data: ExceptionOptionDTO, deviceBind:LayoutDeviceInfoBinding, deviceData: TaskHouseDeviceDTO) : View{
        val itemBind = DataBindingUtil.inflate<LayoutDeviceOptionBinding>(
            LayoutInflater.from(this), R.layout.layout_device_option, null, false)

        updateOptionView(itemBind,data,deviceBind,deviceData)

        if (activityViewModel.isEdit.value ==true) {
            //编辑模式
            itemBind.root.setOnClickListener {
                // "1" becomes "0" and anything else becomes "1", so a null or unknown value is
                // treated as not chosen.
                data.isChoose = if (data.isChoose == "1") "0" else "1"
                updateOptionView(itemBind, data, deviceBind, deviceData)

            }
        }

        return itemBind.root
    }

    private fun updateOptionView(itemBind:LayoutDeviceOptionBinding, data: ExceptionOptionDTO, deviceBind:LayoutDeviceInfoBinding, deviceData: TaskHouseDeviceDTO){
        itemBind.name.text = data.optionName
        itemBind.name.setTextColor(resources.getColor(if (data.isChoose == "1") R.color.color_ee3f3c else R.color.color_65677A))
        itemBind.check.setImageResource(if (data.isChoose == "1") R.mipmap.icon_device_check_gx_s else R.mipmap.icon_device_check_gx)
        itemBind.layout.setBackgroundResource(if (data.isChoose == "1") R.drawable.shape_ee3f3c_10_bg_ee3f3c_line_5 else R.drawable.shape_white_bg_5)

        // The "O" option controls the remark field of its device card, so toggling it shows or
        // hides that field right away without a full card redraw.
        if(data.optionValue == "O"){
            deviceBind.tv.visibility = if (data.isChoose == "1") View.VISIBLE else View.GONE
            deviceBind.remark.visibility = if (data.isChoose == "1") View.VISIBLE else View.GONE
            deviceBind.remark.setText(deviceData.remark)
        }
    }

    private fun initAdapter() {
        adapter1 = Category1Adapter(this,object :OnItemClickListener<DeviceBigDTO>{
            override fun onItemClick(item: DeviceBigDTO) {
                // The clicked item is mapped back to its position with `indexOf`, which returns
                // the first equal element.
                selectItem(1,adapter1.getData().indexOf(item))
            }

        })
        adapter1.setHasStableIds(true)
        mBinding.category1Rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        mBinding.category1Rv.adapter = adapter1

        adapter2 = Category2Adapter(this,object :OnItemClickListener<DeviceSmallDTO>{
            override fun onItemClick(item: DeviceSmallDTO) {
                selectItem(2,adapter2.getData().indexOf(item))
            }
        })
        adapter2.setHasStableIds(true)
        mBinding.category2Rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        mBinding.category2Rv.adapter = adapter2

    }

    /**
     * Stops GPS and unregisters this listener, so the location service no longer holds the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭定位
        GpsProcess.getInstance().stopLocation()
        GpsProcess.getInstance().removeMyGpsListener(this)
    }

    /**
     * Keeps only the latest fix; each update overwrites the view model's `location`.
     */
    override fun gpsLocationChange(myLocation: MyLocation) {
        activityViewModel.location = myLocation
    }


}
