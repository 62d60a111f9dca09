/*
 * Renders the user page. It fills name, company, image size limit and app version from the app
 * preferences and package info. It also wires clicks for changing the compression size, logging
 * out and opening lock settings.
 */
package com.dorlarex.riskctrl.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskcontrol.ui.login.LoginActivity
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.common.showConfirmBackTipDialog
import com.dorlarex.riskctrl.databinding.FragmentHomeUserBinding
import java.util.concurrent.TimeUnit

class UserFragment : Fragment() {
    protected lateinit var binding: FragmentHomeUserBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.usernameTv.text = MyApp.application.preferences.userName().get()
        binding.comcnameTv.text = MyApp.application.preferences.comCName().get()

        val compressCl = binding.compressCl
        // toInt drops any fraction of the stored size before the KB suffix is added.
        binding.compressTv.text = "${MyApp.application.preferences.imageSize().get().toInt()}KB"
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens one dialog. The label is then updated from the value the dialog passes back.
        compressCl.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ZipImageDialog {
                binding.compressTv.text = "${it}KB"
            }.show(childFragmentManager, null)
        }

        val versionCl = binding.versionCl
        binding.versionTv.text =
            requireContext().packageManager.getPackageInfo(
                requireContext().packageName, 0
            ).versionName
        binding.backCl.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val context = requireContext()
            // Only after the user confirms, the token is deleted before LoginActivity starts and
            // the hosting activity is finished. This way the login screen opens with no stored
            // session.
            context.showConfirmBackTipDialog(this) {
                MyApp.application.preferences.token().delete()
                startActivity(LoginActivity.newIntent(requireContext()))
                requireActivity().finish()
            }

        }

        binding.lockSetting.setOnClickListener {
            val intent = Intent(context, LockSettingActivity::class.java)
            startActivity(intent)
        }
    }
}
