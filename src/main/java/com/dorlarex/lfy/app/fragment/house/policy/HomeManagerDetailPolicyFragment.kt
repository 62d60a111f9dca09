/*
 * Shows a house's insurance policies in a list and lets the user add or remove entries when
 * editing is enabled. createFragment packs the house model, house id and edit flag into the
 * arguments, and initialize reads them back, then asks the view model to load policies for a
 * non-empty house id. The view model's adapter shows the rows. houseInfoModel.policyList is kept
 * in step with it: fetched items arrive through listEvent, new items through the add-activity
 * result, and deletions by index through removeObs.
 */
package com.dorlarex.lfy.app.fragment.house.policy

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.hjq.toast.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentHouseManagerDetailPolicyBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.lfy.app.activitys.safely.house.add.policy.HouseManagerPolicyAddActivity
import com.dorlarex.model.request.house.HouseInfoModel
import com.dorlarex.model.request.house.HousePolicyModel

class HomeManagerDetailPolicyFragment : BaseViewModelFragment<FragmentHouseManagerDetailPolicyBinding, HomeManagerDetailPolicyViewModel>() {


    companion object {
        fun createFragment(
            args: HouseInfoModel?,
            houseId: String,
            isEdit: Boolean
        ): HomeManagerDetailPolicyFragment {
            // When args is null no arguments are set, so initialize skips loading and
            // houseInfoModel stays unset; tapping add then only shows the save-first toast.
            return HomeManagerDetailPolicyFragment().apply {
                if (null != args) {
                    val bundle = bundleOf(
                        "bean" to args,
                        "houseId" to houseId,
                        "isEdit" to isEdit
                    )
                    arguments = bundle
                }
            }
        }
    }

    /**
     * Both lists must hold the same items in the same order, because removals from policyList go
     * by the adapter's position.
     */
    private lateinit var houseInfoModel: HouseInfoModel
    /**
     * Stays true when no arguments were set; otherwise the argument replaces it, and a missing key
     * gives false.
     */
    private var isEdit = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_manager_detail_policy
    }

    override fun createViewModel(): HomeManagerDetailPolicyViewModel {
        return HomeManagerDetailPolicyViewModel();
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        arguments?.let {
            houseInfoModel = it.getSerializable("bean") as HouseInfoModel
            var houseId = it.getString("houseId", "")
            isEdit = it.getBoolean("isEdit", false)
            viewModel.isEdit = isEdit
            // An empty house id skips the server query and leaves the list empty.
            if (!TextUtils.isEmpty(houseId)) {
                viewModel.loadData(houseId)
            }
            mBinding.tvAddPolicy.visibility = if (isEdit) View.VISIBLE else View.GONE
        }
        mBinding.tvAddPolicy.setOnClickListener {
            // The isInitialized check stops a click from throwing when no arguments were given; a
            // missing model is handled like an empty house id.
            val houseBasicInfo = if (::houseInfoModel.isInitialized) houseInfoModel.houseBasicInfo else null
            if (TextUtils.isEmpty(houseBasicInfo?.houseId)) {
                ToastUtils.show("请先保存房屋基本信息")
                return@setOnClickListener
            }
            startAddPolicyResult.launch(HouseManagerPolicyAddActivity.newIntent(requireContext()))
        }
    }

    override fun initInternalObserver() {
        super.initInternalObserver()
        viewModel.listEvent.observe(this) {
            // Appends rather than replaces, so each load adds the fetched policies after whatever
            // policyList already holds.
            houseInfoModel.policyList.addAll(it)
        }
        viewModel.removeObs.observe(this) {
            houseInfoModel.policyList.removeAt(it)
        }
    }

    /**
     * Registered as a property initializer so that it is registered while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val startAddPolicyResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val extras = it.data?.extras
                val resultBean = extras?.getSerializable("resultBean")
                // A missing extra, or one of another type, is ignored; otherwise the policy goes
                // into both the adapter and the model so their indexes stay aligned.
                if (resultBean is HousePolicyModel) {
                    viewModel.adapter.addItem(resultBean)
                    houseInfoModel.policyList.add(resultBean)
                }
            }
        }
}
