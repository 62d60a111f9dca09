/*
 * Shows, read-only, the major-hazard entries of a report bean, plus buttons that open the special
 * industry categories the bean contains. The fragment takes a category code and a
 * ReportGeneralBean, and keeps both across recreation through the saved-state bundle.
 * onViewCreated picks the category matching the code and shows a button for each special category
 * whose nested list is not empty. It then calls initRecyclerView2, which pairs each child of the
 * "majorHazard" category with its RiskDcode and binds the pairs to the list. Tapping a row's arrow
 * opens a detail screen; swiping left removes the entry from both the category and the bean's
 * RiskDcode list.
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
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.swipe.SwipeLocation
import com.afollestad.recyclical.swipe.withSwipeAction
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.important.ImportantDangerFirstReadOnlyInputActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.widget.SingleItemListSheet
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration

/**
 * model is the category code looked up in generalBean; both are vars so that onCreate can replace
 * them with the saved values.
 */
class ImportantDangerFirstReadOnlyFragment(var model: String, var generalBean: ReportGeneralBean) :
    Fragment() {

    /**
     * No-argument form the system uses when it recreates the fragment; the empty code and all-null
     * bean stay only if no saved state is found in onCreate.
     */
    constructor() : this("", ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state exists only on recreation; a missing bean or code keeps the value already
        // held, so a fresh fragment keeps its constructor arguments.
        savedInstanceState?.let {
            generalBean = it.getParcelable("generalBean") ?: generalBean
            model = it.getString("model", model)
        }
    }

    /**
     * Writes the two values that onCreate reads back, under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("generalBean", generalBean)
        outState.putString("model", model)
    }

    private lateinit var binding: SingleRecyclerviewBinding
    /**
     * Children of this bean fill the list; initRecyclerView2 replaces it with the "majorHazard"
     * entry when one exists.
     */
    private lateinit var primaryBean: MapFactoryDangerOneBean
    private lateinit var staffCodeList: List<String>
    private lateinit var riskFileNo: String
    private var riskDecodeList: List<RiskDcode>? = null
    /**
     * Filled from primaryBean's children in onViewCreated; the RecyclerView is bound to
     * dataSources2 instead.
     */
    private val dataSources =
        dataSourceTypedOf<MapFactoryDangerOneBean>()
    /**
     * One row per child of the "majorHazard" category, paired with the RiskDcode whose code
     * matches.
     */
    private val dataSources2 =
        dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()

    /**
     * Built from SafeFactory.importFirstApplication with each entry's value first and its key
     * second.
     */
    private var firstGradeCategories: List<SingleItemListSheet.Category>? = null
    /**
     * Snapshot of generalBean's category list, taken in initRecyclerView2 and handed on by the
     * special buttons.
     */
    private val dataSourceDangerCategoryList = ArrayList<MapFactoryDangerOneBean>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleRecyclerviewBinding.inflate(inflater)
return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.add.visibility = View.GONE

            // Takes the first entry whose categoryCode equals model; with no match, or a null
            // list, a new bean with almost every field null is used, so primaryBean is set on
            // every path.
            primaryBean = if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == model }?.isNotEmpty() == true) {
                generalBean.dangerCategoryList!!.filter { it -> it.categoryCode == model }[0]
            } else {
                MapFactoryDangerOneBean(
                    null, null, null,
                    null, null, null,
                    null, "1",
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null
                )
            }
            // These `!!` make a non-null riskDcodeList, riskReportAccidentPrevention and
            // riskFileNo preconditions of this fragment; any null throws here.
            riskDecodeList = generalBean.riskDcodeList!!
            staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()   //更新全局staffCodeList
            riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!                   //更新全局riskFileNo

        firstGradeCategories = SafeFactory.importFirstApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }

        firstGradeCategories = SafeFactory.importFirstApplication.map {
            SingleItemListSheet.Category(it.value, it.key)
        }
            // A null child list adds nothing.
            dataSources.addAll(primaryBean.dangerCategoryList?:emptyList())

        // The three "otherIndustry" checks share binding.special, so the last one that passes sets
        // the click target. For example, if both "otherIndustry" and "otherIndustryF3" have
        // children, the button opens "otherIndustryF3".
        if ( generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustry" }?.isNotEmpty() == true) {
            if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustry" }!![0].dangerCategoryList?.isNotEmpty() == true){
                binding.special.visibility = View.VISIBLE
                binding.special.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("otherIndustry")
                }
            }
        }
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustryNew" }?.isNotEmpty() == true){
            if( generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustryNew" }!![0].dangerCategoryList?.isNotEmpty() == true){
                binding.special.visibility = View.VISIBLE
                binding.special.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("otherIndustryNew")
                }
            }
        }
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustryF3" }?.isNotEmpty() == true) {
            if ( generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "otherIndustryF3" }!![0].dangerCategoryList?.isNotEmpty() == true){
                binding.special.visibility = View.VISIBLE
                binding.special.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("otherIndustryF3")
                }
            }
        }
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "chemicals" }?.isNotEmpty() == true) {
            if( generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "chemicals" }!![0].dangerCategoryList?.isNotEmpty() == true){
                binding.specialSecond.visibility = View.VISIBLE
                binding.specialSecond.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("chemicals")
                }
            }
        }
        // From here the match is by prefix, and categoryCode!! throws if any entry has a null
        // code. The first entry starting with the prefix decides, and the activity receives the
        // bare prefix as its model.
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("fireCracker") }?.isNotEmpty() == true) {
            if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("fireCracker") }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialThree.visibility = View.VISIBLE
                binding.specialThree.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("fireCracker")
                }
            }
        }
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("houseAndMunicipal") }?.isNotEmpty() == true) {
            if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("houseAndMunicipal")
                }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialFive.visibility = View.VISIBLE
                // Only this button takes its label from the bean, using the name of the first
                // entry with this prefix.
                binding.specialFive.text =  generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("houseAndMunicipal")
                }!![0].categoryName
                binding.specialFive.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("houseAndMunicipal")
                }
            }
        }
        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("smeltMetal") }?.isNotEmpty() == true) {
            if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("smeltMetal") }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialSex.visibility = View.VISIBLE
                binding.specialSex.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("smeltMetal")
                }
            }
        }

        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("coalIndustry") }?.isNotEmpty() == true) {
            if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("coalIndustry") }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialSeven.visibility = View.VISIBLE
                binding.specialSeven.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("coalIndustry")
                }
            }
        }

        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("nonCoalMine") }?.isNotEmpty() == true) {
            if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode!!.startsWith("nonCoalMine") }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialEighth.visibility = View.VISIBLE
                binding.specialEighth.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("nonCoalMine")
                }
            }
        }

        if (generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "roadTransportation" }?.isNotEmpty() == true) {
            if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "roadTransportation" }!![0].dangerCategoryList?.isNotEmpty() == true) {
                binding.specialNine.visibility = View.VISIBLE
                binding.specialNine.setOnClickListener {
                    goToImportantDangerFirstReadOnlyInputActivity("roadTransportation")
                }
            }
        }

            // Runs after the listeners are set; they read dataSourceDangerCategoryList only when
            // clicked, by which time this call has filled it.
            initRecyclerView2()
    }

    private fun goToImportantDangerFirstReadOnlyInputActivity(model: String) {
        // This swaps generalBean's whole category list for dataSourceDangerCategoryList, which
        // only initRecyclerView2 fills, and only when a "majorHazard" entry exists. With no such
        // entry the original list is kept.
        if (dataSourceDangerCategoryList.isNotEmpty())
            generalBean.dangerCategoryList = dataSourceDangerCategoryList
        // Passes the bean, with its list possibly replaced by the snapshot, and the code of the
        // button pressed.
        startActivity(ImportantDangerFirstReadOnlyInputActivity.newIntent(requireContext(), generalBean, model))

    }

    /**
     * Rebuilds dataSources2 from generalBean and binds it, together with the row, click and swipe
     * handlers, to the RecyclerView.
     */
    private fun initRecyclerView2() {
        // dangerCategoryList may be null here, as in the checks above; then no rows are added.
        dataSources2.clear()
        if(generalBean.dangerCategoryList?.filter { it -> it.categoryCode == "majorHazard" }?.isNotEmpty() == true) {
            // primaryBean is now the list element itself, so later changes to its
            // dangerCategoryList also show through generalBean and the snapshot.
            primaryBean =generalBean.dangerCategoryList!!.filter { it -> it.categoryCode == "majorHazard" }[0]
            // Copied first: after a special button generalBean holds this very list.
            val categories = generalBean.dangerCategoryList!!.toList()
            dataSourceDangerCategoryList.clear()
            dataSourceDangerCategoryList.addAll(categories)
            // This repeats the assignment made in onViewCreated, with the same empty-list
            // fallback for a null staffCodeList.
            staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList ?: ArrayList()
            riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!

            // Writes an empty list into the shared bean so the loop below and the swipe filter
            // never meet null.
            if (primaryBean.dangerCategoryList==null)
                primaryBean.dangerCategoryList = emptyList()

            // For a child with code "A", the first RiskDcode whose id.codeCode is "A" is used;
            // img.id!! throws if an entry has no id.
            for (ele in primaryBean.dangerCategoryList!!) {
                var riskDcode: RiskDcode? = null
                for (img in generalBean.riskDcodeList!!) {
                    if (img.id!!.codeCode == ele.categoryCode) {
                        riskDcode = img
                        break
                    }
                }
                // No match: a RiskDcode is built from the child's name and code, with an empty
                // config list and the type "factoryMA", so every row has a second value.
                if (riskDcode == null) {
                    riskDcode = RiskDcode(
                        null, ele.categoryName, ele.categoryCode,
                        null, null,
                        RiskDcode.ConfigList(emptyList()),
                        RiskDcode.ID(ele.categoryCode, "factoryMA")
                    )
                }
                dataSources2.add(Pair(ele, riskDcode))
            }
        }
        binding.recyclerView.setup {

            withDataSource(dataSources2)
            withLayoutManager(LinearLayoutManager(activity))
            binding.recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    requireContext(),
                        com.dorlarex.riskctrl.R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            withItem<Pair<MapFactoryDangerOneBean,RiskDcode>, ImportantDangerFirstInputFragment.Normal1VH>(com.dorlarex.riskctrl.R.layout.item_important_data) {
                onBind(ImportantDangerFirstInputFragment::Normal1VH) { _, item ->
                    if(TextUtils.isEmpty(item.first.categoryName)) {
                        item_tv.text = item.first.location
                    } else {
                        item_tv.text = item.first.categoryName
                    }
                    // The arrow shows only when categoryValue equals the value mapped under the
                    // "适用" key; if that key were absent, the lookup gives null and only rows with
                    // a null categoryValue would show it.
                    expend_iv.visibility =
                        if (item.first.categoryValue==SafeFactory.importFirstApplication["适用"]) View.VISIBLE else View.GONE
                }
                // index is the row's position in dataSources2; ext1!! throws if ext1 is null.
                onChildViewClick(ImportantDangerFirstInputFragment.Normal1VH::expend_iv) { index, _ ->
                    //跳转到子列表
                    startActivity(
                        ReadOnlyHiddenDetailActivity.newIntent(
                            requireContext(),
                            dataSources2[index].first,
                            dataSources2[index].second,
                            staffCodeList,
                            riskFileNo,
                            true,
                            generalBean.riskReportAccidentPrevention!!.ext1!!,
                            ReadOnlyHiddenDetailActivity.majorHiddenDanger
                        )
                    )
                }
            }

            //左滑删除
            withSwipeAction(SwipeLocation.LEFT) {
                icon(com.dorlarex.riskctrl.R.drawable.ic_delete)
                text(com.dorlarex.riskctrl.R.string.delete)
                color(com.lansalix.video.R.color.red)
                // The item arrives untyped, hence the casts. Every child with that code is
                // removed; a RiskDcode built in the loop above is not in riskDcodeList, so only
                // the category changes.
                callback { _, item ->
                    //删除primaryBean中dangerCategoryList中该条记录
                    primaryBean.dangerCategoryList =  primaryBean.dangerCategoryList?.filter{ it -> it.categoryCode != (item as Pair<MapFactoryDangerOneBean, RiskDcode>).first.categoryCode}
                    //删除全局generalBean类中riskDcodeList中该条记录
                    generalBean.riskDcodeList = generalBean.riskDcodeList?.filter{ it -> it.id!!.codeCode != (item as Pair<MapFactoryDangerOneBean, RiskDcode>).first.categoryCode}
                    // Returning true lets the library remove the swiped row from dataSources2.
                    true
                }
            }
        }
    }
    /**
     * Looks up a row's text, arrow and mark views by id once, when the holder is built.
     */
    inner class ImportantVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_tv = itemView.findViewById<AppCompatTextView>(com.dorlarex.riskctrl.R.id.item_tv)
        val expend_iv = itemView.findViewById<ImageView>(com.dorlarex.riskctrl.R.id.expend_iv)
        val mark_tv = itemView.findViewById<AppCompatTextView>(com.dorlarex.riskctrl.R.id.mark_tv)
    }
}
