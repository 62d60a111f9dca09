/*
 * Shows a small popup menu next to an anchor view with two entries for a risk report's building
 * records: one opens a dialog to add a record, the other opens a dialog listing the records, where
 * each can be opened, edited or deleted. The caller's show passes the running percentage total,
 * the live mutable list and three callbacks, and stores them in lateinit fields. The menu's click
 * handlers read those fields only when tapped, so show must run before any click. The total
 * travels as a decimal string that each dialog adjusts with BigDecimal arithmetic and hands back
 * through the callbacks. Deletions remove entries from the caller's own list object, and edits
 * write the new values into the existing record.
 */
package com.dorlarex.riskctrl.risk_report.simple2023.ballon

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
 * One balloon is built per instance. The context and fragment are used only to build it and to
 * wire its clicks; the fragment also serves as lifecycle owner and as host of the child dialogs.
 */
class BuildingInfoSimpleBalloon(context: Context, fragment: Fragment) {


    /**
     * The arrow points right from the vertical middle, matching showAlignLeft, which puts the
     * popup to the anchor's left. The lifecycle owner ties the balloon to the fragment's
     * lifecycle.
     */
    private val balloon = Balloon.Builder(context)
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



    /**
     * These fields are filled by show. The add callback receives the new total and the new record;
     * edit and delete receive only the new total.
     */
    private lateinit var additemClick: (input: String, bean: RiskReportConstructInfoNewDTO) -> Unit
    private lateinit var edititemClick: (input: String) -> Unit
    lateinit var deleteClick: (input: String) -> Unit
    lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>
    /**
     * Sum of the shares already taken, in percent, as a decimal string; it must parse with
     * toBigDecimal when the add entry is tapped.
     */
    lateinit var totalAssetsRatio:String
    init {
        val infoAddTV = balloon.getContentView().findViewById<View>(R.id.info_add_tv)
        // Only the first click in each second passes, so a quick double tap opens one dialog.
        infoAddTV.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // compareTo ignores scale, unlike equals, so "100", "100.0" and "100.00" all count
                // as full, and a toast replaces the add dialog.
                if(totalAssetsRatio.toBigDecimal().compareTo(BigDecimal("100")) == 0 ){
                    toastShortShow("已经等于100%，不需要添加")
                }else{
                    // No record is given, so EditPane starts empty and calls back with a new
                    // record. The lambda reads additemClick when it fires, so it uses the callback
                    // from the latest show.
                    EditPane(tit = "添加建筑信息", totalAssetsRatio = totalAssetsRatio).show(
                        manager = fragment.childFragmentManager,
                        tag = "EditPane",
                        itemClick = { ratio, bean -> additemClick(ratio, bean) }
                    )
                }

            }
        val infoListTV = balloon.getContentView().findViewById<View>(R.id.info_list_tv)
        infoListTV.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // An empty list shows a toast instead of an empty pane.
                if(riskReportConstructInfoList.isNotEmpty()){
                    // The pane receives the same list object, so its deletions and edits change
                    // the caller's data directly.
                    ListPane().show(
                        manager = fragment.childFragmentManager,
                        tag = "ListPane",
                        totalAssetsRatio = totalAssetsRatio,
                        riskReportConstructInfoList = riskReportConstructInfoList,
                        itemClick = { edititemClick(it) },
                        deleteClick = { deleteClick(it) }
                    )
                }else{
                    toastLongShow("空信息")
                }
                balloon.dismiss()
            }
    }

    /**
     * Picks the balloon's right-to-left mode from the default locale's layout direction. It reads
     * no instance state, so it can run while the balloon property is still being initialized.
     */
    private fun isRtlLayout() = TextUtilsCompat.getLayoutDirectionFromLocale(
        Locale.getDefault()
    ) == ViewCompat.LAYOUT_DIRECTION_RTL

    /**
     * Stores the data and callbacks before the popup appears, because the handlers set up in init
     * read these fields only when tapped. A later call replaces all of them.
     */
    fun show(
        anchor: View,
        totalAssetsRatio: String,
        riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>,
        add: (totalAssetsRation: String,bean: RiskReportConstructInfoNewDTO) -> Unit,
        edit:  (input: String) -> Unit,
        delete: (input: String) -> Unit
    ) {
        additemClick = add
        edititemClick = edit
        this.totalAssetsRatio = totalAssetsRatio
        this.riskReportConstructInfoList = riskReportConstructInfoList
        deleteClick = delete
        balloon.showAlignLeft(anchor)
    }

    /**
     * Dialog listing the records. Its data and callbacks arrive only through its own show.
     */
    class ListPane : BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoListBinding>() {

        override var title: String = "建筑信息列表"
        private lateinit var adapter: BuildingInfoListAdapter
        private lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>
        private lateinit var itemClick: (input: String) -> Unit
        private lateinit var totalAssetsRatio: String
        private lateinit var deleteClick: (input: String) -> Unit
        override fun initView(view: View, savedInstanceState: Bundle?) {

            // The list and callbacks come only from show; recreated by the system (after a
            // rotation or in a new process) without them, the pane closes.
            if (!::riskReportConstructInfoList.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
            // The adapter is kept in a field so the detail dialog's edit and delete handlers can
            // redraw the list.
            adapter = BuildingInfoListAdapter()
            view.getRecyclerViewById(R.id.list).adapter = adapter
            view.getRecyclerViewById(R.id.list).layoutManager = LinearLayoutManager(context)
            view.getRecyclerViewById(R.id.list).addItemDecoration( androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
        }

        /**
         * Reads the enclosing pane's list directly, so rows reflect whatever that list holds when
         * they are bound.
         */
        inner class BuildingInfoListAdapter:RecyclerView.Adapter<BuildingInfoListAdapter.InfoViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_risk_report_simple_building_info,parent,false)
                return InfoViewHolder(v)
            }

            override fun getItemCount(): Int {
                return riskReportConstructInfoList.size
            }

            /**
             * The structure row receives the stored code together with its choice map; the share
             * row shows the stored value.
             */
            override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
                val view = holder.itemView
                view.getViewById(R.id.a_text_show).getTextInputLayoutById(R.id.text_input_layout)
                    .textShowInKVComponent(
                        title = "建筑结构",
                        code = riskReportConstructInfoList[position].constructBuild,
                        choiceMap = report_simple_building_stru
                    )
                view.getViewById(R.id.b_text_show).getTextInputLayoutById(R.id.text_input_layout)
                    .textShowComponent(
                        title = "资产占比（%）",
                        value = riskReportConstructInfoList[position].assetsRatio
                    )

                // A tap opens the detail dialog for the position bound here, at most once per
                // second.
                view.getViewById(R.id.item).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {

                        showDetailDialog(position)
                    }
            }
            inner class InfoViewHolder(view: View):RecyclerView.ViewHolder(view)
            /**
             * Removes the entry from the shared list, redraws every row and returns the removed
             * record.
             */
            fun removeAt(position: Int): RiskReportConstructInfoNewDTO {
                val e = riskReportConstructInfoList.removeAt(position)
                notifyDataSetChanged()
                return e
            }
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): DialogRiskReportSimpleBuildingInfoListBinding {
            return DialogRiskReportSimpleBuildingInfoListBinding.inflate(inflater, container, false)
        }

        /**
         * Shows one record read-only, with edit and delete buttons that act on the record at the
         * given position.
         */
        private fun showDetailDialog(position: Int) {
            MaterialDialog(requireContext()).show {
                customView(
                    R.layout.dialog_building_info_simple_detail,
                    noVerticalPadding = true
                )
                maxWidth(R.dimen.dp_280)
                cornerRadius(16f)


                // A null structure code is passed to the lookup as an empty string.
                getCustomView().getViewById(R.id.item_1_view)
                    .getTextInputLayoutById(R.id.text_input_layout)
                    .textShowComponent(
                        title = "建筑结构",
                        value = getContentByCode(
                            riskReportConstructInfoList[position].constructBuild ?: "",
                            report_simple_building_stru
                        )
                    )

                getCustomView().getViewById(R.id.item_2_view)
                    .getTextInputLayoutById(R.id.text_input_layout)
                    .textShowComponent(
                        title = "资产占比（%）",
                        value = riskReportConstructInfoList[position].assetsRatio
                    )

                // Opens EditPane on the record object held in the list, so an accepted edit
                // changes it in place. The callback then stores the returned total, redraws the
                // list and forwards the total to the caller.
                getCustomView().getViewById(R.id.dispatcher_btn).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        EditPane(tit = "修改建筑信息", riskReportConstructInfo = riskReportConstructInfoList[position] ,totalAssetsRatio = totalAssetsRatio).show(
                            manager = childFragmentManager,
                            tag = "EditPane",
                            itemClick = { ratio, _ ->
                                totalAssetsRatio = ratio
                                adapter.notifyDataSetChanged()
                                itemClick(ratio)
                            }
                        )

                        // The detail dialog closes right after the editor is shown, so the editor
                        // is left on top of the list.
                        this@show.dismiss()
                    }

                getCustomView().getViewById(R.id.delete_btn).clicks()
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // Example: a total of "60" minus a record share of "25" gives "35". The
                        // record is then removed, and "35" is reported through deleteClick.
                        totalAssetsRatio = (totalAssetsRatio.toBigDecimal() - BigDecimal(riskReportConstructInfoList[position].assetsRatio)).toString()
                        adapter.removeAt(position)
                        deleteClick(totalAssetsRatio)
                        this@show.dismiss()
                    }
                // Ties the dialog to this pane's lifecycle.
                lifecycleOwner(this@ListPane)
            }
        }

        /**
         * Sets the fields that initView needs before showing. Calling only the base show leaves
         * them unset, and initView then closes the pane.
         */
        fun show(
            manager: FragmentManager,
            tag: String?,
            totalAssetsRatio: String,
            riskReportConstructInfoList: MutableList<RiskReportConstructInfoNewDTO>,
            itemClick: (input: String) -> Unit,
            deleteClick: (input: String) -> Unit

        ) {
            this.itemClick = itemClick
            this.riskReportConstructInfoList = riskReportConstructInfoList
            this.totalAssetsRatio = totalAssetsRatio
            this.deleteClick = deleteClick
            super.show(manager, tag)
        }


    }

    /**
     * Dialog that adds a record when riskReportConstructInfo is null and edits it otherwise.
     * totalAssetsRatio is the share already taken, and the input is capped at what remains of 100.
     */
    class EditPane(
        tit: String = "",
        val riskReportConstructInfo: RiskReportConstructInfoNewDTO? = null,
        var totalAssetsRatio: String = "0"
    ) :
        BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoAddBinding>() {

        override var title: String = tit
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // The entry, total and callback come only from the caller and show; recreated by the
            // system (after a rotation or in a new process) without them, the pane closes.
            if (!::itemClick.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
            // The form works on a copy, so closing without confirming leaves the passed record
            // unchanged. Values are copied back only on confirm.
            val riskReportConstructInfo  = RiskReportConstructInfoNewDTO()
            if(this.riskReportConstructInfo != null){
                riskReportConstructInfo.assetsRatio = this.riskReportConstructInfo.assetsRatio
                riskReportConstructInfo.constructBuild = this.riskReportConstructInfo.constructBuild
                riskReportConstructInfo.constructName = this.riskReportConstructInfo.constructName
                riskReportConstructInfo.constructYear = this.riskReportConstructInfo.constructYear
                riskReportConstructInfo.occupancy = this.riskReportConstructInfo.occupancy
                riskReportConstructInfo.underWaterAssets = this.riskReportConstructInfo.underWaterAssets
                // When editing, the item's own share is taken out of the running total
                totalAssetsRatio = (totalAssetsRatio.toBigDecimal() - BigDecimal(this.riskReportConstructInfo?.assetsRatio)).toString()
            }
            // Both added components share one layout parameter object.
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = dp2px(requireContext(), R.dimen.dp_20)
            lp.marginStart = dp2px(requireContext(), R.dimen.dp_23)
            lp.marginEnd = dp2px(requireContext(), R.dimen.dp_23)

            val constructBuildSc = SingleChoiceComponent(
                requireContext(),
                this,
                builder = SingleChoiceComponent.Builder(
                    title = "建筑结构",
                    choiceMap = report_simple_building_stru
                )
            )
            view.getLinearLayoutById(R.id.content).addView(constructBuildSc, lp)

            val assetsRatioInput = InputComponent(
                requireContext(),
                builder = InputComponent.Builder(
                    "资产占比（%）",
                    true
                )
            )
            view.getLinearLayoutById(R.id.content).addView(assetsRatioInput, lp)
            // Example: a total of "60" leaves 40.0, which is shown in the hint and passed with 2
            // to the input filter. When editing a record of 25 out of 60, the total first drops to
            // 35, so the cap becomes 65.0.
            val assetsRatioInputDouble = BigDecimal(100).subtract(BigDecimal(totalAssetsRatio)).toDouble()
            assetsRatioInput.hint = "资产占比（%）<= $assetsRatioInputDouble"
            assetsRatioInput.textInputEditText?.filter(2, assetsRatioInputDouble)


            // Fills the form from the copy; null values show as empty.
            constructBuildSc.updateValue(riskReportConstructInfo.constructBuild ?: "")
            assetsRatioInput.updateValue(riskReportConstructInfo.assetsRatio ?: "")

            // The listeners write into the copy, and verify later checks those copied fields.
            constructBuildSc.resultListener = { key, _ -> riskReportConstructInfo.constructBuild = key }
            assetsRatioInput.resultListener = { riskReportConstructInfo.assetsRatio = it }

            view.getViewById(R.id.add_btn).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (verify(riskReportConstructInfo)) {
                        // The share is read from the input text. A zero share is refused with a
                        // toast, and the dialog stays open.
                        if(assetsRatioInput.text().toBigDecimal().compareTo(BigDecimal(0)) == 0 ){
                            toastShortShow("资产占比不能为0")
                        }else{
                            // Example: a remaining total of 35 plus an entry of 30 gives "65", the
                            // value handed to itemClick.
                            totalAssetsRatio = (totalAssetsRatio.toBigDecimal() +  assetsRatioInput.text().toBigDecimal()).toString()
                            // A new record is handed over as the copy itself; an edit instead goes
                            // into the caller's object.
                            if (this.riskReportConstructInfo == null) {
                                itemClick(totalAssetsRatio,riskReportConstructInfo)
                                toastLongShow("添加成功")
                            } else {


                                // Writes the form values into the caller's record, which is the
                                // same object held in the list pane's list.
                                this.riskReportConstructInfo.assetsRatio = riskReportConstructInfo.assetsRatio
                                this.riskReportConstructInfo.constructBuild = riskReportConstructInfo.constructBuild
                                this.riskReportConstructInfo.constructName = riskReportConstructInfo.constructName
                                this.riskReportConstructInfo.constructYear = riskReportConstructInfo.constructYear
                                this.riskReportConstructInfo.occupancy = riskReportConstructInfo.occupancy
                                this.riskReportConstructInfo.underWaterAssets = riskReportConstructInfo.underWaterAssets

                                itemClick(totalAssetsRatio,this.riskReportConstructInfo)
                                toastLongShow("修改成功")
                            }
                            this.dismiss()

                        }
                    } else {
                        toastShortShow("存在未填写的必填项")
                    }
                }
        }

        /**
         * Passes only when the record exists and both the structure code and the share are
         * non-empty. The other fields are not checked.
         */
        private fun verify(riskReportConstructInfo: RiskReportConstructInfoNewDTO?): Boolean {
            var isPass = false
            isPass = (riskReportConstructInfo != null
                    && !riskReportConstructInfo.constructBuild.isNullOrEmpty()
                    && !riskReportConstructInfo.assetsRatio.isNullOrEmpty()
                    )
            return isPass
        }

        /**
         * Stores the callback before the base show, so initView finds it set.
         */
        fun show(
            manager: FragmentManager,
            tag: String?,
            itemClick: (input: String,RiskReportConstructInfoNewDTO) -> Unit
        ) {
            this.itemClick = itemClick
            super.show(manager, tag)
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): DialogRiskReportSimpleBuildingInfoAddBinding {
            return DialogRiskReportSimpleBuildingInfoAddBinding.inflate(inflater, container, false)
        }
        /**
         * Set only through show. The guard in initView tests it to spot a pane recreated without
         * it.
         */
        lateinit var itemClick: (input: String, RiskReportConstructInfoNewDTO) -> Unit

    }
}
