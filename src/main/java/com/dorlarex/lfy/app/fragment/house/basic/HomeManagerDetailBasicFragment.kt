/*
 * Shows and edits a household's basic information, filling the form either from a server lookup or
 * from a new empty bean. The arguments bundle carries the model, house id and edit flag, and the
 * view model holds the bound bean in basicBeanObs. With a house id, the loaded detail arrives
 * through detailBeanEvent and is pushed into the binding. A GPS button runs a permission check,
 * opens a map picker and writes the chosen address and coordinates into the bound bean.
 */
package com.dorlarex.lfy.app.fragment.house.basic

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailBasicBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.map.LocationMapActivity
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.lfy.app.activitys.safely.food.check.CheckTableActivity
import com.dorlarex.model.data.LocationMapBean
import com.dorlarex.model.request.house.HouseBasicInfoModel
import com.dorlarex.model.request.house.HouseInfoModel

/**
 * 家庭基本信息
 */
class HomeManagerDetailBasicFragment : BaseViewModelFragment<FragmentHouseManagerDetailBasicBinding,HomeManagerDetailBasicViewModel>() {

    companion object {
        /**
         * When args is null no Bundle is attached at all, so houseId and isEdit are dropped too
         * and initialize skips its whole arguments block.
         */
        fun createFragment(args: HouseInfoModel?,houseId:String,isEdit:Boolean): HomeManagerDetailBasicFragment {
            return HomeManagerDetailBasicFragment().apply {
                args?.let {
                    arguments = Bundle().apply {
                        this.putSerializable("bean", it)
                        putString("houseId",houseId)
                        putBoolean("isEdit",isEdit)
                    }
                }
            }
        }
    }

    /**
     * Assigned only from the "bean" argument in initialize; the detail observer later writes into
     * it.
     */
    private lateinit var houseInfoModel:HouseInfoModel
    /**
     * The default true is replaced in initialize by the bundle value, which falls back to false
     * when the key is absent.
     */
    private var isEdit = true

    override fun createViewModel(): HomeManagerDetailBasicViewModel {
        return HomeManagerDetailBasicViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_detail_basic
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        arguments?.let {
            houseInfoModel = it.getSerializable("bean") as HouseInfoModel
            val houseId = it.getString("houseId","")
            isEdit = it.getBoolean("isEdit",false)
            viewModel.isEdit = isEdit
            viewModel.houseId = houseId
            // A non-empty id means an existing house: its detail is fetched and xmcj is hidden. An
            // empty id starts a new blank HouseBasicInfoModel with xmcj shown.
            if(!TextUtils.isEmpty(houseId)){
                viewModel.queryHouseDetail(houseId)
                mBinding.xmcj.visibility = View.GONE
            }else{
                mBinding.xmcj.visibility = View.VISIBLE
                houseInfoModel.houseBasicInfo = HouseBasicInfoModel()
                viewModel.basicBeanObs.set(houseInfoModel.houseBasicInfo)
                // notifyChange makes bound views re-read the bean after the swap.
                viewModel.basicBeanObs.notifyChange()
                viewModel.showComponentVisible()
            }
            // Runs after the bean is bound, enabling or disabling every input under llContent
            // according to isEdit.
            CheckTableActivity.setXmlLayoutEditEnableComponents(mBinding.llContent,isEdit)
        }

        mBinding.btnGps.setOnClickListener {
            // The map screen opens only from the callback given to the permission check.
            LocationPermission.requestPermission(this) {
                startLocationMapResult.launch(LocationMapActivity.newIntent(requireContext()))
            }
        }
    }
    /**
     * Created as a property initializer so the result launcher is registered before the fragment
     * starts, as the Activity Result API requires.
     */
    private val startLocationMapResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let {
                val locationBean = it.getParcelableExtra<LocationMapBean>("args_location_map")
                if (locationBean != null) {
                    mBinding.btnGps.setValueText(locationBean.addressDetail)
                    // If basicBeanObs holds no bean, the coordinates are not stored, but the
                    // button still shows the address.
                    viewModel.basicBeanObs.get()?.gpsX = locationBean.update_x_02.toString()//X轴
                    viewModel.basicBeanObs.get()?.gpsY = locationBean.update_y_02.toString()//Y轴
                    viewModel.basicBeanObs.get()?.gpsAddress = locationBean.addressDetail//地址
                }
            }
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.detailBeanEvent.observe(this){
            // Each loaded detail replaces the basic info and is rebound, the same way initialize
            // binds a new blank bean.
            houseInfoModel.houseBasicInfo = it
            viewModel.basicBeanObs.set(houseInfoModel.houseBasicInfo)
            viewModel.basicBeanObs.notifyChange()
            viewModel.showComponentVisible()
        }
        // These five observers show or hide the free-text "other" field of each structure type.
        viewModel.otherHouseStructureTypeObs.observe(this){
            mBinding.otherHouseStructureType.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.otherFloorStructureObs.observe(this){
            mBinding.otherFloorStructure.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.otherRoofStructureObs.observe(this){
            mBinding.otherRoofStructure.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.otherStairsStructureObs.observe(this){
            mBinding.otherStairsStructure.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.otherBalconyStructureObs.observe(this){
            mBinding.otherBalconyStructure.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

}
