package com.dorlarex.riskctrl.risk_report.full

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.commonn.data.*
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.RB2GroupComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.components.input_component.TextShowComponent
import com.dorlarex.riskctrl.components.input_component.getTitleComponent
import com.dorlarex.riskctrl.extension.BaseScreen
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.proccessDigitsData

class EnvironmentScreen(titl: String) : BaseScreen(titl) {
  override val layoutId: Int = R.layout.single_content_layout
  /**
   * The view model is scoped to the parent fragment, so this screen shares one RiskReportFullVM
   * instance, and its riskInsRiskReportVo, with every other fragment under the same parent. Edits
   * made here are visible to those siblings without any extra hand-off.
   */
  val vm by viewModels<RiskReportFullVM>(ownerProducer = { requireParentFragment() })

  private lateinit var aveRainfalTs: TextShowComponent
  private lateinit var havePondingTs: TextShowComponent
  private lateinit var pondingTs: TextShowComponent
  private lateinit var haveBlizzardTs: TextShowComponent
  private lateinit var itemAreaTypeSc: SingleChoiceComponent
  private lateinit var itemEnvironmentSc: SingleChoiceComponent
  private lateinit var itemDistanceInput: InputComponent
  private lateinit var comparedTerrainSc: SingleChoiceComponent
  private lateinit var comparedDegreeInput: InputComponent
  private lateinit var insTerrainSc: SingleChoiceComponent
  private lateinit var lowGoodsInput: InputComponent
  private lateinit var snowLossHistorySc: SingleChoiceComponent
  private lateinit var addEnvironmentInput: InputComponent
  private lateinit var collapseHisTs: TextShowComponent
  private lateinit var haveCollapseTs: TextShowComponent
  private lateinit var haveThunderTs: TextShowComponent
  private lateinit var earthquakeNumTs: TextShowComponent
  private lateinit var earthquakeHisTs: TextShowComponent
  private lateinit var impactLevTs: TextShowComponent
  private lateinit var haveEarthquakeTs: TextShowComponent
  private lateinit var impactNumTs: TextShowComponent
  private lateinit var entryLevTs: TextShowComponent
  private lateinit var entryNumTs: TextShowComponent
  private lateinit var haveCycloneTs: TextShowComponent
  private lateinit var cycloneMonthTs: TextShowComponent
  private lateinit var addMessageInput: InputComponent
  private lateinit var burningFlagRB: RB2GroupComponent
  private lateinit var northHeightInput: InputComponent
  private lateinit var distanceAroundSc: SingleChoiceComponent
  private lateinit var northConstructionSc: SingleChoiceComponent
  private lateinit var northDistanceInput: InputComponent
  private lateinit var northOccupationSc: SingleChoiceComponent
  private lateinit var southHeightInput: InputComponent
  private lateinit var southConstructionSc: SingleChoiceComponent
  private lateinit var southDistanceInput: InputComponent
  private lateinit var southOccupationSc: SingleChoiceComponent
  private lateinit var westHeightInput: InputComponent
  private lateinit var westConstructionSc: SingleChoiceComponent
  private lateinit var westDistanceInput: InputComponent
  private lateinit var westOccupationSc: SingleChoiceComponent
  private lateinit var eastHeightInput: InputComponent
  private lateinit var eastConstructionSc: SingleChoiceComponent
  private lateinit var eastDistanceInput: InputComponent
  private lateinit var eastOccupationSc: SingleChoiceComponent

  override fun onInitView(view: View){
    // One LayoutParams object is passed to every field added below. Changing its margins after
    // these addView calls would affect every field that uses it, not just one.
    val lp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply{
          bottomMargin = requireContext().dp2px(R.dimen.dp_20)
          marginStart = requireContext().dp2px(R.dimen.dp_23)
          marginEnd = requireContext().dp2px(R.dimen.dp_23)
        }

    // Section titles get only a bottom margin, with no start or end margins, so they span wider
    // than the indented fields that use lp.
    val titleLp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply{
          bottomMargin = requireContext().dp2px(R.dimen.dp_20)
        }
    //区域年平均降雨量
    aveRainfalTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("区域年平均降雨量(mm)")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //历史是否发生过积水
    havePondingTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("历史是否发生过积水", report_full_environment_havePonding)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //最高积水水位
    pondingTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("最高积水水位(mm)")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //区域降雪量暴雪记录
    haveBlizzardTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("区域降雪量暴雪记录", report_full_environment_haveBlizzard)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //标的所在区域类型
    itemAreaTypeSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("标的所在区域类型", 0, report_full_environment_itemAreaType, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //标的周围环境
    itemEnvironmentSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("标的周围环境", 0, report_full_environment_itemEnvironment, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //沿江河湖海或靠山距离(m)
    itemDistanceInput = InputComponent(
        requireContext(),
        InputComponent.Builder("沿江河湖海或靠山距离（m）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
      .apply {
        textInputEditText.filter(2, 0.0, 0.0)
      }
    //周围道路或建筑物相比
    comparedTerrainSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("周围道路或建筑物相比", 0, report_simple_environment_comparedTerrain, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //比较程度
    comparedDegreeInput = InputComponent(
        requireContext(),
        InputComponent.Builder("比较程度", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //企业内地势情况
    insTerrainSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("企业内地势情况", 0, report_full_environment_insTerrain, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //低洼处标的物存放情况
    lowGoodsInput = InputComponent(
        requireContext(),
        InputComponent.Builder("低洼处标的物存放情况", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //厂区历史雪灾损失
    snowLossHistorySc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("厂区历史雪灾损失", 0, report_full_environment_snowLossHistory, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //标的周围环境补充
    addEnvironmentInput = InputComponent(
        requireContext(),
        InputComponent.Builder("标的周围环境补充", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //标的所在省份近5年热带气旋情况
    requireView().findViewById<LinearLayout>(R.id.content).addView(
        getTitleComponent(requireContext(), "标的所在省份近5年热带气旋情况"), titleLp
    )
    //热带气旋影响程度
    haveCycloneTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("热带气旋影响程度", report_full_environment_haveCyclone)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //热带气旋影响月份
    cycloneMonthTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("热带气旋影响月份")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //登陆个数
    entryNumTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("登陆个数")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //登陆最大等级
    entryLevTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("登陆最大等级")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //影响个数
    impactNumTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("影响个数")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //影响最大等级
    impactLevTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("影响最大等级")
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //是否位于地震带上
    haveEarthquakeTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("是否位于地震带上", report_full_environment_haveEarthquake)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //所在地区地震最高烈度
    earthquakeHisTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("所在地区地震最高烈度", report_full_environment_earthquakeHis)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //近十年地震损失次数
    earthquakeNumTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("近十年地震损失次数", report_full_environment_earthquakeNum)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //所在地属于
    haveThunderTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("所在地属于", report_full_environment_haveThunder)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //是否处于泥石流、滑坡、崩塌多发区
    haveCollapseTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("是否处于泥石流、滑坡、崩塌多发区", report_full_environment_haveCollapse)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //是否发生过重大泥石流、滑坡、崩塌灾害
    collapseHisTs = TextShowComponent(
        requireContext(),
        TextShowComponent.Builder("是否发生过重大泥石流、滑坡、崩塌灾害", report_full_environment_collapseHis)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //周围建筑物状况
    requireView().findViewById<LinearLayout>(R.id.content).addView(
        getTitleComponent(requireContext(), "周围建筑物状况"), titleLp
    )
    //(东)占用性质
    eastOccupationSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(东)占用性质", 0, report_full_environment_eastOccupation, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(东)距离（米）
    eastDistanceInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(东)距离（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(东)建筑结构
    eastConstructionSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(东)建筑结构", 0, report_full_environment_eastConstruction, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(东)建筑高度（米）
    eastHeightInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(东)建筑高度（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(西)占用性质
    westOccupationSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(西)占用性质", 0, report_full_environment_westOccupation, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(西)距离（米）
    westDistanceInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(西)距离（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(西)建筑结构
    westConstructionSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(西)建筑结构", 0, report_full_environment_westConstruction, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(西)建筑高度（米）
    westHeightInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(西)建筑高度（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(南)占用性质
    southOccupationSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(南)占用性质", 0, report_full_environment_southOccupation, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(南)距离（米）
    southDistanceInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(南)距离（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(南)建筑结构
    southConstructionSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(南)建筑结构", 0, report_full_environment_southConstruction, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(南)建筑高度（米）
    southHeightInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(南)建筑高度（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(北)占用性质
    northOccupationSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(北)占用性质", 0, report_full_environment_northOccupation, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(北)距离（米）
    northDistanceInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(北)距离（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(北)建筑结构
    northConstructionSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("(北)建筑结构", 0, report_full_environment_northConstruction, false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //(北)建筑高度（米）
    northHeightInput = InputComponent(
        requireContext(),
        InputComponent.Builder("(北)建筑高度（米）", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //与周边建筑物间距
    distanceAroundSc = SingleChoiceComponent(
        requireContext(),
        this,
        SingleChoiceComponent.Builder("与周边建筑物间距", 0, report_full_environment_distanceAround, true)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //建筑物间过道是否堆放可燃物可能导致延烧
    val relist = listOf("是" to "A", "否" to "B")
    // Each pair maps the label shown on the radio button to the second element. That second
    // element is what burningFlag receives through the listener and what updateValue is given back
    // in initData.
    burningFlagRB = RB2GroupComponent(
            requireContext(),
            RB2GroupComponent.Builder("建筑物间过道是否堆放可燃物可能导致延烧", true, relist)
        )
        .also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }
    //信息补充
    addMessageInput = InputComponent(
        requireContext(),
        InputComponent.Builder("信息补充", false)
    ).also { requireView().findViewById<LinearLayout>(R.id.content).addView(it, lp) }

    // Fields are filled before any listener is registered. Any callback that updateValue might
    // fire while the screen is being populated therefore cannot write back into the model.
    // Swapping these two calls could push display-formatted values into the report before the user
    // touches anything.
    initData()
    initListener()
  }

  /**
   * Screens under the parent are shown and hidden rather than recreated, so onInitView runs only
   * once. This hook is the only place that pulls fresh model data into the already-built views.
   */
  override fun onHiddenChanged(hidden: Boolean){
    super.onHiddenChanged(hidden)
    if(!hidden){
      // Reload only when the shared view model asks for it. The flag is cleared straight after, so
      // each request causes a single reload, and later show/hide cycles keep whatever the user
      // typed.
      if(vm.isRefresEnvironmentScreen){
        initData()
        vm.isRefresEnvironmentScreen = false
      }
    }
  }

  /**
   * Every read goes through riskReportEnvironmentList?.get(0). A null report or a null list yields
   * null, and the elvis then turns that into "" for display. The list itself must hold at least
   * one entry, because get(0) on an empty list throws rather than returning null.
   */
  private fun initData(){
    aveRainfalTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.aveRainfal ?: "")
    havePondingTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.havePonding ?: "")
    // The ponding level row is shown only when havePonding is exactly "1". Null, "" or any other
    // code hides it. The hidden row's model value is left as it is, not cleared.
    if(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.havePonding == "1"){
      pondingTs.visible()
      pondingTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.ponding ?: "")
    }else{
      pondingTs.hide()
    }
    haveBlizzardTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveBlizzard ?: "")
    itemAreaTypeSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemAreaType ?: "")
    itemEnvironmentSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemEnvironment ?: "")
    // The stored itemDistance is normalised to two digits and written back into the model before
    // it is shown. This keeps the saved value and the displayed text identical. It also means that
    // opening or refreshing the screen changes the model even if the user edits nothing.
    vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemDistance =
        proccessDigitsData(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemDistance, 2)
    itemDistanceInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemDistance ?: "")
    comparedTerrainSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.comparedTerrain ?: "")
    comparedDegreeInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.comparedDegree ?: "")
    insTerrainSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.insTerrain ?: "")
    // This uses the same rule as the insTerrain listener: lowGoods is visible only for code "A".
    // Unlike the listener, this path never clears lowGoods when it is hidden, so a stored value
    // survives a reload until the user picks another terrain option.
    if(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.insTerrain == "A"){
      lowGoodsInput.visible()
      lowGoodsInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.lowGoods ?: "")
    }else{
      lowGoodsInput.hide()
    }

    snowLossHistorySc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.snowLossHistory ?: "")
    addEnvironmentInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.addEnvironment ?: "")
    collapseHisTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.collapseHis ?: "")
    haveCollapseTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveCollapse ?: "")
    haveThunderTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveThunder ?: "")
    earthquakeNumTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.earthquakeNum ?: "")
    earthquakeHisTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.earthquakeHis ?: "")
    impactLevTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.impactLev ?: "")
    haveEarthquakeTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveEarthquake ?: "")
    impactNumTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.impactNum ?: "")
    entryLevTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.entryLev ?: "")
    entryNumTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.entryNum ?: "")
    haveCycloneTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveCyclone ?: "")
    // The rule here is inverted compared with ponding. The month row is hidden only for the exact
    // code "0", so a null or empty haveCyclone still shows it, with cycloneMonth or "".
    if(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.haveCyclone == "0"){
      cycloneMonthTs.hide()
    }else{
      cycloneMonthTs.visible()
      cycloneMonthTs.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.cycloneMonth ?: "")
    }

    addMessageInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.addMessage ?: "")
    burningFlagRB.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.burningFlag ?: "")
    northHeightInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northHeight ?: "")
    distanceAroundSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.distanceAround ?: "")
    northConstructionSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northConstruction ?: "")
    northDistanceInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northDistance ?: "")
    northOccupationSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northOccupation ?: "")
    southHeightInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southHeight ?: "")
    southConstructionSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southConstruction ?: "")
    southDistanceInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southDistance ?: "")
    southOccupationSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southOccupation ?: "")
    westHeightInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westHeight ?: "")
    westConstructionSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westConstruction ?: "")
    westDistanceInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westDistance ?: "")
    westOccupationSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westOccupation ?: "")
    eastHeightInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastHeight ?: "")
    eastConstructionSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastConstruction ?: "")
    eastDistanceInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastDistance ?: "")
    eastOccupationSc.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastOccupation ?: "")
  }

  private fun initListener(){
    // For the single-choice components, only the first callback argument is stored in the model;
    // the second is ignored everywhere in this method.
    itemAreaTypeSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemAreaType = value
    }
    itemEnvironmentSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemEnvironment = value
    }
    // Input listeners store the raw callback value. The two-digit normalisation applied to
    // itemDistance in initData is not repeated here, so the stored text is whatever the listener
    // delivers until the next initData.
    itemDistanceInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.itemDistance = it
    }
    comparedTerrainSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.comparedTerrain = value
    }
    comparedDegreeInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.comparedDegree = it
    }
    // Changing the terrain choice also drives the dependent lowGoods field. The model is updated
    // first, so the visibility check uses the same value that was just stored.
    insTerrainSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.insTerrain = value
      // Reselecting "A" redisplays whatever lowGoods now holds in the model. After an earlier
      // non-"A" choice, that is the "" written below, so the earlier text does not come back.
      if(value == "A"){
        lowGoodsInput.visible()
        lowGoodsInput.updateValue(vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.lowGoods ?: "")
      }else{
        // Leaving "A" clears lowGoods in the model as well as hiding the input. This keeps the
        // report from carrying a lowGoods value for a terrain that no longer has one.
        lowGoodsInput.hide()
        vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.lowGoods = ""
      }
    }
    lowGoodsInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.lowGoods = it
    }
    snowLossHistorySc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.snowLossHistory = value
    }
    addEnvironmentInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.addEnvironment = it
    }
    addMessageInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.addMessage = it
    }
    // burningFlag is set from the radio group's callback, which yields the codes listed in relist.
    burningFlagRB.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.burningFlag = it
    }
    northHeightInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northHeight = it
    }
    distanceAroundSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.distanceAround = value
    }
    northConstructionSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northConstruction = value
    }
    northDistanceInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northDistance = it
    }
    northOccupationSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.northOccupation = value
    }
    southHeightInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southHeight = it
    }
    southConstructionSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southConstruction = value
    }
    southDistanceInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southDistance = it
    }
    southOccupationSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.southOccupation = value
    }
    westHeightInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westHeight = it
    }
    westConstructionSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westConstruction = value
    }
    westDistanceInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westDistance = it
    }
    westOccupationSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.westOccupation = value
    }
    eastHeightInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastHeight = it
    }
    eastConstructionSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastConstruction = value
    }
    eastDistanceInput.resultListener = {
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastDistance = it
    }
    eastOccupationSc.resultListener = { value, _ ->
      vm.riskInsRiskReportVo?.riskReportEnvironmentList?.get(0)?.eastOccupation = value
    }
  }
}
