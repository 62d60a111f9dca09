/*
 * Shows a report's general-safety hazards read-only. onViewCreated takes the category coded
 * "genSafeHazard" from generalBean.dangerCategoryList and lists its child categories in a
 * RecyclerView. Tapping a row's expend_iv opens ReadOnlyHiddenDetailActivity with the row and its
 * matching RiskDcode. The fragment also shows one button for each special-industry code prefix
 * found in the category list, and each button opens NormalDangerInputFixedReadOnlyActivity for
 * that prefix. generalBean and type are saved in onSaveInstanceState and restored in onCreate,
 * which runs before the view code reads them.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal.NormalDangerInputFixedReadOnlyActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceNormalDangerInputControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

/**
 * Read-only view of a report's general hazards; takes its data through the constructor and keeps
 * it in the instance state, so it holds no arguments Bundle and expects generalBean to be fully
 * loaded.
 */
class NormalDangerReadOnlyFragment(
    var generalBean: ReportGeneralBean,
    var type: String
) : Fragment() {

    /**
     * The framework recreates fragments through this no-argument constructor. Every field of this
     * placeholder bean is null, so onViewCreated relies on onCreate having restored the real bean
     * from saved state.
     */
    constructor() : this(ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This block runs only on recreation. A missing key keeps the current value: the bean
        // through the elvis operator and type through getString's default.
        savedInstanceState?.let {
            generalBean = it.getParcelable("generalBean") ?: generalBean
            type = it.getString("type", type)
        }
    }

    /**
     * The keys must match the ones read in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("generalBean", generalBean)
        outState.putString("type", type)
    }

    private lateinit var binding: ServiceNormalDangerInputControllerBinding

    /**
     * Holds a copy of every category, not only the listed children.
     * goToNormalDangerInputFixedReadOnlyActivity hands it back to generalBean.
     */
    private val dataSourceDangerCategoryList =
        ArrayList<MapFactoryDangerOneBean>()
    /**
     * Backs the RecyclerView. It holds only primaryBean's child categories.
     */
    private val dataSources = dataSourceTypedOf<MapFactoryDangerOneBean>()

    private var primaryBean: MapFactoryDangerOneBean? = null//普通隐患
    private lateinit var staffCodeList: List<String>//风控人员code值

    private lateinit var riskFileNo: String

    private lateinit var riskDcodeList: List<RiskDcode>

    companion object {
        const val Normal = "Normal"//标准隐患
        const val NormalSpecial = "NormalSpecial"//特殊隐患
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceNormalDangerInputControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first category coded "genSafeHazard" wins if there are several. If the list is null
        // or has no such code, a placeholder with level "0" is used and the list shows whatever
        // children it has.
        primaryBean =
            if (generalBean.dangerCategoryList?.filter { it.categoryCode == "genSafeHazard" }
                    .isNullOrEmpty()) {
                MapFactoryDangerOneBean(level = "0")
            } else {
                generalBean.dangerCategoryList!!.filter { it.categoryCode == "genSafeHazard" }[0]
            }

        // onViewCreated can run again when the view is recreated, so both lists are cleared before
        // they are refilled. Without the clear, rows would appear twice.
        val allCategories = generalBean.dangerCategoryList?.toList() ?: listOf()
        dataSourceDangerCategoryList.clear()
        dataSourceDangerCategoryList.addAll(allCategories)

        // The staff codes default to an empty list. riskFileNo and riskDcodeList have no fallback,
        // so a null accident-prevention record, file number or code list throws here.
        staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()
        riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!

        riskDcodeList = generalBean.riskDcodeList!!

        dataSources.clear()
        dataSources.addAll(primaryBean?.dangerCategoryList ?: listOf())

        binding.recyclerView.setup {
            withDataSource(dataSources)

            withLayoutManager(LinearLayoutManager(activity))
            // An 8dp transparent divider that only spaces the rows apart.
            recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    requireContext(),
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )

            withItem<MapFactoryDangerOneBean, NormalVH>(R.layout.item_normal_data) {
                // Shows the category name, or the location when the name is null or empty.
                onBind(::NormalVH) { _, item ->
                    if (TextUtils.isEmpty(item.categoryName)) {
                        item_tv.text = item.location
                    } else {
                        item_tv.text = item.categoryName
                    }
                }
                // index is the clicked row's position. The bean is read from dataSources when the
                // click happens, not when the row is bound.
                onChildViewClick(NormalVH::expend_iv) { index, _ ->

                    val bean = dataSources[index]

                    // Takes the first RiskDcode whose codeCode equals the item's categoryCode; with
                    // no match the item opens with an empty one, as on the input screens.
                    val riskDcode =
                        riskDcodeList.firstOrNull { it.id?.codeCode == bean.categoryCode }
                            ?: RiskDcode(null, bean.categoryName, bean.categoryCode, null, null, RiskDcode.ConfigList(emptyList()), RiskDcode.ID(bean.categoryCode, "factoryMA"))

                    // ext1 is force-unwrapped, so a report without it throws on the first tap.
                    // generalHazards tells the detail screen which hazard group it is showing.
                    startActivity(
                        ReadOnlyHiddenDetailActivity.newIntent(
                            requireContext(),
                            bean,
                            riskDcode,
                            staffCodeList,
                            riskFileNo,
                            true,
                            generalBean.riskReportAccidentPrevention?.ext1!!,
                            ReadOnlyHiddenDetailActivity.generalHazards
                        )
                    )
                }
            }
        }

        // Hidden: no category can be added on this screen.
        binding.add.visibility = View.GONE

        // Each block below matches by prefix. A button becomes visible and gets its handler when
        // any category code starts with that prefix, and the prefix is passed on as the model. A
        // null list leaves the button at its layout visibility. Every categoryCode must be
        // non-null, because the prefix check force-unwraps it.
        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenChemicals") }
                .isNullOrEmpty()) {
            binding.special.visibility = View.VISIBLE
            binding.special.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenChemicals")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenGasStation") }
                .isNullOrEmpty()) {
            binding.specialSecond.visibility = View.VISIBLE
            binding.specialSecond.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenGasStation")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenFireworks") }
                .isNullOrEmpty()) {
            binding.specialThree.visibility = View.VISIBLE
            binding.specialThree.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenFireworks")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenRoadPassenger") }
                .isNullOrEmpty()) {
            binding.specialFour.visibility = View.VISIBLE
            binding.specialFour.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenRoadPassenger")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenSmeltMetals") }
                .isNullOrEmpty()) {
            binding.specialSex.visibility = View.VISIBLE
            binding.specialSex.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenSmeltMetals")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenBC") }
                .isNullOrEmpty()) {
            binding.specialFive.visibility = View.VISIBLE
            binding.specialFive.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenBC")
            }
        }

        if (!generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("factoryGenEnvironmentalRisk") }
                .isNullOrEmpty()) {
            binding.specialSeven.visibility = View.VISIBLE
            binding.specialSeven.setOnClickListener {
                goToNormalDangerInputFixedReadOnlyActivity("factoryGenEnvironmentalRisk")
            }
        }

    }

    /**
     * Puts the full copied category list back into generalBean before the bean is passed on, so
     * the fixed screen sees every category. After this call generalBean refers to this fragment's
     * list itself and is saved that way.
     */
    private fun goToNormalDangerInputFixedReadOnlyActivity(model: String) {
        generalBean.dangerCategoryList = dataSourceDangerCategoryList
        startActivity(
            NormalDangerInputFixedReadOnlyActivity.newIntent(
                requireContext(),
                generalBean,
                model
            )
        )

    }

    /**
     * Looks up both views once for each holder. onBind sets item_tv, and onChildViewClick attaches
     * the click to expend_iv.
     */
    inner class NormalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
        val expend_iv: ImageView = itemView.findViewById(R.id.expend_iv)
    }

}
