/*
 * Edits the list of insured-site addresses in a bottom sheet. The arguments seed a private list,
 * the map activity adds to it and a tap on a row removes it. 下一步 passes a copy of the list to the
 * callback given to show, then closes the sheet. The callback lives only in a field, so it must be
 * passed through show(manager, tag, result); a sheet the system recreates has none, and 下一步 then
 * just dismisses.
 */
package com.dorlarex.riskctrl.risk_report

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.lfy.app.activitys.map.LocationPermission
import com.dorlarex.riskctrl.commonn.data.RiskReportAddress
import com.dorlarex.riskctrl.components.LocationMapActivity
import com.dorlarex.riskctrl.databinding.FragmentAddressListBinding
import com.dorlarex.riskctrl.extension.ItemClickSupport
import com.dorlarex.riskctrl.model.LocationMapBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 标的地址 of a report: the addresses of its insured sites, each picked on the map and removed
 * by a tap; 下一步 hands the edited list back (ListAdapter edits a copy, the caller's list stays as
 * it was until then).
 */
open class AddressListFragmentDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentAddressListBinding
    private val addresses = mutableListOf<RiskReportAddress>()
    /**
     * Lazy, so the adapter is built over addresses on first use, in onViewCreated or when a picked
     * address comes back.
     */
    private val adapter by lazy { ListAdapter(addresses) }
    private var result: ((List<RiskReportAddress>) -> Unit)? = null

    /**
     * Activity result launchers must be registered before the fragment is created, hence a field
     * initializer rather than a call inside the click listener.
     */
    private val pickAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A cancelled pick, or a result without the location extra, adds nothing; the
            // coordinates are stored as strings.
            it.data?.getParcelableExtra<LocationMapBean>("args_location_map")?.let { bean ->
                adapter.addItem(RiskReportAddress(itemAddress = bean.addressDetail,
                    longitude = bean.update_x_84.toString(), latitude = bean.update_y_84.toString()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No arguments, or no list under ARGS_LIST, leave the list empty.
        addresses.addAll(arguments?.getParcelableArrayList<RiskReportAddress>(ARGS_LIST) ?: arrayListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        ItemClickSupport.addTo(binding.list).addOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                adapter.removeAt(position)
            }
        })
        binding.locationSelect.textInputLayout.hint = "添加标的地址"
        // Not focusable, so a tap opens the map instead of the keyboard.
        binding.locationSelect.textInputEdit.isFocusable = false
        binding.locationSelect.textInputEdit.setOnClickListener {
            // The map opens only after the location permission request lets it through.
            LocationPermission.requestPermission(this) {
                pickAddress.launch(LocationMapActivity.newIntent(requireContext(), 3, ""))
            }
        }
        binding.nextBtn.setOnClickListener {
            // toList hands over a snapshot, so later changes to the dialog's list don't reach the
            // caller.
            result?.invoke(addresses.toList())
            dismiss()
        }
    }

    fun show(manager: FragmentManager, tag: String?, result: (List<RiskReportAddress>) -> Unit) {
        this.result = result
        show(manager, tag)
    }

    companion object {
        const val ARGS_LIST = "riskReportAddressList"

        /**
         * The caller's list is copied into an ArrayList for the bundle.
         */
        fun newInstance(list: List<RiskReportAddress>) = AddressListFragmentDialog().apply {
            arguments = bundleOf(ARGS_LIST to ArrayList(list))
        }
    }
}

/** The same list for the part-time report (002). */
class AddressListFragmentSimpleDialog : AddressListFragmentDialog() {
    companion object {
        fun newInstance(list: List<RiskReportAddress>) = AddressListFragmentSimpleDialog().apply {
            arguments = bundleOf(ARGS_LIST to ArrayList(list))
        }
    }
}
