/*
 * Shows the subcategories of a report's general-safety hazard as a list and flags rows that still
 * lack required input. Each row pairs a subcategory bean with the RiskDcode whose codeCode matches
 * its categoryCode, or with a blank one. Tapping a row's expand icon opens
 * EditHiddenDetailActivity, and the returned RiskDcode is written back into both
 * generalBean.riskDcodeList and that row. A button for each special category code prefix shows
 * only when such a category exists and opens NormalDangerInputFixedRecityActivity. generalBean and
 * type are carried across recreation through the saved-state bundle.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal.NormalDangerInputFixedRecityActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceNormalDangerInputControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

/**
 * 常规风险隐患录入-纠正
 */
class NormalDangerInputRecityFragment(var generalBean: ReportGeneralBean, var type: String) : Fragment() {

    /**
     * No-argument constructor, so the framework can recreate the fragment; it starts with an
     * all-null bean and an empty type, and onCreate then restores the real values from saved
     * state.
     */
    constructor() : this(ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation; a missing key keeps the current value rather than nulling it.
        savedInstanceState?.let {
            generalBean = it.getParcelable("generalBean") ?: generalBean
            type = it.getString("type", type)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("generalBean", generalBean)
        outState.putString("type", type)
    }

    companion object {
        const val Normal = "Normal"
        const val NormalSpecial = "NormalSpecial"
    }

    private lateinit var binding: ServiceNormalDangerInputControllerBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; binding is lateinit, so touching it before this runs throws.
        binding = ServiceNormalDangerInputControllerBinding.inflate(inflater)
        return binding.root
    }

    private lateinit var primaryBean: MapFactoryDangerOneBean
    /**
     * The adapter reads this list and the result callback edits it by position, so row index and
     * list index must stay in step.
     */
    private val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    lateinit var staffCodeList: List<String>
    lateinit var riskFileNo: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first category coded "genSafeHazard"; if the list is null or has no match, it
        // uses a level "0" placeholder with no subcategories, and the list ends up empty.
        val danger =
            generalBean.dangerCategoryList?.filter { it.categoryCode == "genSafeHazard" }?.run { if (isNotEmpty()) this[0]else MapFactoryDangerOneBean(level = "0") }
                ?: MapFactoryDangerOneBean(level = "0")
        primaryBean = danger
        // riskReportAccidentPrevention and its riskFileNo must be non-null, or the view setup
        // throws here.
        val riskReportAccidentPrevention =
            generalBean.riskReportAccidentPrevention!!
        staffCodeList = riskReportAccidentPrevention.staffCodeList ?: ArrayList()
        riskFileNo = riskReportAccidentPrevention.riskFileNo!!
        // Null subcategories become an empty list so the loop below can use !!; this writes into
        // primaryBean itself.
        if (primaryBean.dangerCategoryList == null) {
            primaryBean.dangerCategoryList = emptyList()
        }
        // Cleared first so a second onViewCreated, e.g. after returning from the back stack, does
        // not duplicate rows.
        dataSources.clear()
        for (ele in primaryBean.dangerCategoryList!!) {
            var riskDcode: RiskDcode? = null
            // Linear search; the first RiskDcode whose id.codeCode equals the subcategory code
            // wins. riskDcodeList must be non-null whenever there is at least one subcategory.
            // Example: subcategories A and B with a stored entry only for B give A a blank
            // RiskDcode and B the stored one.
            for (img in generalBean.riskDcodeList!!) {
                if (img.id!!.codeCode == ele.categoryCode) {
                    riskDcode = img
                    break
                }
            }
            // The blank RiskDcode takes its name and code from the subcategory, has empty configs,
            // and an ID of the code plus "factoryMA". With empty configs the caption check below
            // reports the row as incomplete.
            if (riskDcode == null) {
                riskDcode = RiskDcode(
                    null,
                    ele.categoryName,
                    ele.categoryCode,
                    null,
                    null,
                    RiskDcode.ConfigList(configs = emptyList()),
                    RiskDcode.ID(ele.categoryCode, "factoryMA")
                )
            }
            dataSources.add(ele to riskDcode)
        }
        binding.add.isGone = true
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    requireContext(), R.dimen.dp_8, com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, Normal2VH>(R.layout.item_normal_data) {
                onBind(::Normal2VH,
                    { _, item ->
                        if (TextUtils.isEmpty(item.first.categoryName)) {
                            item_tv.text = item.first.location
                        } else {
                            item_tv.text = item.first.categoryName
                        }
                        // When before-upload access holds for the staff codes, a row needs
                        // dangerDesc, rectifySuggestion and a config caption starting "1.";
                        // otherwise, under after-upload access, it needs rectifySituation and a
                        // caption starting "2."; with neither access the tip is empty. Example:
                        // desc and suggestion filled but only a "2.x" caption gives the warning. A
                        // null configList also gives the warning, and a null caption throws.
                        tipTv.text = if (uploadBeforeImageAccess(staffCodeList))
                            (if (item.first.dangerDesc.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else {
                                if (item.first.rectifySuggestion.isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else {
                                    if (item.second.configList?.configs?.filter { it.caption!!.startsWith("1.") }
                                            .isNullOrEmpty()) {
                                        "存在未填写的必填项"
                                    } else {
                                        ""
                                    }
                                }
                            })
                        else if (uploadAfterImageAccess()) {
                            if (item.first.rectifySituation.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else {
                                if (item.second.configList?.configs?.filter { it.caption!!.startsWith("2.") }
                                        .isNullOrEmpty()) {
                                    "存在未填写的必填项"
                                } else {
                                    ""
                                }
                            }
                        } else {
                            ""
                        }
                    })
                // Sends the tapped row's pair, staff codes, file number, index, ext1 and the
                // general-hazards mode; ext1 must be non-null. The callback expects the same index
                // back under "POSITION".
                onChildViewClick(Normal2VH::expend_iv) { index, _ ->
                    val intent =
                        EditHiddenDetailActivity.newIntent(
                            requireContext(),
                            dataSources.get(index).first,
                            dataSources.get(index).second,
                            staffCodeList,
                            riskFileNo,
                            index,
                            true,
                            generalBean.riskReportAccidentPrevention!!.ext1!!,
                            EditHiddenDetailActivity.generalHazards
                        )
                    // Uses the launcher registered below, so the result reaches
                    // startEditHiddenDetailForResult.
                    startEditHiddenDetailForResult.launch(intent)
                }
            }
        }

        // Each of these blocks follows one pattern: the button only becomes visible when some
        // category code starts with the prefix, and tapping it passes that prefix as the model.
        // Every categoryCode must be non-null or the filter throws. Visibility is only ever set to
        // true here, so otherwise the layout's default stays.
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenChemicals") }
            ?.run {
                if (isNotEmpty()) {
                    binding.special.isVisible = true
                    binding.special.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenChemicals") }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenGasStation") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialSecond.isVisible = true
                    binding.specialSecond.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenGasStation") }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenFireworks") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialThree.isVisible = true
                    binding.specialThree.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenFireworks") }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenRoadPassenger") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialFour.isVisible = true
                    binding.specialFour.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenRoadPassenger") }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenSmeltMetals") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialSex.isVisible = true
                    binding.specialSex.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenSmeltMetals") }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenBC") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialFive.isVisible = true
                    binding.specialFive.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenBC") }
                }
            }

        // Last prefix block; its button is specialSeven.
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenEnvironmentalRisk") }
            ?.run {
                if (isNotEmpty()) {
                    binding.specialSeven.isVisible = true
                    binding.specialSeven.setOnClickListener { goToNormalDangerInputFixedRecityActivity("factoryGenEnvironmentalRisk") }
                }
            }
    }

    /**
     * Passes the whole generalBean; started with startActivity, so nothing comes back and the list
     * is not refreshed from that screen.
     */
    private fun goToNormalDangerInputFixedRecityActivity(model: String) {
        startActivity(
            NormalDangerInputFixedRecityActivity.newIntent(
                requireContext(),
                generalBean,
                model
            )
        )
    }

    /**
     * Inner so the row holder is tied to this fragment; its three views are the ones onBind fills
     * and onChildViewClick listens on.
     */
    inner class Normal2VH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv: ImageView = itemView.findViewById(R.id.expend_iv)
        val tipTv: AppCompatTextView = itemView.findViewById(R.id.tip_tv)
    }

    /**
     * Registered as a property initializer, i.e. during construction, which is before the fragment
     * reaches STARTED, as the Activity Result API requires.
     */
    val startEditHiddenDetailForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled or other results leave the list and generalBean unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.run {
                // -1 marks a missing position; the result is then ignored.
                val position = getIntExtra("POSITION", -1)
                if (position == -1) return@run
                // Redraws the row so its tip text is recomputed after the edit; the pair is then
                // replaced below with the RiskDcode the editor returns.
                dataSources.invalidateAt(position)
                // Extras and the "bean" RiskDcode must be present, or the !! throws.
                val extras = extras!!
                val bean = extras.getParcelable<RiskDcode>("bean")!!
                var has = false
                // Appends the returned RiskDcode when no entry with the same codeCode exists, so
                // editing the same category twice never adds a duplicate; otherwise it replaces
                // that entry.
                generalBean.riskDcodeList?.forEach { if (it.id?.codeCode == bean.id?.codeCode) has = true }
                if (!has) {
                    // When riskDcodeList is null it stays null, so the returned bean is kept only
                    // in the row.
                    generalBean.riskDcodeList = generalBean.riskDcodeList?.toArrayList()?.apply { add(bean) }
                } else {
                    generalBean.riskDcodeList = generalBean.riskDcodeList?.map { if (it.id?.codeCode == bean.id?.codeCode) bean else it }
                }
                // Keeps the row's subcategory bean and pairs it with the returned RiskDcode at the
                // same index, so the next bind and the next edit both see the new data.
                val row = dataSources[position]
                dataSources.removeAt(position)
                dataSources.insert(position, row.first to bean)
            }
        }
    }

}
