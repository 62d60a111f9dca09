/*
 * Shows the paged history list for a single house. createFragment stores the house id in the
 * arguments. initialize binds the view model to the layout, copies the id into the view model's
 * request model and starts the first load.
 */
package com.dorlarex.lfy.app.fragment.house.history

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailHistoryBinding
import com.dorlarex.commons.BaseViewModelFragment

class HouseManagerDetailHistoryFragment :
    BaseViewModelFragment<FragmentHouseManagerDetailHistoryBinding, HouseManagerDetailHistoryViewModel>() {

    companion object {
        /**
         * Create the fragment through this factory, because initialize reads the id only from the
         * arguments under the key houseId.
         */
        fun createFragment(houseId: String): HouseManagerDetailHistoryFragment {
            return HouseManagerDetailHistoryFragment().apply {
                with(Bundle()) {
                    putString("houseId", houseId)
                    arguments = this
                }
            }
        }
    }

    override fun createViewModel(): HouseManagerDetailHistoryViewModel {
        return HouseManagerDetailHistoryViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_detail_history
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        // With no arguments no request is sent; if the key is missing, the id is empty.
        arguments?.let {
            val houseId = it.getString("houseId", "")
            viewModel.requestModel.houseId = houseId
            viewModel.loadData()
        }
    }
}
