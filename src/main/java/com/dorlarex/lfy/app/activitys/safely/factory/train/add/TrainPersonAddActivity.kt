/*
 * Edits one training participant record. initialize reads an optional TrainUserInfo and list
 * position from the intent extras, fills in display names for the record's station and status
 * codes, and hands the record to the view model's observable field. Taps that the view model
 * forwards as stationEvent and statusEvent open single-choice dialogs listing the keys of
 * ChoiceConfig.post and ChoiceConfig.attendStatus. The chosen key becomes the shown name and its
 * map value the stored code. The bean field and beanObs hold the same object, so each dialog
 * preselects whatever was last chosen.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.train.add

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFactoryTrainPersonAddBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.model.ChoiceConfig
import com.dorlarex.model.request.report.TrainUserInfo

class TrainPersonAddActivity : BaseViewModelActivity<ActivityFactoryTrainPersonAddBinding, TrainPersonAddViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_factory_train_person_add
    }

    override fun createViewModel(): TrainPersonAddViewModel {
        return TrainPersonAddViewModel()
    }

    /**
     * Starts as an empty record and is replaced by the passed one; initialize gives this same
     * instance to beanObs, so edits made through beanObs.get() show up here too.
     */
    var bean: TrainUserInfo = TrainUserInfo()
    companion object{
        const val ARGS_BEAN = "bean"
        const val ARGS_POSITION = "position"
    }
    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        intent.extras?.let {
            val argsBean = it.getSerializable(ARGS_BEAN)
            // Defaults to -1 when no position extra was supplied; the view model returns it
            // unchanged with the result.
            val position = it.getInt(ARGS_POSITION, -1)
            activityViewModel.position = position
            if (argsBean is TrainUserInfo){
                bean = argsBean
                // station codes are 1-based, status codes are 0-based
                ChoiceConfig.post.keys.forEachIndexed { i, s ->
                    if (!TextUtils.isEmpty(bean.station)){
                        // Keys are matched by their iteration position, so station "2" picks the
                        // key at index 1 as stationName.
                        if (i == bean.station!!.toInt() -1){
                            bean.stationName = s
                        }
                    }
                }
                ChoiceConfig.attendStatus.keys.forEachIndexed { i, s ->
                    if (!TextUtils.isEmpty(bean.status)){
                        // Status "0" picks the first key, with no offset.
                        if (i == bean.status!!.toInt()){
                            bean.statusName = s
                        }
                    }
                }
            }
        }
        // Runs whether or not a bean was passed, so beanObs is never null after initialize, which
        // addCheck relies on.
        activityViewModel.beanObs.set(bean)
        // Forces bound views to re-read every property, not only those whose reference changed.
        activityViewModel.beanObs.notifyChange()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()

        activityViewModel.stationEvent.observe(this){
            val alertDialog = AlertDialog.Builder(this)
            // The checked item is the stored station minus one, or -1 (nothing checked) when no
            // station is set yet.
            alertDialog.setSingleChoiceItems(ChoiceConfig.post.keys.toTypedArray(), if (TextUtils.isEmpty(bean.station))-1
            else bean.station!!.toInt() - 1){ dialog, which ->
                var key = ""
                // Walks the keys to find the one at the tapped index.
                ChoiceConfig.post.keys.forEachIndexed { i, s ->
                    if (i == which){
                        key = s
                    }
                }
                // Stores the map value as the code and the key as the shown name, mutating the
                // object in place, hence the notifyChange after it.
                activityViewModel.beanObs.get()?.station = ChoiceConfig.post.getValue(key)
                activityViewModel.beanObs.get()?.stationName = key
                activityViewModel.beanObs.notifyChange()
                dialog.dismiss()
            }
            alertDialog.show()

        }

        activityViewModel.statusEvent.observe(this){
            val alertDialog = AlertDialog.Builder(this)
            // Uses the stored status directly as the checked index, matching the 0-based lookup in
            // initialize.
            alertDialog.setSingleChoiceItems(ChoiceConfig.attendStatus.keys.toTypedArray(), if (TextUtils.isEmpty(bean.status))-1
            else bean.status!!.toInt()){ dialog, which ->
                var key = ""
                ChoiceConfig.attendStatus.keys.forEachIndexed { i, s ->
                    if (i == which){
                        key = s
                    }
                }
                activityViewModel.beanObs.get()?.status = ChoiceConfig.attendStatus.getValue(key)
                activityViewModel.beanObs.get()?.statusName = key
                activityViewModel.beanObs.notifyChange()
                dialog.dismiss()
            }
            alertDialog.show()

        }
    }


}
