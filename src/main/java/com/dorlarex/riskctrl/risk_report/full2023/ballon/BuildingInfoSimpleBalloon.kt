/*
 * Shows a popup menu beside an anchor view with two actions for building entries: add a new entry,
 * or open a list of existing entries. Each entry's asset share is a percentage, and the running
 * total is kept as a decimal string. show stores the list, the total and three callbacks before
 * the popup appears, and the click handlers read them later. Adding opens EditPane with no entry.
 * The list action opens ListPane, whose rows open a detail dialog that can edit an entry through
 * EditPane or delete it. Each path reports the new total back through a callback.
 */
package com.dorlarex.riskctrl.risk_report.full2023.ballon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.model.dto.risk.report.request.RiskReportConstructInfoNewDTO
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.getContentByCode
import com.dorlarex.riskctrl.commonn.data.report_simple_building_stru
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.commonn.extension.textShowComponent
import com.dorlarex.riskctrl.commonn.extension.textShowInKVComponent
import com.dorlarex.riskctrl.components.input_component.InputComponent
import com.dorlarex.riskctrl.components.input_component.SingleChoiceComponent
import com.dorlarex.riskctrl.databinding.DialogRiskReportSimpleBuildingInfoAddBinding
import com.dorlarex.riskctrl.databinding.DialogRiskReportSimpleBuildingInfoListBinding
import com.dorlarex.riskctrl.extension.BaseExtendedDialogFragment
import com.dorlarex.riskctrl.extension.filter
import com.dorlarex.riskctrl.extension.getLinearLayoutById
import com.dorlarex.riskctrl.extension.getRecyclerViewById
import com.dorlarex.riskctrl.extension.getTextInputLayoutById
import com.dorlarex.riskctrl.extension.getViewById
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds one Balloon for its whole life; the values it works on are set again on each call to show.
 */
class BuildingInfoSimpleBalloon(context: Context, fragment: Fragment) {
    private var balloon: Balloon
    /**
     * Parsed with BigDecimal on every add or edit, so it must be a plain decimal such as "60" or
     * "60.5".
     */
    lateinit var totalAssetsRatio:String
    init {
        // The layout supplies the two clickable entries read below; tying the balloon to the
        // fragment's lifecycle stops it from outliving the screen.
        balloon = Balloon.Builder(context)
            .setLayout(R.layout.building_info_menu)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.RIGHT)
            .setArrowPosition(0.5f)
            .setTextSize(12f)
            .apply { isRtlLayout = this@BuildingInfoSimpleBalloon.isRtlLayout() }
            .setCornerRadius(4f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.black_translucent_79)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(fragment)
            .build()

        val addTextView = balloon.getContentView().findViewById<View>(R.id.info_add_tv)



        // throttleFirst drops further taps within one second, so a double tap opens a single pane.
        addTextView.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // compareTo ignores scale: "100.00" and "100" both count as full here, while
                // BigDecimal.equals would treat them as different.
                if (BigDecimal(totalAssetsRatio).compareTo(BigDecimal("100"))==0)
                {
                    toastShortShow("已经等于100%，不需要添加")
                    return@subscribe
                }
                // A null entry puts EditPane in add mode; its new total and filled entry go
                // straight to additemClick.
                EditPane("添加建筑信息",null,totalAssetsRatio).show(fragment.childFragmentManager,"EditPane"){ a,b->
                    additemClick(a,b)
                }
            }

        val listTextView = balloon.getContentView().findViewById<View>(R.id.info_list_tv)
        listTextView.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // ListPane gets this same list instance and removes deleted entries from it in
                // place.
                if (riskReportConstructInfoList.isNotEmpty()) {
                    ListPane().show(fragment.childFragmentManager, "ListPane",totalAssetsRatio,riskReportConstructInfoList,{
                        edititemClick(it)
                    },{
                        deleteClick(it)
                    })
                }else{
                    toastLongShow("空信息")
                }
                balloon.dismiss()
            }
    }
    /**
     * Receives the new total and the new entry after an add.
     */
    lateinit var additemClick:(String,RiskReportConstructInfoNewDTO)->Unit
    /**
     * Receives the new total after an entry is edited from ListPane.
     */
    lateinit var edititemClick:(String)->Unit

    /**
     * 删除回传
     * */
    lateinit var deleteClick:(String)->Unit
    /**
     * Must be a MutableList at runtime, because ListPane's delete casts it to one.
     */
    lateinit var riskReportConstructInfoList:List<RiskReportConstructInfoNewDTO>
    /**
     * True for right-to-left locales, so the balloon mirrors the layout direction.
     */
    private fun isRtlLayout(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
    }
    /**
     * Every value is stored before the balloon appears, so the click handlers always find their
     * lateinit fields set; showAlignLeft places the balloon to the anchor's left with its arrow
     * pointing right.
     */
    fun show(anchor: View,totalAssetsRatio:String,riskReportConstructInfoList:List<RiskReportConstructInfoNewDTO>,add:(String,RiskReportConstructInfoNewDTO)->Unit,edit:(String)->Unit,delete:(String)->Unit) {
        additemClick=add
        edititemClick=edit
        this.totalAssetsRatio=totalAssetsRatio
        this.riskReportConstructInfoList=riskReportConstructInfoList
        deleteClick=delete
        balloon.showAlignLeft(anchor)
    }
    /**
     * Dialog that lists the entries; its state arrives through show rather than fragment
     * arguments, which is why initView checks it.
     */
    class ListPane : BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoListBinding>() {
        /**
         * 资产占比总和
         * */
        private  lateinit var totalAssetsRatio:String
        /**
         * 删除回传
         * */
        private  lateinit var deleteClick:(String)->Unit
        /**
         * The list shared with the balloon; the adapter reads it directly and deletes from it.
         */
        lateinit var riskReportConstructInfoList:List<RiskReportConstructInfoNewDTO>
        /**
         * Dialog title supplied to the base dialog fragment.
         */
        override var title: String = "建筑信息列表"
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // Recreated by the system (after a rotation or in a new process) without what show
            // sets, the pane closes.
            if (!::riskReportConstructInfoList.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
            // The adapter is kept in a field because the detail dialog refreshes it after an edit
            // or delete.
            adapter= BuildingInfoListAdapter()
            view.getRecyclerViewById(R.id.list).adapter=adapter
            view.getRecyclerViewById(R.id.list).layoutManager=LinearLayoutManager(context)
            view.getRecyclerViewById(R.id.list).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        /**
         * Set by show; receives the new total after an edit.
         */
        private  lateinit var itemClick:(String)->Unit
        /**
         * position is the adapter position captured when the row was bound. The structure code is
         * turned into its label through report_simple_building_stru, with a null code passed as an
         * empty string.
         */
        private fun showDetailDialog(position:Int){
            MaterialDialog(requireContext()).show {
                customView(R.layout.dialog_building_info_simple_detail, noVerticalPadding = true)
                maxWidth(R.dimen.dp_280)
                cornerRadius(16f)
                getCustomView().getViewById(R.id.item_1_view).getTextInputLayoutById(R.id.text_input_layout).apply {
                    textShowComponent(null,null,"建筑结构", getContentByCode(riskReportConstructInfoList[position].constructBuild ?: "", report_simple_building_stru))
                }
                getCustomView().getViewById(R.id.item_2_view).getTextInputLayoutById(R.id.text_input_layout).apply {
                    textShowComponent(null,null,"资产占比（%）",riskReportConstructInfoList[position].assetsRatio)
                }
                // Inside the MaterialDialog block, dismiss() closes this detail dialog, while
                // childFragmentManager belongs to ListPane.
                getCustomView().getViewById(R.id.dispatcher_btn).clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // EditPane gets the entry itself and writes its fields back into that
                        // object, so a refresh is enough to show the change; the pane's own total
                        // is updated before it is forwarded.
                        EditPane("修改建筑信息",riskReportConstructInfoList[position],totalAssetsRatio).show(childFragmentManager,"EditPane") { assetsRatio, riskReportConstructInfoNewDTO ->
                            this@ListPane.totalAssetsRatio=assetsRatio
                            this@ListPane.adapter.notifyDataSetChanged()
                            itemClick(assetsRatio)
                        }
                        dismiss()
                    }
                getCustomView().getViewById(R.id.delete_btn).clicks().throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // The total is reduced before removal, while position still points at the
                        // entry: total "80" with an entry of "30" gives "50", and "50" is what
                        // deleteClick receives.
                        totalAssetsRatio=BigDecimal(totalAssetsRatio).subtract(BigDecimal(riskReportConstructInfoList[position].assetsRatio)).toString()
                        adapter.removeAt(position)
                        deleteClick(totalAssetsRatio)
                        dismiss()
                    }
                // Binding the dialog to ListPane's lifecycle closes it when the pane is destroyed.
                lifecycleOwner(this@ListPane)
            }

        }
        /**
         * Fields are assigned before super.show because initView reads the list once the view is
         * created.
         */
        fun show(manager: FragmentManager, tag: String,totalAssetsRatio:String,riskReportConstructInfoList:List<RiskReportConstructInfoNewDTO>,itemClick:(String)->Unit,deleteClick:(String)->Unit) {
            this.itemClick=itemClick
            this.riskReportConstructInfoList=riskReportConstructInfoList
            this.totalAssetsRatio=totalAssetsRatio
            this.deleteClick=deleteClick
            super.show(manager, tag)
        }
        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): DialogRiskReportSimpleBuildingInfoListBinding {
            // Inflated without attaching; the base dialog fragment adds the view itself.
            return DialogRiskReportSimpleBuildingInfoListBinding.inflate(inflater, container, false)
        }

        /**
         * Assigned in initView and used by the detail dialog's edit and delete handlers.
         */
        lateinit var adapter: BuildingInfoListAdapter
        inner class BuildingInfoListAdapter :
            RecyclerView.Adapter<BuildingInfoListAdapter.InfoViewHolder>() {
            inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
            /**
             * The count comes straight from the shared list, so a removal shows once the adapter
             * is notified.
             */
            override fun getItemCount() = riskReportConstructInfoList.size
            /**
             * notifyDataSetChanged rebinds every row, so positions captured by the row click
             * handlers match the shortened list.
             */
            fun removeAt(position: Int): RiskReportConstructInfoNewDTO {
                val item =
                    (riskReportConstructInfoList as MutableList<RiskReportConstructInfoNewDTO>).removeAt(position)
                notifyDataSetChanged()
                return item
            }
            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): InfoViewHolder {
                // Each row is built from item_risk_report_simple_building_info.
                return InfoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_risk_report_simple_building_info, parent, false)
                )
            }

            override fun onBindViewHolder(
                holder: InfoViewHolder, position: Int
            ) {
                // The key-value display turns the stored structure code into its label using the
                // same map as the detail dialog.
                holder.itemView.getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout).apply {
                    textShowInKVComponent(null,null,"建筑结构", riskReportConstructInfoList[position].constructBuild,report_simple_building_stru)
                }
                holder.itemView.getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout).apply {
                    textShowComponent(null,null,"资产占比（%）",riskReportConstructInfoList[position].assetsRatio)
                }
                // A new click subscription is made on every bind, each capturing that bind's
                // position.
                holder.itemView.getViewById(R.id.item).clicks().throttleFirst(1, TimeUnit.SECONDS).
                subscribe {
                    showDetailDialog(position)
                }
            }
        }
    }
    /**
     * Add mode when riskReportConstructInfo is null, edit mode otherwise. totalAssetsRatio is the
     * current total, including the share of the entry being edited.
     */
    class EditPane(tit: String = "", val riskReportConstructInfo: RiskReportConstructInfoNewDTO? = null, var totalAssetsRatio:String = "0") :
        BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoAddBinding>() {
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // Recreated by the system (after a rotation or in a new process) without the callback
            // that show sets, the pane closes.
            if (!::itemClick.isInitialized) {
                dismissAllowingStateLoss()
                return
            }

            // Edits go into this copy, so the original entry stays untouched unless the add button
            // passes validation.
            val riskReportConstructInfo = RiskReportConstructInfoNewDTO()
            if (this.riskReportConstructInfo != null) {
                riskReportConstructInfo.assetsRatio=this.riskReportConstructInfo?.assetsRatio
                riskReportConstructInfo.constructBuild=this.riskReportConstructInfo?.constructBuild
                riskReportConstructInfo.constructName=this.riskReportConstructInfo?.constructName
                riskReportConstructInfo.constructYear=this.riskReportConstructInfo?.constructYear
                riskReportConstructInfo.occupancy=this.riskReportConstructInfo?.occupancy
                riskReportConstructInfo.underWaterAssets=this.riskReportConstructInfo?.underWaterAssets
                // In edit mode the entry's own share is taken out of the total, so the cap counts
                // only the other entries: total "90" with an entry of "30" gives "60", leaving up
                // to 40 for this entry.
                totalAssetsRatio=BigDecimal(totalAssetsRatio).subtract(BigDecimal(this.riskReportConstructInfo?.assetsRatio)).toString()
            }
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    // Dimension resources are converted to pixels for the bottom and side margins.
                    it.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
                    it.marginStart = requireContext().dp2px(R.dimen.dp_23)
                    it.marginEnd = requireContext().dp2px(R.dimen.dp_23)
                }
            // The structure choice uses the same code-to-label map that the list and detail views
            // display.
            val constructBuildSc = SingleChoiceComponent(requireContext(), this,
                SingleChoiceComponent.Builder(
                    title = "建筑结构",
                    choiceMap = report_simple_building_stru
                ))
            view.getLinearLayoutById(R.id.content)
                .addView(constructBuildSc, layoutParams)
            val assetsRatioInput = InputComponent(requireContext(),
                InputComponent.Builder("资产占比（%）",true)
            )
            view.getLinearLayoutById(R.id.content)
               .addView(assetsRatioInput, layoutParams)
            // The limit passed here is the remaining capacity, 100 minus the other entries' total.
            assetsRatioInput.textInputEditText?.filter(2,BigDecimal(100).subtract(BigDecimal(totalAssetsRatio)).toDouble())
            // The hint shows that remaining capacity as a double: a total of "60" gives "资产占比（%）<=
            // 40.0".
            assetsRatioInput.setHint("资产占比（%）<= "+BigDecimal(100).subtract(BigDecimal(totalAssetsRatio)).toDouble())
            // Prefills from the copy; in add mode both fields start empty.
            constructBuildSc.updateValue(riskReportConstructInfo.constructBuild?:"")
            assetsRatioInput.updateValue(riskReportConstructInfo.assetsRatio?:"")
            // Listeners write only into the copy, never into the original entry.
            constructBuildSc.resultListener = { code, _ ->
                riskReportConstructInfo.constructBuild = code
            }
            assetsRatioInput.resultListener = {
                riskReportConstructInfo.assetsRatio = it
            }
            // Required fields are checked first, then a zero share is rejected, and only then is
            // the total changed.
            view.getViewById(R.id.add_btn).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                if (verify(riskReportConstructInfo)){
                    // compareTo treats "0", "0.0" and "0.00" alike, so all of them are refused.
                    if (BigDecimal(assetsRatioInput.text()).compareTo(BigDecimal(0))==0){
                        toastShortShow("资产占比不能为0")
                        return@subscribe
                    }
                    // The new total is the other entries plus the entered share, for example "60"
                    // plus "25" gives "85".
                    totalAssetsRatio=BigDecimal(totalAssetsRatio).add(BigDecimal(assetsRatioInput.text())).toString()
                    // In add mode the new copy is handed out. In edit mode the fields are copied
                    // back into the original object, so any list holding it sees the change
                    // without replacing the element.
                    if (this.riskReportConstructInfo==null){
                        itemClick(totalAssetsRatio,riskReportConstructInfo)
                        toastLongShow("添加成功")
                    }else{
                        this.riskReportConstructInfo.assetsRatio=riskReportConstructInfo.assetsRatio
                        this.riskReportConstructInfo.constructBuild=riskReportConstructInfo.constructBuild
                        this.riskReportConstructInfo.constructName=riskReportConstructInfo.constructName
                        this.riskReportConstructInfo.constructYear=riskReportConstructInfo.constructYear
                        this.riskReportConstructInfo.occupancy=riskReportConstructInfo.occupancy
                        this.riskReportConstructInfo.underWaterAssets=riskReportConstructInfo.underWaterAssets
                        itemClick(totalAssetsRatio,this.riskReportConstructInfo)
                        toastLongShow("修改成功")
                    }
                    // The pane closes only after a successful add or edit; a failed check leaves
                    // it open with a toast.
                    dismiss()
                }else{
                    toastShortShow("存在未填写的必填项")
                }
            }
        }
        /**
         * True only when both the structure code and the share are non-empty; a null entry counts
         * as incomplete.
         */
        private  fun verify(riskReportConstructInfo: RiskReportConstructInfoNewDTO?):Boolean{
            return !(riskReportConstructInfo?.constructBuild.isNullOrEmpty()||riskReportConstructInfo?.assetsRatio.isNullOrEmpty())
        }

        /**
         * Set by show; initView closes the pane when it is missing after the system recreates it.
         */
        lateinit var itemClick: (String, RiskReportConstructInfoNewDTO) -> Unit
        /**
         * The title comes from the constructor's tit argument.
         */
        override var title: String = tit

        /**
         * The callback is stored before super.show, so initView sees it initialized.
         */
        fun show(
            manager: FragmentManager,
            tag: String,
            itemClick: (String,RiskReportConstructInfoNewDTO) -> Unit
        ) {
            this.itemClick = itemClick
            super.show(manager, tag)
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): DialogRiskReportSimpleBuildingInfoAddBinding {
            // Inflated without attaching to the container, as the dialog fragment attaches the
            // view itself.
            return DialogRiskReportSimpleBuildingInfoAddBinding.inflate(inflater, container, false)
        }
    }
}
