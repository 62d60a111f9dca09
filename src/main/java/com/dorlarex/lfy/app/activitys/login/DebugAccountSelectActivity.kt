/*
 * Lets a tester pick one of nine preset test accounts from a radio group. Each change writes the
 * account id and its password into the shared view model, which the layout binds to and whose
 * onSure hands them back to the caller.
 */
package com.dorlarex.lfy.app.activitys.login

import android.os.Bundle
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityLoginSelectAccountBinding
import com.dorlarex.commons.BaseViewModelActivity

class DebugAccountSelectActivity : BaseViewModelActivity<ActivityLoginSelectAccountBinding, DebugAccountSelectViewModel>() {

    override fun createViewModel() = DebugAccountSelectViewModel()

    override fun getLayoutId() = R.layout.activity_login_select_account

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel

        // The password is reset to the first value on every change before the branch runs, so only
        // the sixth and ninth choices end with the second password. An id outside the nine leaves
        // the account unchanged.
        mBinding.rgFactory.setOnCheckedChangeListener { group, checkedId ->
            activityViewModel.password = "<DEBUG_PASSWORD_1>"
            when (checkedId) {
                R.id.rb_select1 -> activityViewModel.selectAccount = "TEST000001"
                R.id.rb_select2 -> activityViewModel.selectAccount = "TEST000002"
                R.id.rb_select3 -> activityViewModel.selectAccount = "TEST000003"
                R.id.rb_select4 -> activityViewModel.selectAccount = "TEST000004"
                R.id.rb_select5 -> activityViewModel.selectAccount = "TEST000005"
                R.id.rb_select6 -> {
                    activityViewModel.password = "<DEBUG_PASSWORD_2>"
                    activityViewModel.selectAccount = "TEST000006"
                }
                R.id.rb_select7 -> activityViewModel.selectAccount = "TEST000007"
                R.id.rb_select8 -> activityViewModel.selectAccount = "TEST000008"
                R.id.rb_select9 -> {
                    activityViewModel.password = "<DEBUG_PASSWORD_2>"
                    activityViewModel.selectAccount = "TEST000009"
                }
            }
        }
    }

}
