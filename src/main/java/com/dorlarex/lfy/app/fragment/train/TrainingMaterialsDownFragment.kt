/*
 * Passes a serial number to its view model, asks it to load data once the view exists, and starts
 * each intent the view model posts on playEvent as an activity. The serial number outlives
 * recreation by being saved to and read back from the state bundle.
 */
package com.dorlarex.lfy.app.fragment.train

import android.os.Bundle
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTrainingMaterialsDownBinding
import com.dorlarex.commons.BaseViewModelFragment

class TrainingMaterialsDownFragment(var serialNo:String?): BaseViewModelFragment<FragmentTrainingMaterialsDownBinding,TrainingMaterialsDownViewModel>() {

    /**
     * The no-argument form lets the system recreate the fragment; serialNo then starts empty and
     * is restored in onCreate.
     */
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle lacks the key, the current value is kept.
        savedInstanceState?.let { serialNo = it.getString("serialNo", serialNo) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("serialNo", serialNo)
    }

    override fun createViewModel(): TrainingMaterialsDownViewModel {
        return TrainingMaterialsDownViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_training_materials_down

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Throws if serialNo was set to null.
        viewModel.serialNo = serialNo!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.playEvent.observe(viewLifecycleOwner){
            // Skipped when the fragment has no activity, so the event is dropped.
            activity?.startActivity(it)
        }
    }
}
