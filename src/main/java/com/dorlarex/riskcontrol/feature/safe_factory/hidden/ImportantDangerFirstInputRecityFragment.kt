/*
 * Shows the major-hazard entries of one risk report for a single category code (model) as a list,
 * and keeps the report's code-entry list in step with edits. On view creation the category
 * matching model is found in the report. Each of its child categories is paired with the code
 * entry of the same code, or with a blank one, and the pairs feed a recyclical data source bound
 * to item_important_data rows. Tapping a row's expand icon opens EditHiddenDetailActivity for a
 * result; the returned entry replaces the row's second half and is merged into
 * generalBean.riskDcodeList by code. Separate buttons open ImportantDangerFirstInputFixedActivity
 * for other categories present in the report, and model and generalBean survive recreation through
 * the saved-state bundle.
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.onChildViewClick
import com.afollestad.recyclical.setup
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.important.ImportantDangerFirstInputFixedActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

/**
 * model is the category code whose child categories are listed; generalBean is the whole report,
 * and edits made through this screen change its riskDcodeList in place.
 */
class ImportantDangerFirstInputRecityFragment(
    var model: String,
    var generalBean: ReportGeneralBean,
) : Fragment() {

    /**
     * No-argument constructor for the framework to recreate the fragment; it starts with an empty
     * code and an all-null report, which onCreate overwrites from the saved bundle when there is
     * one.
     */
    constructor() : this("", ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // A missing entry keeps the current report instead of replacing it with null.
            generalBean = it.getParcelable("generalBean") ?: generalBean
            model = it.getString("model", model)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values the screen is built from are stored, so an instance rebuilt through the
        // empty constructor shows the same report.
        outState.putParcelable("generalBean", generalBean)
        outState.putString("model", model)
    }

    /**
     * The category matching model; set in onViewCreated and set again in initRecyclerView.
     */
    private lateinit var primaryBean: MapFactoryDangerOneBean
    /**
     * Copied from riskReportAccidentPrevention and forwarded to the editor together with
     * staffCodeList.
     */
    private lateinit var riskFileNo: String
    /**
     * Decides through uploadBeforeImageAccess which required-field rules the row hint applies.
     */
    private lateinit var staffCodeList: List<String>

    /**
     * One row per child category: first is the child category, second is the code entry whose
     * id.codeCode equals its categoryCode.
     */
    private val dataSources: DataSource<Pair<MapFactoryDangerOneBean, RiskDcode>> = dataSourceTypedOf()

    /**
     * Only RESULT_OK results with a POSITION other than -1 are applied; anything else leaves both
     * the rows and the report untouched.
     */
    private val startEditHiddenDetailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.run {
                    this.getIntExtra("POSITION", -1).also { pos ->
                        if (pos != -1) {
                            // Redraws the edited row first. The row is then replaced below with
                            // the code entry the editor returns, so the rebind shows the new values.
                            dataSources.invalidateAt(pos)

                            // The result must carry a RiskDcode under bean; the !! operators throw
                            // when the extras or that entry are missing.
                            this.extras!!.getParcelable<RiskDcode>("bean")!!.also { bean ->
                                val row = dataSources[pos]
                                dataSources.removeAt(pos)
                                // Removing and inserting at the same index keeps the row order and
                                // the row's child category, swapping only the code entry.
                                dataSources.insert(pos, row.first to bean)

                                // Looks for an entry in the report whose codeCode equals the
                                // returned one; several matches still only set the flag.
                                var hasExists = false
                                this@ImportantDangerFirstInputRecityFragment.generalBean.riskDcodeList?.forEach {
                                    if (it.id?.codeCode == bean.id?.codeCode) {
                                        hasExists = true
                                    }
                                }

                                // Append the edited code entry when it is not yet in the report
                                if (!hasExists) {
                                    // Example: report codes [A, B] and returned C give [A, B, C].
                                    // When riskDcodeList is null the chain yields null and the
                                    // list stays null.
                                    generalBean.riskDcodeList?.toArrayList()?.apply {
                                        add(bean)
                                    }.also { newList ->
                                        generalBean.riskDcodeList = newList
                                    }
                                } else {
                                    // Example: report codes [A, B] and returned B give [A, B'],
                                    // where B' is the returned entry; every entry with that code
                                    // is replaced and the order is kept.
                                    generalBean.riskDcodeList?.map {
                                        if (it.id?.codeCode == bean.id?.codeCode) bean else it
                                    }?.toArrayList().also { newList ->
                                        generalBean.riskDcodeList = newList
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    private lateinit var binding: SingleRecyclerviewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because initCategoryList and initRecyclerView both reach
        // the views through it.
        binding = SingleRecyclerviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first category whose categoryCode equals model. With no match or no category
        // list, a placeholder bean is used so that primaryBean is always initialised before it is
        // read.
        primaryBean = generalBean.dangerCategoryList?.filter { it.categoryCode == model }
            ?.let { if (it.isNotEmpty()) it[0] else null } ?: MapFactoryDangerOneBean(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "1",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        // riskReportAccidentPrevention and its riskFileNo must both be non-null, or !! throws; a
        // null staffCodeList becomes an empty list.
        with(generalBean.riskReportAccidentPrevention!!) {
            this@ImportantDangerFirstInputRecityFragment.staffCodeList = this.staffCodeList ?: ArrayList()
            this@ImportantDangerFirstInputRecityFragment.riskFileNo = this.riskFileNo!!
        }

        // Order matters: both calls use binding, and initRecyclerView also reads staffCodeList and
        // riskFileNo, which are set just above.
        initCategoryList()
        initRecyclerView()
    }

    /**
     * Builds rows from the category matching model, then attaches the data source, layout manager,
     * divider and row binding to the recycler view. Unlike onViewCreated, this requires
     * dangerCategoryList to be non-null. The data source is not cleared here, so new rows are
     * appended to whatever it already holds.
     */
    fun initRecyclerView() {

        generalBean.dangerCategoryList!!
            .filter { it.categoryCode == model }
            .also { mapFactoryDangerOneBeans ->
                if (mapFactoryDangerOneBeans.isNotEmpty()) {
                    primaryBean = mapFactoryDangerOneBeans[0]

                    with(generalBean.riskReportAccidentPrevention!!) {
                        this@ImportantDangerFirstInputRecityFragment.staffCodeList = this.staffCodeList ?: ArrayList()
                        this@ImportantDangerFirstInputRecityFragment.riskFileNo = this.riskFileNo!!
                    }

                    // A null child list is replaced with an empty one on the shared bean, so that
                    // category then yields no rows.
                    if (primaryBean.dangerCategoryList == null) {
                        primaryBean.dangerCategoryList = emptyList()
                    }

                    primaryBean.dangerCategoryList!!.forEach { ele ->
                        var innerRiskDcode: RiskDcode? = null
                        // riskDcodeList must be non-null whenever the category has children, and
                        // every entry scanned before a match must have a non-null id. The first
                        // match wins.
                        for (img in this.generalBean.riskDcodeList!!) {
                            if (img.id!!.codeCode == ele.categoryCode) {
                                innerRiskDcode = img
                                break
                            }
                        }
                        // No matching code entry: use one with an empty config list
                        if (innerRiskDcode == null) {
                            // The fallback entry pairs the child's code with the fixed tag
                            // factoryMA and has no configs, so the row hint counts its image
                            // checks as unfilled whenever an access check holds.
                            innerRiskDcode = RiskDcode(
                                null,
                                ele.categoryName,
                                ele.categoryCode,
                                null,
                                null,
                                RiskDcode.ConfigList(emptyList()),
                                RiskDcode.ID(ele.categoryCode, "factoryMA"),
                            )
                        }

                        dataSources.add(ele to innerRiskDcode)
                    }
                }
            }


        binding.recyclerView.setup {
            withDataSource(this@ImportantDangerFirstInputRecityFragment.dataSources)
            withLayoutManager(LinearLayoutManager(requireContext()))

            // Added from inside the setup block, so each call of initRecyclerView adds one more
            // divider decoration.
            binding.recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    requireContext(),
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )

            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, Important2VH>(R.layout.item_important_data) {
                // The row title is the child's categoryName, falling back to location when the
                // name is null or empty.
                onBind(::Important2VH) { index, item ->
                    this.item_tv.text =
                        if (TextUtils.isEmpty(item.first!!.categoryName)) item.first!!.location else item.first!!.categoryName


                    markTv.visibility = View.GONE

                    // Hint shown when a required field is still missing
                    tipTv.text =
                        if (uploadBeforeImageAccess(staffCodeList)) {
                            // uploadBeforeImageAccess(staffCodeList) is checked before
                            // uploadAfterImageAccess(), so when both hold, only the before-stage
                            // rules apply. Example: with dangerDesc and rectifySuggestion filled
                            // but no config caption starting with 1., the hint is still shown.
                            // Every config caption must be non-null here.
                            if (item.first!!.dangerDesc.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else if (item.first!!.rectifySuggestion.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else if (item.second!!.configList?.configs?.filter { it.caption!!.startsWith("1.") }
                                    .isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else {
                                ""
                            }
                        } else if (uploadAfterImageAccess()) {
                            // After-stage rules: rectifySituation must be filled and at least one
                            // config caption must start with 2.; when neither access check holds,
                            // the hint is blank.
                            if (item.first!!.rectifySituation.isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else if (item.second!!.configList?.configs?.filter { it.caption!!.startsWith("2.") }
                                    .isNullOrEmpty()) {
                                "存在未填写的必填项"
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                }

                // Opens the editor for the tapped row with its pair, the staff codes, the file
                // number and the row index; the result handler above expects that index back as
                // POSITION. ext1 of riskReportAccidentPrevention must be non-null.
                onChildViewClick(Important2VH::expend_iv) { index, view ->
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            requireContext(),
                            this@ImportantDangerFirstInputRecityFragment.dataSources[index].first!!,
                            this@ImportantDangerFirstInputRecityFragment.dataSources[index].second!!,
                            staffCodeList,
                            riskFileNo,
                            index,
                            true,
                            generalBean.riskReportAccidentPrevention!!.ext1!!,
                            EditHiddenDetailActivity.majorHiddenDanger,
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds the four views of item_important_data; onBind always hides markTv.
     */
    inner class Important2VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv: ImageView = itemView.findViewById(R.id.expend_iv)
        val markTv: AppCompatTextView = itemView.findViewById(R.id.mark_tv)
        val tipTv: AppCompatTextView = itemView.findViewById(R.id.tip_tv)
    }

    /**
     * Shows shortcut buttons for other categories found in the report, each only when the first
     * matching category has at least one child category. The three otherIndustry codes share
     * binding.special, so when several are present the last matching one sets the click target.
     * The startsWith filters call categoryCode!!, so every category in the report needs a non-null
     * code once they run. The add button is hidden at the end.
     */
    fun initCategoryList() {

        generalBean.dangerCategoryList?.filter { it.categoryCode == "otherIndustry" }
            ?.also { mapFactoryDangerOneBeans ->
                if (mapFactoryDangerOneBeans.isNotEmpty()) {
                    // Only the first match is checked; a null or empty child list leaves the
                    // button's visibility untouched.
                    if (mapFactoryDangerOneBeans[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.special.visibility = View.VISIBLE
                        binding.special.setOnClickListener {
                            goToImportantDangerFirstReadOnlyInputActivity("otherIndustry")
                        }
                    }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode == "otherIndustryNew" }
            ?.also { mapFactoryDangerOneBeans ->
                if (mapFactoryDangerOneBeans.isNotEmpty()) {
                    if (mapFactoryDangerOneBeans[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.special.visibility = View.VISIBLE
                        binding.special.setOnClickListener {
                            goToImportantDangerFirstReadOnlyInputActivity("otherIndustryNew")
                        }
                    }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode == "otherIndustryF3" }
            ?.also { mapFactoryDangerOneBeans ->
                if (mapFactoryDangerOneBeans.isNotEmpty()) {
                    if (mapFactoryDangerOneBeans[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.special.visibility = View.VISIBLE
                        binding.special.setOnClickListener {
                            goToImportantDangerFirstReadOnlyInputActivity("otherIndustryF3")
                        }
                    }
                }
            }

        generalBean.dangerCategoryList?.filter { it.categoryCode == "chemicals" }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialSecond.visibility = View.VISIBLE
                        binding.specialSecond.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("chemicals")
                        }
                    }
                }
            }

        // Matched by prefix, so any code beginning with fireCracker counts, but the activity is
        // always opened with the bare prefix as its model.
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("fireCracker") }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialThree.visibility = View.VISIBLE
                        binding.specialThree.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("fireCracker")
                        }
                    }
                }
            }
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("houseAndMunicipal") }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialFive.visibility = View.VISIBLE
                        // This is the only button that takes its label from the matched category's
                        // name.
                        binding.specialFive.text = it[0].categoryName
                        binding.specialFive.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("houseAndMunicipal")
                        }
                    }
                }
            }
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("smeltMetal") }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialSex.visibility = View.VISIBLE
                        binding.specialSex.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("smeltMetal")
                        }
                    }
                }
            }
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("coalIndustry") }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialSeven.visibility = View.VISIBLE
                        binding.specialSeven.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("coalIndustry")
                        }
                    }
                }
            }
        generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("nonCoalMine") }
            ?.also {
                if (it.isNotEmpty()) {
                    if (it[0].dangerCategoryList.isNullOrEmpty().let { !it }) {
                        binding.specialEighth.visibility = View.VISIBLE
                        binding.specialEighth.setOnClickListener { _ ->
                            goToImportantDangerFirstReadOnlyInputActivity("nonCoalMine")
                        }
                    }
                }
            }
        binding.add.visibility = View.GONE

    }

    /**
     * Passes the whole report and the chosen category code, and is started without a result
     * callback.
     */
    private fun goToImportantDangerFirstReadOnlyInputActivity(model: String) {
        startActivity(
            ImportantDangerFirstInputFixedActivity.newIntent(
                requireContext(),
                generalBean,
                model
            )
        )
    }

    /**
     * Returns true when the pair lacks a field required in the current stage. It repeats the
     * before-stage rules of the row hint, while its after-stage branch checks only
     * rectifySituation. Example: with before access and an empty rectifySuggestion it returns
     * true.
     */
    fun isEmptySecondDangerCategory(
        mapb: MapFactoryDangerOneBean,
        riskDcode: RiskDcode
    ): Boolean {
        if (uploadBeforeImageAccess(staffCodeList)) {
            if (mapb.dangerDesc.isNullOrEmpty()) {
                return true
            } else if (mapb.rectifySuggestion.isNullOrEmpty()) {
                return true
            } else if (riskDcode.configList?.configs?.filter { it.caption!!.startsWith("1.") }
                    .isNullOrEmpty()) {
                return true
            } else {
                return false
            }
        } else if (uploadAfterImageAccess()) {
            if (mapb.rectifySituation.isNullOrEmpty()) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }
}
