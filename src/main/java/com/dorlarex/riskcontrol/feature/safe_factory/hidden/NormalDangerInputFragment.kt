/*
 * Shows the general safety hazard items of a factory report as a swipeable list, where the user
 * can add, edit and delete items. The report bean and the type string are kept in fields and saved
 * to instance state. onViewCreated picks the genSafeHazard category and pairs each of its child
 * items with a RiskDcode, creating one when none matches. These pairs fill dataSources, which
 * drives the RecyclerView. Adding or swiping an item changes both primaryBean's child list and
 * generalBean.riskDcodeList, while the edit screen's result only appends or replaces in
 * riskDcodeList. Buttons for special categories appear only when the report holds a matching
 * category code, and they open the fixed-item screen.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.text.TextUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.itemdefinition.onChildViewClick
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.swipe.SwipeLocation
import com.afollestad.recyclical.swipe.withSwipeAction
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.normal.NormalDangerInputFixedActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.ServiceNormalDangerInputControllerBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

/**
 * The constructor takes the values and the instance state keeps them, so the system can recreate
 * this fragment from saved state.
 */
class NormalDangerInputFragment(var generalBean: ReportGeneralBean, var type: String) :
    Fragment() {

    /**
     * No-argument constructor that the system can call when it recreates the fragment. It starts
     * from an all-null bean and an empty type, which onCreate then replaces with the saved values.
     */
    constructor() : this(ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null), "")

    /**
     * Restores the fields only when there is saved state. A missing key falls back to the current
     * value: getString("type", type) returns type unchanged, and a null parcel keeps generalBean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /**
     * Set in onCreateView, so it may only be read after the view has been inflated.
     */
    private lateinit var binding: ServiceNormalDangerInputControllerBinding
    /**
     * Snapshot of the report's categories taken in onViewCreated. The elements are the same
     * objects as in generalBean, because toList copies only the list, so later changes to
     * primaryBean's children are visible through this snapshot.
     */
    private val dataSourceDangerCategoryList = ArrayList<MapFactoryDangerOneBean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceNormalDangerInputControllerBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        const val Normal = "Normal"
        const val NormalSpecial = "NormalSpecial"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first category coded genSafeHazard. If there is none, or the list is null, it
        // falls back to a detached placeholder whose last field is "0"; items added to that
        // placeholder are not part of generalBean.dangerCategoryList.
        val temp = generalBean.dangerCategoryList?.filter { it.categoryCode == "genSafeHazard" }
        primaryBean = if (!temp.isNullOrEmpty()) {
            temp[0]
        } else {
            MapFactoryDangerOneBean(null, null, null, null, null, null, null, "0")
        }
        // The full category list is copied here. goToNormalDangerInputFixedActivity writes
        // this copy back to generalBean before opening the fixed-item screen.
        val categories = generalBean.dangerCategoryList!!.toList()
        // Cleared before filling, because the fragment outlives its view and onViewCreated runs
        // again on every view recreation; without the clear the categories would repeat.
        this.dataSourceDangerCategoryList.clear()
        this.dataSourceDangerCategoryList.addAll(categories)
        // Both values are required; a null riskReportAccidentPrevention, staffCodeList or
        // riskFileNo throws here.
        this.staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList!!
        this.riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
        // Ensures a non-null child list, so the forEach below and the add and swipe handlers can
        // use it.
        if (primaryBean.dangerCategoryList == null) {
            primaryBean.dangerCategoryList = listOf()
        }
        // dataSources is a fragment field, so old rows are dropped here before rebuilding.
        dataSources.clear()
        // Matches each child by categoryCode against a RiskDcode's id.codeCode; every RiskDcode in
        // the list must have a non-null id. For example, a child coded "X" with no RiskDcode whose
        // codeCode is "X" gets a new one with codeCname set to the child's name, codeEname "X", no
        // configs and codeType "factoryMA".
        primaryBean.dangerCategoryList!!.forEach { ele ->
            var riskDcode =
                generalBean.riskDcodeList!!.firstOrNull { ele.categoryCode == it.id!!.codeCode }
            if (riskDcode == null) {
                riskDcode =
                    RiskDcode(upperCode = null, codeCname = ele.categoryName, codeEname = ele.categoryCode, comCode = null, introduce = null, configList = RiskDcode.ConfigList(configs = emptyList()),
                        id = RiskDcode.ID(codeCode = ele.categoryCode, codeType = "factoryMA")
                    )
            }
            dataSources.add(Pair(ele, riskDcode))
        }

        // The dialog callback builds a new child whose code is "genSafeHazard" followed by the
        // current epoch milliseconds, so two items added within the same millisecond would share a
        // code. A matching RiskDcode is appended in the same step, and then the row.
        this.binding.add.setOnClickListener {
            showDialog(
                CreateDangerItemDialog { item ->
                    val code = "genSafeHazard" + System.currentTimeMillis()
                    val newDanger = MapFactoryDangerOneBean(
                        "1",
                        code,
                        item,
                        "A",
                        "",
                        "",
                        "",
                        "0"
                    )
                    // The lists are copied into mutable ones and assigned back, because the
                    // properties hold read-only Lists.
                    val dangers = primaryBean.dangerCategoryList!!.toMutableList()
                    dangers.add(newDanger)
                    primaryBean.dangerCategoryList = dangers

                    val dcode = RiskDcode(upperCode = null, codeCname = item, codeEname = code, comCode = null, introduce = null, configList = RiskDcode.ConfigList(configs = emptyList()),
                        id = RiskDcode.ID(codeCode = code, codeType = "factoryMA")
                    )
                    val dcodes = generalBean.riskDcodeList!!.toMutableList()
                    dcodes.add(dcode)
                    generalBean.riskDcodeList = dcodes

                    dataSources.add(Pair(newDanger, dcode))
                }

            )
        }

        initListView1()


    }

    /**
     * Set in onViewCreated; reading these fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primaryBean: MapFactoryDangerOneBean
    private lateinit var staffCodeList: List<String>

    private lateinit var riskFileNo: String

    /**
     * Wires the list to dataSources, then sets up the row binding, the edit tap, the
     * swipe-to-delete and the add button, and shows the special-category buttons.
     */
    private fun initListView1() {
        binding.recyclerView.setup {
            withDataSource(dataSources)
            withLayoutManager(LinearLayoutManager(activity))
            this@setup.recyclerView.addItemDecoration(
                ColorDividerItemDecoration(
                    requireContext(),
                    R.dimen.dp_8,
                    com.dorlarex.app.lfy.R.color.transparent
                )
            )
            // Each row shows the child's categoryName, or its location when the name is null or
            // empty, plus a tip line that flags a row whose required fields are missing.
            withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, Normal1VH>(R.layout.item_normal_data) {
                onBind(::Normal1VH) { index, item ->
                    if (TextUtils.isEmpty(item.first.categoryName)) {
                        item_tv.text = item.first.location
                    } else {
                        item_tv.text = item.first.categoryName
                    }
                    // 上传前
                    if (uploadBeforeImageAccess(staffCodeList = staffCodeList)) {
                        // At this stage a row passes only if dangerDesc and rectifySuggestion are
                        // filled and at least one config caption starts with "1.". For example,
                        // with both texts filled and captions ["2.a"], the filter is empty and the
                        // tip appears. Each caption must be non-null.
                        if (item.first.dangerDesc.isNullOrEmpty()) {
                            tipTv.text = "存在未填写的必填项"
                        } else if (item.first.rectifySuggestion.isNullOrEmpty()) {
                            tipTv.text = "存在未填写的必填项"
                        } else {
                            val images = item.second.configList?.configs?.filter {
                                it.caption!!.startsWith("1.")
                            }
                            if (images.isNullOrEmpty()) {
                                tipTv.text = "存在未填写的必填项"
                            } else {
                                tipTv.text = ""
                            }
                        }
                    } else {
                        // At the after-upload stage a row needs rectifySituation and at least one
                        // caption starting with "2."; when neither stage applies, the tip is
                        // cleared.
                        if (uploadAfterImageAccess()) {
                            if (item.first.rectifySituation.isNullOrEmpty()) {
                                tipTv.text = "存在未填写的必填项"
                            } else {
                                val images = item.second.configList?.configs?.filter {
                                    it.caption!!.startsWith("2.")
                                }
                                if (images.isNullOrEmpty()) {
                                    tipTv.text = "存在未填写的必填项"
                                } else {
                                    tipTv.text = ""
                                }
                            }
                        } else {
                            tipTv.text = ""
                        }
                    }
                }
                // Opens the detail editor for the tapped row, passing the row's pair, the staff
                // codes, riskFileNo, ext1 as serialno and the row index. The result handler reads
                // the index back as POSITION to find the row to update. ext1 must be non-null.
                onChildViewClick(Normal1VH::expend_iv) { index, view ->
                    val defaultDesc =
                        generalBean.riskReportAccidentPrevention!!.ext1!!
                    startEditHiddenDetailForResult.launch(
                        EditHiddenDetailActivity.newIntent(
                            requireContext(),
                            dataSources.get(index).first,
                            dataSources.get(index).second,
                            staffCodeList,
                            riskFileNo,
                            index,
                            false,
                            serialno = defaultDesc,
                            hazardType = EditHiddenDetailActivity.generalHazards
                        )
                    )
                }
            }
            // Deletes by categoryCode, so every child and every RiskDcode that shares the swiped
            // row's code is removed from primaryBean and generalBean. A null riskDcodeList stays
            // null.
            withSwipeAction(SwipeLocation.LEFT) {
                icon(R.drawable.ic_delete)
                text(R.string.delete)
                color(com.lansalix.video.R.color.red)
                callback { index, item ->
                    @Suppress("UNCHECKED_CAST")
                    val swiped = item as Pair<MapFactoryDangerOneBean, RiskDcode>
                    primaryBean.dangerCategoryList =
                        primaryBean.dangerCategoryList?.filter { it.categoryCode != swiped.first.categoryCode }
                    generalBean.riskDcodeList =
                        generalBean.riskDcodeList?.filter { it.id!!.codeCode != swiped.first.categoryCode }
                    true
                }
            }
        }
        // setOnClickListener replaces any earlier listener on the view, so this handler is the one
        // attached after setup. It builds and appends the item the same way as the listener in
        // onViewCreated.
        this.binding.add.setOnClickListener {
            showDialog(
                CreateDangerItemDialog { item ->
                    val code = "genSafeHazard" + System.currentTimeMillis()
                    val newDanger = MapFactoryDangerOneBean(
                        "1",
                        code,
                        item,
                        "A",
                        "",
                        "",
                        "",
                        "0"
                    )
                    val dangers = primaryBean.dangerCategoryList!!.toMutableList()
                    dangers.add(newDanger)
                    primaryBean.dangerCategoryList = dangers

                    val dcode = RiskDcode(upperCode = null, codeCname = item, codeEname = code, comCode = null, introduce = null, configList = RiskDcode.ConfigList(configs = emptyList()),
                        id = RiskDcode.ID(codeCode = code, codeType = "factoryMA")
                    )
                    val dcodes = generalBean.riskDcodeList!!.toMutableList()
                    dcodes.add(dcode)
                    generalBean.riskDcodeList = dcodes

                    dataSources.add(Pair(newDanger, dcode))
                }

            )
        }
        // Each special button is shown only if some category code starts with its prefix, and the
        // prefix is passed as the model. For example, a category coded "factoryGenBC01" reveals
        // specialFive. Every categoryCode must be non-null. A button stays as the layout set it
        // when there is no match.
        val temp = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenChemicals")
        }
        if (!temp.isNullOrEmpty()) {
            binding.special.visibility = View.VISIBLE
            binding.special.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenChemicals")
            }
        }
        val temp2 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenGasStation")
        }
        if (!temp2.isNullOrEmpty()) {
            binding.specialSecond.visibility = View.VISIBLE
            binding.specialSecond.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenGasStation")
            }
        }
        val temp3 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenFireworks")
        }
        if (!temp3.isNullOrEmpty()) {
            binding.specialThree.visibility = View.VISIBLE
            binding.specialThree.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenFireworks")
            }
        }

        // Same prefix check for road passenger categories.
        val temp4 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenRoadPassenger")
        }
        if (!temp4.isNullOrEmpty()) {
            binding.specialFour.visibility = View.VISIBLE
            binding.specialFour.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenRoadPassenger")
            }
        }

        val temp5 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenSmeltMetals")
        }
        if (!temp5.isNullOrEmpty()) {
            binding.specialSex.visibility = View.VISIBLE
            binding.specialSex.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenSmeltMetals")
            }
        }

        // Same prefix check for the BC prefix, which drives specialFive.
        val temp6 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenBC")
        }
        if (!temp6.isNullOrEmpty()) {
            binding.specialFive.visibility = View.VISIBLE
            binding.specialFive.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenBC")
            }
        }
        // Same prefix check for environmental risk categories.
        val temp7 = generalBean.dangerCategoryList?.filter {
            it.categoryCode!!.startsWith("factoryGenEnvironmentalRisk")
        }
        if (!temp7.isNullOrEmpty()) {
            binding.specialSeven.visibility = View.VISIBLE
            binding.specialSeven.setOnClickListener {
                goToNormalDangerInputFixedActivity("factoryGenEnvironmentalRisk")
            }
        }
    }

    /**
     * Looks up the three row views once per holder, so binding only sets their text.
     */
    class Normal1VH(v: View) : RecyclerView.ViewHolder(v) {
        val item_tv = v.findViewById<AppCompatTextView>(R.id.item_tv)
        val expend_iv = v.findViewById<ImageView>(R.id.expend_iv)
        val tipTv = v.findViewById<AppCompatTextView>(R.id.tip_tv)
    }


    /**
     * Shared by the list, the add dialog, the swipe handler and the edit result, and it lives as
     * long as the fragment rather than the view.
     */
    private val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, before
     * it is created, which is when registerForActivityResult must be called.
     */
    private val startEditHiddenDetailForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // -1 is the fallback when POSITION is absent, and such a result is ignored.
                    val pos = it.getIntExtra("POSITION", -1)
                    if (pos != -1) {
                        // 选择性重新获取
                        dataSources.invalidateAt(pos)
                        // The result must carry a non-null RiskDcode under "bean".
                        val bean = it.extras!!.getParcelable<RiskDcode>("bean")!!
                        // A returned code is appended when no entry with the same codeCode
                        // exists. Otherwise it replaces that entry, and the row takes the new code.
                        var exists = false;
                        // Scans the whole list rather than stopping early, and compares codeCode
                        // values that may be null on either side.
                        generalBean.riskDcodeList?.forEach {
                            if (it.id?.codeCode == bean.id?.codeCode) {
                                exists = true
                            }
                        }
                        if (!exists) {
                            // When riskDcodeList is null the copy is null too, so nothing is
                            // added.
                            val list = generalBean.riskDcodeList?.toArrayList()
                            list?.add(bean)
                            generalBean.riskDcodeList = list
                        } else {
                            // map keeps the order and replaces every entry whose codeCode matches.
                            generalBean.riskDcodeList = generalBean.riskDcodeList?.map { code ->
                                if (code.id?.codeCode == bean.id?.codeCode) bean else code
                            }
                        }
                        // Removing and then inserting at the same index keeps the row in place,
                        // keeps its category item and pairs it with the returned code.
                        val row = dataSources[pos]
                        dataSources.removeAt(pos)
                        dataSources.insert(pos, Pair(row.first, bean))
                    }
                }
            }
        }

    /**
     * The model is the category prefix chosen by the button. The report is assigned the snapshot
     * from onViewCreated, so the fixed-item screen receives those categories.
     */
    private fun goToNormalDangerInputFixedActivity(model: String) {
        generalBean.dangerCategoryList = dataSourceDangerCategoryList
        startActivity(
            NormalDangerInputFixedActivity.newIntent(
                requireContext(),
                generalBean,
                model
            )
        )
    }


}
