package com.dorlarex.lfy.app.fragment.train

import android.os.Bundle
import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTrainingMaterialsDownBinding
import com.dorlarex.commons.BaseViewModelFragment

class TrainingMaterialsDownFragment(val serialNo:String?): BaseViewModelFragment<FragmentTrainingMaterialsDownBinding,TrainingMaterialsDownViewModel>() {

    override fun createViewModel(): TrainingMaterialsDownViewModel {
        return TrainingMaterialsDownViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_training_materials_down

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // serialNo must be non-null here, otherwise this throws.
        viewModel.serialNo = serialNo!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so data reloads whenever the view is recreated.
        viewModel.loadData()
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.playEvent.observe(viewLifecycleOwner){
            // Play intents are started through the host activity and are dropped while the
            // fragment is detached.
            activity?.startActivity(it)
        }
    }
}
