/*
 * Shows the hazard entries of one category, chosen by `model`, from a report bean, and pairs each
 * entry with the `RiskDcode` record whose id `codeCode` equals the entry's `categoryCode`. Entries
 * can be added through a dialog, deleted by a left swipe, or edited in `EditHiddenDetailActivity`,
 * and each change is written back into the lists held by `generalBean`. `onViewCreated` resolves
 * `primaryBean`, then `initCategoryList` reveals buttons that open
 * `ImportantDangerFirstInputActivity` for special categories, then `initRecyclerView` fills
 * `dataSources`. The row index is the position sent to the editor and read back from its result.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.hidden

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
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
import com.dorlarex.riskcontrol.feature.safe_factory.hidden.important.ImportantDangerFirstInputActivity
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.MapFactoryDangerOneBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.ReportGeneralBean
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.feature.safe_factory.uploadAfterImageAccess
import com.dorlarex.riskcontrol.feature.safe_factory.uploadBeforeImageAccess
import com.dorlarex.riskcontrol.util.system.showDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.SingleRecyclerviewBinding
import com.dorlarex.riskctrl.extension.ColorDividerItemDecoration
import com.dorlarex.riskctrl.extension.toArrayList

/**
 * Both values are replaced in `onCreate` when the fragment is rebuilt from a saved `Bundle`.
 */
class ImportantDangerFirstInputFragment(var generalBean:ReportGeneralBean,var model:String) : Fragment() {

	/**
	 * Used when the framework recreates the fragment: it gives an all-null bean and an empty
	 * `model`, which `onCreate` overwrites if saved state exists.
	 */
	constructor() : this(ReportGeneralBean(null, null, null, null, null, null, null, null, null, null, null), "")

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Each key falls back to the current value when it is absent from the `Bundle`.
		savedInstanceState?.let {
			generalBean = it.getParcelable("generalBean") ?: generalBean
			model = it.getString("model", model)
		}
	}

	/**
	 * Saves the pair that `onCreate` reads back, so the no-argument constructor path ends up with
	 * the same bean and category.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable("generalBean", generalBean)
		outState.putString("model", model)
	}

	private lateinit var binding: SingleRecyclerviewBinding
	/**
	 * Row list for the adapter, each row an entry paired with its record; the swipe action and the
	 * editor result update it by index.
	 */
	val dataSources = dataSourceTypedOf<Pair<MapFactoryDangerOneBean, RiskDcode>>()
	/**
	 * Copy of the category list taken in `onViewCreated`; it is put back on `generalBean` before
	 * the category activity is opened.
	 */
	private val dataSourceDangerCategoryList = arrayListOf<MapFactoryDangerOneBean>()
	lateinit var primaryBean: MapFactoryDangerOneBean
	lateinit var staffCodeList: List<String>
	lateinit var riskFileNo:String

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = SingleRecyclerviewBinding.inflate(inflater)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Takes the first category whose `categoryCode` equals `model`; if there is none, or the
		// list is null, a new bean with only its last field set to "1" is used.
		primaryBean = if(generalBean.dangerCategoryList?.filter { it.categoryCode==model }.isNullOrEmpty()) {
			MapFactoryDangerOneBean(
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				"1"
			)
		}else{
			generalBean.dangerCategoryList!!.filter { it.categoryCode==model }[0]
		}
		dataSourceDangerCategoryList.addAll(generalBean.dangerCategoryList!!)
		staffCodeList = generalBean.riskReportAccidentPrevention?.staffCodeList?:ArrayList()
		// Requires `riskReportAccidentPrevention` and its `riskFileNo` to be non-null.
		riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
		binding.add.setOnClickListener {
			// The dialog passes the entered name as `it`. The code is "majorHazard" plus the
			// current time in milliseconds, and it becomes both the entry's `categoryCode` and the
			// record's id `codeCode`, which links the two in the same way `initRecyclerView`
			// matches them. The pair is appended to `primaryBean`, to `riskDcodeList` and to the
			// rows.
			showDialog(CreateDangerItemDialog(action = {
				val code = "majorHazard"+System.currentTimeMillis()
				val dangerCode = MapFactoryDangerOneBean("1", code,it,"A","","","","1")
				primaryBean.dangerCategoryList = primaryBean.dangerCategoryList!!.toMutableList().apply {
					add(dangerCode)
				}
				val riskCode = RiskDcode(
					null,
					it,
					code,
					null,
					null,
					RiskDcode.ConfigList(emptyList()),
					RiskDcode.ID(code, "factoryMA")
				)
				generalBean.riskDcodeList = generalBean.riskDcodeList!!.toMutableList().also {list ->
					list.add(riskCode)
				}
				dataSources.add(Pair(dangerCode,riskCode))
			}))
		}
		// `initRecyclerView` resolves `primaryBean` and `staffCodeList` again before it builds the
		// rows.
		initCategoryList()
		initRecyclerView()
	}

	/**
	 * A button is shown only when a matching category exists and its first match has a non-empty
	 * sub-list. The three "otherIndustry" codes share `binding.special`, so when several qualify,
	 * the listener set last wins, in the order otherIndustryF3, otherIndustryNew, otherIndustry.
	 */
	fun initCategoryList(){
		generalBean.dangerCategoryList?.filter { it.categoryCode=="otherIndustry" }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.special.visibility = View.VISIBLE
					binding.special.setOnClickListener {
						goToImportantDangerFirstInputActivity("otherIndustry")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode=="otherIndustryNew" }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.special.visibility = View.VISIBLE
					binding.special.setOnClickListener {
						goToImportantDangerFirstInputActivity("otherIndustryNew")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode=="otherIndustryF3" }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.special.visibility = View.VISIBLE
					binding.special.setOnClickListener {
						goToImportantDangerFirstInputActivity("otherIndustryF3")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode=="chemicals" }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialSecond.visibility = View.VISIBLE
					binding.specialSecond.setOnClickListener {
						goToImportantDangerFirstInputActivity("chemicals")
					}
				}
			}
		}
		// Prefix matches send only the bare prefix to the activity; for example, a category coded
		// "fireCracker2" opens with "fireCracker". These filters require each `categoryCode` to be
		// non-null.
		generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("fireCracker") }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialThree.visibility = View.VISIBLE
					binding.specialThree.setOnClickListener {
						goToImportantDangerFirstInputActivity("fireCracker")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("houseAndMunicipal") }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialFive.visibility = View.VISIBLE
					// This button alone takes its label from the matched category's name.
					binding.specialFive.text = this[0].categoryName
					binding.specialFive.setOnClickListener {
						goToImportantDangerFirstInputActivity("houseAndMunicipal")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("smeltMetal") }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialSex.visibility = View.VISIBLE
					binding.specialSex.setOnClickListener {
						goToImportantDangerFirstInputActivity("smeltMetal")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("coalIndustry") }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialSeven.visibility = View.VISIBLE
					binding.specialSeven.setOnClickListener {
						goToImportantDangerFirstInputActivity("coalIndustry")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode!!.startsWith("nonCoalMine") }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialEighth.visibility = View.VISIBLE
					binding.specialEighth.setOnClickListener {
						goToImportantDangerFirstInputActivity("nonCoalMine")
					}
				}
			}
		}
		generalBean.dangerCategoryList?.filter { it.categoryCode=="roadTransportation" }?.apply {
			if(!this.isNullOrEmpty()){
				if(!this[0].dangerCategoryList.isNullOrEmpty()){
					binding.specialNine.visibility = View.VISIBLE
					binding.specialNine.setOnClickListener {
						goToImportantDangerFirstInputActivity("roadTransportation")
					}
				}
			}
		}
		// The add button is shown whatever categories exist.
		binding.add.visibility = View.VISIBLE
	}

	/**
	 * `model` here is the category to open, not the field of the same name.
	 */
	private fun goToImportantDangerFirstInputActivity(model: String){
		//保存数据
		generalBean.dangerCategoryList = dataSourceDangerCategoryList
		startActivity(ImportantDangerFirstInputActivity.newIntent(requireContext(),generalBean, model))
	}

	//初始化列表数据
	fun initRecyclerView(){
		// If no category matches `model`, no rows are added, but the adapter is still set up so
		// that added entries appear.
		if(generalBean.dangerCategoryList!!.filter { it.categoryCode==model }.isNotEmpty()){
			primaryBean = generalBean.dangerCategoryList!!.filter { it.categoryCode==model }[0]
			staffCodeList = generalBean.riskReportAccidentPrevention!!.staffCodeList?:ArrayList()
			riskFileNo = generalBean.riskReportAccidentPrevention!!.riskFileNo!!
			// A null sub-list becomes empty, so the loop below and the later filters have a list
			// to work on.
			if(primaryBean.dangerCategoryList==null) primaryBean.dangerCategoryList = emptyList()
			// For each entry, the first record whose id `codeCode` equals the entry's
			// `categoryCode` is used. When no record matches, a new one with empty configs is
			// built for the row only; it joins `riskDcodeList` once the editor returns it, through
			// the not-found branch of the result handler.
			primaryBean.dangerCategoryList!!.forEach { ele ->
				var hasValue:RiskDcode? = null
				for(img in generalBean.riskDcodeList!!){
					if(img.id!!.codeCode == ele.categoryCode){
						hasValue = img
						break
					}
				}
				if(hasValue==null){
					//初始化
					hasValue = RiskDcode(
						null,
						ele.categoryName,
						ele.categoryCode,
						null,
						null,
						RiskDcode.ConfigList(emptyList()),
						RiskDcode.ID(ele.categoryCode, "factoryMA")
					)
				}
				dataSources.add(Pair(ele,hasValue))
			}
		}
		binding.recyclerView.setup {
			withDataSource(dataSources)
			withLayoutManager(LinearLayoutManager(activity))
			recyclerView.addItemDecoration(
				ColorDividerItemDecoration(
					requireContext(),
					R.dimen.dp_8,
					com.dorlarex.app.lfy.R.color.transparent
				)
			)
			withItem<Pair<MapFactoryDangerOneBean, RiskDcode>, Normal1VH>(R.layout.item_normal_data) {
				onBind(::Normal1VH) { index,item->
					item_tv.text = if(TextUtils.isEmpty(item.first.categoryName))item.first.location else item.first.categoryName
					// The before-image check comes first. It flags a missing `dangerDesc` or
					// `rectifySuggestion`, or the absence of any config whose caption starts with
					// "1.". Otherwise the after-image check flags a missing `rectifySituation` or
					// the absence of a "2." caption. For example, under the before check, a record
					// whose only caption is "2.a" shows the warning. Captions must be non-null.
					tipTv.text = when{
						uploadBeforeImageAccess(staffCodeList)->{
							if(item.first.dangerDesc.isNullOrEmpty() || item.first.rectifySuggestion.isNullOrEmpty()||item.second.configList?.configs?.filter { it.caption!!.startsWith("1.") }.isNullOrEmpty()){
								"存在未填写的必填项"
							}else{
								""
							}
						}
						uploadAfterImageAccess()->{
							if(item.first.rectifySituation.isNullOrEmpty()||item.second.configList?.configs?.filter { it.caption!!.startsWith("2.") }.isNullOrEmpty()){
								"存在未填写的必填项"
							}else{
								""
							}
						}
						else->""
					}
				}
				// Sends the row index as the position, and the result handler uses it to replace
				// the same row.
				onChildViewClick(Normal1VH::expend_iv) { index, _ ->
					startEditHiddenDetailForResult.launch(
						EditHiddenDetailActivity.newIntent(
							requireContext(),
							dataSources.get(index).first,
							dataSources.get(index).second,
							staffCodeList,
							riskFileNo,
							index,
							false,
							generalBean.riskReportAccidentPrevention!!.ext1!!,
							EditHiddenDetailActivity.majorHiddenDanger
						)
					)
				}
			}
			withSwipeAction(SwipeLocation.LEFT) {
				icon(R.drawable.ic_delete)
				text(R.string.delete)
				color(com.lansalix.video.R.color.red)
				// Removes the entry from `primaryBean` and its record from `riskDcodeList` by
				// code; returning true tells the swipe action to remove the row itself.
				callback { _, item ->
					val data = item as Pair<MapFactoryDangerOneBean,RiskDcode>
					primaryBean.dangerCategoryList = primaryBean.dangerCategoryList?.filter { it.categoryCode!=data.first.categoryCode }
					generalBean.riskDcodeList = generalBean.riskDcodeList?.filter { it.id!!.codeCode!=data.first.categoryCode }
					true
				}
			}
		}
	}

	/**
	 * Registered as a property initializer so that registration happens before the fragment
	 * starts. Results that are not `RESULT_OK`, and those without a "POSITION" extra (read as -1),
	 * are ignored.
	 */
	val startEditHiddenDetailForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
	) { result: ActivityResult ->
		if(result.resultCode == Activity.RESULT_OK) {
			result.data?.apply {
				val position = getIntExtra("POSITION", -1)
				if(position != -1){
					dataSources.invalidateAt(position)
					// A "bean" extra is required whenever a position is returned.
					val hiddenBean = extras!!.getParcelable<RiskDcode>("bean")!!
					// Records are keyed by id codeCode. The returned bean is added if none with
					// that code is stored, and otherwise replaces the stored one; the row takes it
					// too.
					var hasBeen = false
					generalBean.riskDcodeList?.forEach {
						if(it.id?.codeCode==hiddenBean.id?.codeCode) hasBeen = true
					}
					if(!hasBeen) generalBean.riskDcodeList = generalBean.riskDcodeList?.toArrayList()?.apply {
						add(hiddenBean)
					} else generalBean.riskDcodeList = generalBean.riskDcodeList?.map {
						if(it.id?.codeCode==hiddenBean.id?.codeCode) hiddenBean else it
					}
					// The row keeps its entry and takes the returned record; removing and then
					// inserting at the same index leaves it in place.
					val row = dataSources[position]
					dataSources.removeAt(position)
					dataSources.insert(position, Pair(row.first, hiddenBean))
				}
			}
		}
	}

	/**
	 * Holds the title, the expand icon and the tip text of one `item_normal_data` row.
	 */
	class Normal1VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val item_tv: AppCompatTextView = itemView.findViewById(R.id.item_tv)
		val expend_iv:ImageView = itemView.findViewById(R.id.expend_iv)
		val tipTv:AppCompatTextView = itemView.findViewById(R.id.tip_tv)
	}
}
