/*
 * Lets the user edit a house query filter (a HouseQueryRequestModel) through a series of
 * single-choice dialogs. initialize binds the view model and loads the incoming filter into
 * beanObs. initInternalObserver then subscribes to the view model's events. Each event opens a
 * dialog, and a pick writes a code and display name into the shared bean, then calls notifyChange
 * so the bound views refresh. Each private index field remembers the last pick for one dialog, so
 * reopening that dialog pre-checks the same row.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query.filter

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityHouseManagerListFilterBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.request.house.HouseQueryRequestModel

class HomeManagerListFilterActivity : BaseViewModelActivity<ActivityHouseManagerListFilterBinding,HouseManagerListFilterViewModel>()  {

    //省份
    private var provinceSelectIndex=-1
    //城市
    private var citySelectIndex=-1
    //房屋类型
    private var houseTypeSelectIndex=-1
    //安全等级
    private var safetyLevelSelectIndex=-1
    //是否高危
    private var highRiskSelectIndex=-1
    //承保标志
    private var underWriteFlagIndex=-1
    //使用性质
    private var useFlagIndex=1
    //重点监护等级
    private var monitoringLevelIndex=-1

    override fun createViewModel(): HouseManagerListFilterViewModel {
        return HouseManagerListFilterViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_manager_list_filter
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        // When extras exist, they must hold a HouseQueryRequestModel under "bean", or the cast
        // throws. Without extras, beanObs keeps the view model's own value, and every dialog
        // callback below needs that value to be non-null because of the !! calls.
        intent.extras?.let {
            val bean= it.getSerializable("bean") as HouseQueryRequestModel
            activityViewModel.beanObs.set(bean)
            // ObservableField.set skips notifying when the same reference is set again, so
            // notifyChange forces the bound views to read the bean.
            activityViewModel.beanObs.notifyChange()
        }


    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        activityViewModel.provinceListEvent.observe(this){ provinceList->
            val arr = provinceList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,provinceSelectIndex) { dialog1, which ->
                provinceSelectIndex=which
                activityViewModel.beanObs.get()!!.provinceCode=provinceList[which].code
                activityViewModel.beanObs.get()!!.provinceCodeName=provinceList[which].codeCname
                // Picking a province clears the city code and name, so a city left over from an
                // earlier province is not kept in the filter.
                activityViewModel.beanObs.get()!!.cityCode=""
                activityViewModel.beanObs.get()!!.cityCodeName=""
                // Assigning fields inside the bean does not notify the ObservableField, so this
                // call is what updates the bound views.
                activityViewModel.beanObs.notifyChange()
                // The dialog closes as soon as a row is tapped, so each pick is applied at once,
                // with no confirm step.
                dialog1.dismiss()
            }
            dialog.show()
        }

        activityViewModel.cityListEvent.observe(this){ cityList->
            val arr = cityList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,citySelectIndex) { dialog1, which ->
                citySelectIndex=which

                // The city list comes from the view model's cityListEvent; this callback only
                // stores whichever entry is tapped.
                activityViewModel.beanObs.get()!!.cityCode=cityList[which].code
                activityViewModel.beanObs.get()!!.cityCodeName=cityList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        activityViewModel.houseTypeEvent.observe(this){ houseTypeList->
            val arr = houseTypeList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,houseTypeSelectIndex) { dialog1, which ->
                houseTypeSelectIndex=which
                activityViewModel.beanObs.get()!!.houseType=houseTypeList[which].code
                activityViewModel.beanObs.get()!!.houseTypeName=houseTypeList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        activityViewModel.safetyLevelEvent.observe(this){ safetyLevelList->
            val arr = safetyLevelList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,safetyLevelSelectIndex) { dialog1, which ->
                safetyLevelSelectIndex=which
                activityViewModel.beanObs.get()!!.safetyLevel=safetyLevelList[which].code
                activityViewModel.beanObs.get()!!.safetyLevelName=safetyLevelList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        activityViewModel.highRiskEvent.observe(this){ highRiskList->
            val arr = highRiskList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,highRiskSelectIndex) { dialog1, which ->
                highRiskSelectIndex=which
                activityViewModel.beanObs.get()!!.highRisk=highRiskList[which].code
                activityViewModel.beanObs.get()!!.highRiskName=highRiskList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        // This event's payload is unused, and the choices are a fixed two-entry array instead of a
        // code list.
        activityViewModel.underWriteFlagEvent.observe(this){
            val arr = arrayOf("是","否")
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,underWriteFlagIndex) { dialog1, which ->
                underWriteFlagIndex=which
                // The label is mapped to a code: "是" becomes "1", and any other label becomes "2".
                // For example, which=1 gives "否", so underWriteFlag becomes "2" and
                // underWriteFlagName becomes "否".
                val checkCode=if(arr[which]=="是") "1" else "2"
                activityViewModel.beanObs.get()!!.underWriteFlag=checkCode
                activityViewModel.beanObs.get()!!.underWriteFlagName=arr[which]
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        activityViewModel.useFlagEvent.observe(this){ useFlagList->
            val arr = useFlagList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,useFlagIndex) { dialog1, which ->
                useFlagIndex=which
                activityViewModel.beanObs.get()!!.useFlag=useFlagList[which].code
                activityViewModel.beanObs.get()!!.useFlagName=useFlagList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }

        // Follows the same pattern as the earlier code-list dialogs: the labels come from
        // codeCname, and the picked entry's code and codeCname go into monitoringLevel and
        // monitoringLevelName.
        activityViewModel.monitoringLevelEvent.observe(this){ monitoringLevelList->
            val arr = monitoringLevelList.mapIndexed { index, codeTreeModel -> codeTreeModel.codeCname }.toTypedArray()
            val dialog = AlertDialog.Builder(this)
            dialog.setSingleChoiceItems(arr,monitoringLevelIndex) { dialog1, which ->
                monitoringLevelIndex=which
                activityViewModel.beanObs.get()!!.monitoringLevel=monitoringLevelList[which].code
                activityViewModel.beanObs.get()!!.monitoringLevelName=monitoringLevelList[which].codeCname
                activityViewModel.beanObs.notifyChange()
                dialog1.dismiss()
            }
            dialog.show()
        }
    }

}
