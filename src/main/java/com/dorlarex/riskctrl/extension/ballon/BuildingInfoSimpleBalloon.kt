/*
 * Shows a pop-up menu, anchored to a view, that offers two actions on a list of building entries:
 * add an entry, or browse the existing ones. Each action opens a dialog fragment in the host
 * fragment's child fragment manager. The caller passes in the running asset-ratio total (a
 * percentage held as a decimal string), the shared entry list and three callbacks through show,
 * which must run before any menu click. ListPane displays the list and lets a row be edited or
 * deleted, recomputing the total as it goes; EditPane creates or edits one entry and works out how
 * much share is still free below 100. New totals go back to the caller as strings through the
 * callbacks, while edits and removals act directly on the caller's list objects.
 */
package com.dorlarex.riskctrl.extension.ballon

import android.annotation.SuppressLint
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
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.common.toastLongShow
import com.dorlarex.riskctrl.common.toastShortShow
import com.dorlarex.riskctrl.commonn.data.RiskReportConstructInfo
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

class BuildingInfoSimpleBalloon(context: Context, fragment: Fragment) {

    /**
     * Called with the recomputed total after ListPane deletes a row; assigned in show.
     */
    lateinit var deleteClick: (String) -> Unit

    /**
     * The menu is built once per instance. setDismissWhenShowAgain closes it if it is shown again
     * while already open, and the lifecycle owner ties its dismissal to the host fragment.
     */
    private val balloon = Balloon.Builder(context)
        .setLayout(R.layout.building_info_menu)
        .setArrowSize(10)
        .setArrowOrientation(ArrowOrientation.RIGHT)
        .setArrowPosition(0.5f)
        .setTextSize(12f)
        .also { it.isRtlLayout = isRtlLayout() }
        .setCornerRadius(4f)
        .setElevation(6)
        .setBackgroundColorResource(R.color.black_translucent_79)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setDismissWhenShowAgain(true)
        .setLifecycleOwner(fragment)
        .build()

    /**
     * Decimal string such as "60" for 60%. It is parsed with BigDecimal, so a non-numeric value
     * throws NumberFormatException when a menu item is clicked.
     */
    lateinit var totalAssetsRatio: String
    /**
     * Handed to ListPane by reference, so rows removed or edited there change the caller's list as
     * well.
     */
    lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfo>
    private lateinit var additemClick: (String, RiskReportConstructInfo) -> Unit
    private lateinit var edititemClick: (String) -> Unit

    //判断布局方向true-从右往左 false-从左往右
    private fun isRtlLayout(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
    }

    /**
     * Each handler is wired once. throttleFirst drops further clicks for one second after the
     * first, so a fast double tap opens only one dialog. The handlers read the lateinit fields,
     * which show fills in before it displays the balloon.
     */
    init {
        balloon.getContentView().findViewById<View>(R.id.info_add_tv).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            balloon.dismiss()
            val balanceBigDecimal = BigDecimal(totalAssetsRatio)
            // compareTo is used rather than equals, because equals also compares scale. With it,
            // "100.0" or "100.00" also counts as full, and no add pane opens.
            if (balanceBigDecimal.compareTo(BigDecimal("100")) == 0) {
                toastShortShow("已经等于100%，不需要添加")
                return@subscribe
            }
            // In add mode the pane starts from the current total. Its callback receives the new
            // total and the new entry, which are passed straight to the add callback.
            EditPane(
                "添加建筑信息",
                totalAssetsRatio = totalAssetsRatio
            ).show(
                fragment.childFragmentManager,
                "EditPane"
            ) { str, it ->
                additemClick(str, it)
            }
        }
        balloon.getContentView().findViewById<View>(R.id.info_list_tv).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                balloon.dismiss()
                // An empty list gets a toast instead of an empty pane.
                if (riskReportConstructInfoList.isNotEmpty()) {
                    ListPane().show(
                        fragment.childFragmentManager,
                        "ListPane",
                        totalAssetsRatio,
                        riskReportConstructInfoList,
                        {
                            edititemClick(it)
                        },
                        {
                            deleteClick(it)
                        }
                    )
                } else {
                    toastLongShow("空信息")
                }
                balloon.dismiss()
            }
    }

    /**
     * Each call replaces the stored callbacks, total and list, then shows the balloon to the left
     * of the anchor, with the arrow on its right side pointing at the anchor.
     */
    fun show(
        anchor: View,
        totalAssetsRatio: String,
        riskReportConstructInfoList: MutableList<RiskReportConstructInfo>,
        add: (String, RiskReportConstructInfo) -> Unit,
        edit: (String) -> Unit,
        delete: (String) -> Unit,
    ) {
        additemClick = add
        edititemClick = edit
        this.totalAssetsRatio = totalAssetsRatio
        this.riskReportConstructInfoList = riskReportConstructInfoList
        deleteClick = delete
        balloon.showAlignLeft(anchor)
    }

    /**
     * Dialog listing each entry's structure and ratio. Tapping a row opens a detail dialog with
     * edit and delete actions. Its state comes from show, not from fragment arguments.
     */
    class ListPane : BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoListBinding>() {
        internal lateinit var riskReportConstructInfoList: MutableList<RiskReportConstructInfo>
        private lateinit var totalAssetsRatio: String
        private lateinit var deleteClick: (String) -> Unit

        override var title: String = "建筑信息列表"

        /**
         * Edit callback; receives the new total after an entry is changed.
         */
        private lateinit var itemClick: (String) -> Unit


        internal lateinit var adapter: BuildingInfoListAdapter
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // The list and callbacks come only from show; recreated by the system (after a
            // rotation or in a new process) without them, the pane closes.
            if (!::riskReportConstructInfoList.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
            // The adapter is kept in a field because showDetailDialog uses it to refresh rows
            // after an edit or a delete.
            adapter = BuildingInfoListAdapter()
            view.getRecyclerViewById(R.id.list).apply {
                this.adapter = this@ListPane.adapter
            }
            view.getRecyclerViewById(R.id.list).layoutManager = LinearLayoutManager(context)
            view.getRecyclerViewById(R.id.list)
                .addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        inner class BuildingInfoListAdapter :
            RecyclerView.Adapter<BuildingInfoListAdapter.InfoViewHolder>() {
            inner class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_risk_report_simple_building_info, parent, false)
                return InfoViewHolder(view)
            }

            /**
             * Reads the shared list on every call, so the count follows removals made through
             * removeAt.
             */
            override fun getItemCount() = riskReportConstructInfoList.size

            override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {

                with(holder.itemView) {

                    // The structure is stored as a code and shown through
                    // report_simple_building_stru; the ratio is shown as stored.
                    getViewById(R.id.a_text_show).getTextInputLayoutById(
                        R.id.text_input_layout
                    ).textShowInKVComponent(
                        title = "建筑结构",
                        code = riskReportConstructInfoList[position].constructBuild,
                        choiceMap = report_simple_building_stru
                    )
                    getViewById(R.id.b_text_show).getTextInputLayoutById(
                        R.id.text_input_layout
                    ).textShowComponent(
                        title = "资产占比（%）",
                        value = riskReportConstructInfoList[position].assetsRatio
                    )
                    // The position is captured at bind time. After a deletion, removeAt rebinds
                    // every row, so each row's tap again matches its current index.
                    getViewById(R.id.item).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        showDetailDialog(position)
                    }
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            fun removeAt(position: Int): RiskReportConstructInfo {
                val e = riskReportConstructInfoList.removeAt(position)
                notifyDataSetChanged()
                return e
            }
        }

        /**
         * Builds a detail dialog for the entry at position, with its structure and ratio plus edit
         * and delete buttons.
         */
        private fun showDetailDialog(position: Int) {
            val dialog = MaterialDialog(requireContext()).customView(
                R.layout.dialog_building_info_simple_detail,
                noVerticalPadding = true,
            )
            dialog.maxWidth(R.dimen.dp_280)
            dialog.cornerRadius(16f)
            dialog.getCustomView().getViewById(R.id.item_1_view)
                .getTextInputLayoutById(R.id.text_input_layout).textShowComponent(
                    title = "建筑结构",
                    value = (riskReportConstructInfoList[position].constructBuild ?: "").getContentByCode(
                        report_simple_building_stru
                    )
                )
            dialog.getCustomView().getViewById(R.id.item_2_view)
                .getTextInputLayoutById(R.id.text_input_layout).textShowComponent(
                    title = "资产占比（%）",
                    value = riskReportConstructInfoList[position].assetsRatio
                )
            dialog.getCustomView().getViewById(R.id.dispatcher_btn)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // The list item itself is passed in, so EditPane writes the new values
                    // straight into the caller's entry. The callback then stores the new total,
                    // redraws that row and forwards the total.
                    EditPane(
                        "修改建筑信息",
                        riskReportConstructInfoList[position],
                        totalAssetsRatio
                    ).show(
                        childFragmentManager,
                        "EditPane"
                    ) { str, _ ->
                        totalAssetsRatio = str
                        adapter.notifyItemChanged(position)
                        itemClick(str)
                    }
                    dialog.dismiss()
                }
            dialog.getCustomView().getViewById(R.id.delete_btn)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // The deleted entry's share is taken off the total. For example, total "60"
                    // with entry "20" gives "40". A null or empty ratio counts as "0".
                    val balanceBigDecimal =
                        BigDecimal(totalAssetsRatio)
                            .subtract(BigDecimal(riskReportConstructInfoList[position].assetsRatio.orEmpty().ifEmpty { "0" }))
                    totalAssetsRatio = balanceBigDecimal.toString()
                    // Removal comes after the subtraction, because the subtraction reads the
                    // entry's ratio from the list at position.
                    adapter.removeAt(position)
                    deleteClick(totalAssetsRatio)
                    dialog.dismiss()
                }
            // Binds the dialog to the pane's lifecycle, so it closes when the pane is destroyed.
            dialog.lifecycleOwner(this@ListPane)
            dialog.show()
        }

        /**
         * Must be used instead of the inherited show; without the fields it sets, initView closes
         * the pane.
         */
        fun show(
            manager: FragmentManager,
            tag: String?,
            totalAssetsRatio: String,
            riskReportConstructInfoList: MutableList<RiskReportConstructInfo>,
            itemClick: (String) -> Unit,
            deleteClick: (String) -> Unit,
        ) {
            this.itemClick = itemClick
            this.riskReportConstructInfoList = riskReportConstructInfoList
            this.totalAssetsRatio = totalAssetsRatio
            this.deleteClick = deleteClick
            super.show(manager, tag)
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?,
        ): DialogRiskReportSimpleBuildingInfoListBinding {
            return DialogRiskReportSimpleBuildingInfoListBinding.inflate(inflater, container, false)
        }
    }

    /**
     * Add mode when riskReportConstructInfo is null, edit mode otherwise. totalAssetsRatio is the
     * total across all entries, including the one being edited.
     */
    class EditPane(
        tit: String = "",
        val riskReportConstructInfo: RiskReportConstructInfo? = null,
        var totalAssetsRatio: String = "0",
    ) : BaseExtendedDialogFragment<DialogRiskReportSimpleBuildingInfoAddBinding>() {

        override var title: String = tit
        lateinit var itemClick: (String, RiskReportConstructInfo) -> Unit
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // The entry, total and callback come only from the caller and show; recreated by the
            // system (after a rotation or in a new process) without them, the pane closes.
            if (!::itemClick.isInitialized) {
                dismissAllowingStateLoss()
                return
            }
            // Works on a copy, so closing the pane without confirming leaves the original entry
            // unchanged; the values are copied back only on a successful confirm.
            val info = RiskReportConstructInfo()
            if (riskReportConstructInfo != null) {
                info.assetsRatio = riskReportConstructInfo?.assetsRatio
                info.constructBuild = riskReportConstructInfo?.constructBuild
                info.constructName = riskReportConstructInfo?.constructName
                info.constructYear = riskReportConstructInfo?.constructYear
                info.occupancy = riskReportConstructInfo?.occupancy
                info.underWaterAssets = riskReportConstructInfo?.underWaterAssets
                // Takes the edited entry's own share out of the total, so the total covers only
                // the other entries. For example, total 60 with this entry at 20 becomes 40.
                totalAssetsRatio =
                    BigDecimal(totalAssetsRatio).subtract(BigDecimal(riskReportConstructInfo?.assetsRatio))
                        .toString()
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.bottomMargin = requireContext().dp2px(R.dimen.dp_20)
            lp.marginStart = requireContext().dp2px(R.dimen.dp_23)
            lp.marginEnd = requireContext().dp2px(R.dimen.dp_23)
            val report_simple_building_stru_s_choice_component =
                SingleChoiceComponent(
                    context = requireContext(),
                    owner = this,
                    builder = SingleChoiceComponent.Builder(
                        title = "建筑结构",
                        choiceMap = report_simple_building_stru)
                )
            view.getLinearLayoutById(R.id.content).addView(report_simple_building_stru_s_choice_component, lp)
            val report_simple_building_equ_value_input_component =
                InputComponent(
                    context = requireContext(),
                    builder = InputComponent.Builder(
                        "资产占比（%）",
                        true)
                )
            view.getLinearLayoutById(R.id.content).addView(report_simple_building_equ_value_input_component, lp)
            // Free share is 100 minus the other entries. With 40 already used, max is 60.0; it
            // appears in the hint and is passed to filter together with 2.
            val max = BigDecimal(100).subtract(BigDecimal(totalAssetsRatio)).toDouble()
            report_simple_building_equ_value_input_component.setHint("资产占比（%）<= $max")
            report_simple_building_equ_value_input_component.textInputEditText?.filter(2, max)
            // Pre-fills the inputs from the copy; in add mode both start empty.
            report_simple_building_stru_s_choice_component.updateValue(info.constructBuild ?: "")
            report_simple_building_equ_value_input_component.updateValue(info.assetsRatio ?: "")
            // The listeners write into the working copy, which verify checks on confirm.
            report_simple_building_stru_s_choice_component.resultListener = { code, _ ->
                info.constructBuild = code
            }
            report_simple_building_equ_value_input_component.resultListener = {
                info.assetsRatio = it
            }
            view.getViewById(R.id.add_btn)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (verify(info)) {
                        // The amount is read from the input component's text. Comparing with
                        // compareTo rejects "0.00" as well as "0".
                        if (BigDecimal(report_simple_building_equ_value_input_component.text()).compareTo(BigDecimal(0)) == 0) {
                            toastShortShow("资产占比不能为0")
                            return@subscribe
                        }
                        // New total is the other entries plus the entered value. For example, 40
                        // plus 30 gives "70", which goes to the callback.
                        totalAssetsRatio = BigDecimal(totalAssetsRatio).add(
                            BigDecimal(report_simple_building_equ_value_input_component.text())
                        ).toString()
                        if (riskReportConstructInfo == null) {
                            itemClick(totalAssetsRatio, info)
                            toastLongShow("添加成功")
                        } else {
                            // Copies the values back into the caller's own object, which the list
                            // also holds.
                            riskReportConstructInfo.assetsRatio = info.assetsRatio
                            riskReportConstructInfo.constructBuild = info.constructBuild
                            riskReportConstructInfo.constructName = info.constructName
                            riskReportConstructInfo.constructYear = info.constructYear
                            riskReportConstructInfo.occupancy = info.occupancy
                            riskReportConstructInfo.underWaterAssets = info.underWaterAssets
                            itemClick(totalAssetsRatio, riskReportConstructInfo)
                            toastLongShow("修改成功")
                        }
                        // Closes only after a successful add or edit; a failed check leaves the
                        // pane open for correction.
                        dismiss()
                    } else {
                        toastShortShow("存在未填写的必填项")
                    }
                }
        }

        /**
         * Only structure and ratio are required; the other fields are not checked.
         */
        private fun verify(info: RiskReportConstructInfo?): Boolean {
            return info?.constructBuild.isNullOrEmpty().not()
                    && info?.assetsRatio.isNullOrEmpty().not()
        }

        /**
         * Sets the callback before showing; initView closes the pane if the callback is missing.
         */
        fun show(
            manager: FragmentManager,
            tag: String?,
            itemClick: (String, RiskReportConstructInfo) -> Unit,
        ) {
            this.itemClick = itemClick
            super.show(manager, tag)
        }

        override fun viewBind(
            inflater: LayoutInflater,
            container: ViewGroup?,
        ): DialogRiskReportSimpleBuildingInfoAddBinding {
            return DialogRiskReportSimpleBuildingInfoAddBinding.inflate(inflater, container, false)
        }
    }
}
