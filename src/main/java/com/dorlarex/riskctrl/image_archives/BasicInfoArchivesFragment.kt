/*
 * Collects the first part of a risk report, which is the company name, the exploration date and
 * the address, into one RiskReportSaleMain model. It then opens the details screen with that model
 * once all three fields are filled. Text listeners copy trimmed input into the model as it
 * changes. The date starts as the current date and can be replaced from a date picker. The address
 * can be filled from a location lookup that runs behind a permission request and a loading dialog.
 */
package com.dorlarex.riskctrl.image_archives

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.api.locationRequest
import com.dorlarex.riskctrl.common.LoadingDialog
import com.dorlarex.riskctrl.common.getCurrentDate
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleMain
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.components.date_picker.DatePickerFragment
import com.dorlarex.riskctrl.components.rxlocation.RxLocation
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class BasicInfoArchivesFragment : Fragment() {
    /**
     * Passed to locationRequest and cleared whenever the loading dialog is dismissed. clear()
     * keeps it usable for the next lookup.
     */
    val subscriptions = CompositeDisposable()
    private lateinit var archiveNo: String
    /**
     * Built once per fragment instance. The same stored comCode fills both comCode and
     * exploreComcode, and a missing preference falls back to an empty string.
     */
    val riskReportSaleMain = RiskReportSaleMain().apply {
        comCode = MyApp.application.preferences.comCode().get() ?: ""
        exploreComcode = MyApp.application.preferences.comCode().get() ?: ""
        explorer = MyApp.application.preferences.userCode().get() ?: ""
        checkUpCodeCName = MyApp.application.preferences.userName().get() ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes "", which onViewCreated treats as nothing saved to report.
        archiveNo = arguments?.getString(ArchivesDetailFragment.archivesNo) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_archives_basic_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (archiveNo != "") {
            showInfoDialog(requireContext(),this,"保存成功: $archiveNo")
        }
        //返回
        requireView().findViewById<MaterialToolbar>(R.id.title_mtb).navigationClicks()
            .throttleFirst(
                1L, TimeUnit.SECONDS
            ).subscribe { findNavController().popBackStack() }
        //进入到下一阶段
        requireView().findViewById<View>(R.id.next_btn).clicks().throttleFirst(
            1L, TimeUnit.SECONDS
        ).subscribe {
            val m = riskReportSaleMain
            // All three values must be non-null and non-empty. Because the listeners trim input, a
            // company name of "  " is stored as "" and gives the toast instead of navigating.
            if (!m.companyName.isNullOrEmpty() && !m.exploreDate.isNullOrEmpty() && !m.exploreAddress.isNullOrEmpty()) {
                // bundleOf throws at runtime if the model is neither Parcelable nor Serializable.
                findNavController().navigate(
                    R.id.action_basic_info_archives_fragment_to_archives_deatails,
                    bundleOf(ArchivesDetailFragment.RISK_REPORT_SALE_MAIN to riskReportSaleMain)
                )
            } else toastLongShow("请填写所有内容")
        }
        //输入公司名称
        requireView().findViewById<TextView>(R.id.company_name_tiet).textChanges().subscribe {
            // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
            // model takes the field's initial content right away.
            riskReportSaleMain.companyName = it.toString().trim()
        }
        //设置日期
        if (riskReportSaleMain.exploreDate.isNullOrEmpty()) riskReportSaleMain.exploreDate = getCurrentDate()
        // The date field starts at today unless a date was already chosen, and the model is set
        // first, so the non-null assertion holds here.
        requireView().findViewById<TextInputLayout>(R.id.explore_date_til)
            .setText(riskReportSaleMain.exploreDate!!)
        //点击选择日期
        requireView().findViewById<TextInputLayout>(R.id.explore_date_til)
            .setEndIconOnClickListener {
                // The picker opens on the date currently shown. Its callback writes both the model
                // and the field, so the two stay equal.
                DatePickerFragment().show(
                    childFragmentManager,
                    "DatePickerFragment",
                    requireView().findViewById<TextInputLayout>(R.id.explore_date_til).text()
                ) {
                    riskReportSaleMain.exploreDate = it
                    requireView().findViewById<TextInputLayout>(R.id.explore_date_til).setText(it)
                }
            }
        //地址
        requireView().findViewById<TextView>(R.id.explore_address_tiet).textChanges()
            .subscribe {
                // As with the company name, the model receives the current address text on
                // subscribe and then every later edit.
                riskReportSaleMain.exploreAddress = it.toString().trim()
            }
        requireView().findViewById<TextInputLayout>(R.id.explore_address_til)
            .setEndIconOnClickListener {
                location()
            }
    }

    /**
     * 定位
     */
    @SuppressLint("CheckResult")
    private fun location() {
        // The loading dialog and the lookup are only created inside the permission callback.
        LocationPermission.requestPermission(this) {
            LoadingDialog(
                requireContext(), this, "定位..."
            ) {
                // Both the success and the error callbacks dismiss the dialog. The dismiss
                // listener then clears the subscriptions.
                locationRequest(requireContext(), subscriptions, { location ->
                    requireView().findViewById<TextInputLayout>(R.id.explore_address_til)
                        ?.let {
                            // The address text is pccaddress followed directly by addressDetail,
                            // with no separator.
                            it.setText("${location?.pccaddress}${location?.addressDetail}")
                        }
                    it.dismiss()
                }, { error ->
                    Toast.makeText(requireContext(), RxLocation.errorMsg(error.code), Toast.LENGTH_SHORT).show()
                    it.dismiss()
                })
            }.setOnDismissListener {
                // Dismissing by any path disposes whatever request is still pending.
                subscriptions.clear()
            }.showLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }
}
