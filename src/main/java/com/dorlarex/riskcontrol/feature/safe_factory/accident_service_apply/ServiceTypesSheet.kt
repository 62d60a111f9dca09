/*
 * Shows a tabbed bottom sheet with one tab per first-level service type, each tab holding a
 * quad-state multi-choice list of that type's children, pre-set from each child's checked flag.
 * The current picks for each tab are kept in selectionsList and replaced by the adapter callback.
 * When disable is true, menus installs a popup with confirm and cancel. Confirm writes the picks
 * back into the children's checked flags, passes the labels of the checked children to action and
 * dismisses the sheet. Cancel only dismisses.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.riskcontrol.feature.safe_factory.accident_service_apply.data.ServiceTypeFirst
import com.dorlarex.riskcontrol.widget.materialdialog.QuadStateMultiChoiceDialogAdapter
import com.dorlarex.riskcontrol.widget.materialdialog.QuadStateTextView
import com.dorlarex.riskcontrol.widget.sheet.TabbedBottomSheetDialog
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.DialogStubQuadstatemultichoiceBinding

class ServiceTypesSheet(
    activity: Activity,
    private val serviceTypes: List<ServiceTypeFirst>,
    val disable: Boolean = true,
    private val action: ((List<String>) -> Unit)? = null,
) : TabbedBottomSheetDialog(activity) {
    /**
     * views, titles and selectionsList are filled in the same loop, so index i refers to the same
     * service type in all three.
     */
    private val views      = mutableListOf<View>()
    private val titles     = mutableListOf<String>()
    private val selectionsList = mutableListOf<IntArray>()
    init {
        serviceTypes.forEachIndexed { i, item ->
            titles.add(item.name)
            val items = mutableListOf<String>()
            val selections = mutableListOf<Int>()
            val disabled = mutableListOf<Int>()
            item.children.forEachIndexed { index, subItem ->
                items += subItem.name
                // Each child starts as the ordinal of CHECKED or UNCHECKED, so a child is never in
                // either of the other two states at first.
                selections += (if (subItem.checked) QuadStateTextView.State.CHECKED else QuadStateTextView.State.UNCHECKED).ordinal
                // When disable is false, every child index is passed as disabledIndices.
                if (!disable) {
                    disabled += index
                }
            }
            // The callback replaces the whole array for tab i. Entry i is added on the next line,
            // before the sheet can be shown, so the index exists whenever the user changes a pick.
            views += getView(items, selections.toIntArray(), disabled.toIntArray()) {
                selectionsList[i] = it
            }
            selectionsList.add(selections.toIntArray())
        }
    }
    /**
     * Installs the popup only when disable is true, and returns disable to the base dialog.
     */
    override fun menus(view: View): Boolean {
        if (disable) {
            view.setOnClickListener {
                PopupMenu(
                    view.context,
                    view,
                    0,
                    com.ixvitro.www.R.attr.actionOverflowMenuStyle,
                    0
                ).apply {
                    menuInflater.inflate(R.menu.service_type_action, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.confirm -> {
                                val result = mutableListOf<String>()
                                // With parent A, children x and y, and picks [CHECKED, UNCHECKED],
                                // x becomes checked, y becomes unchecked, and result is ["x（A）"].
                                // The passed-in objects are changed in place.
                                serviceTypes.forEachIndexed { i, item ->
                                    selectionsList[i].forEachIndexed { index, elem ->
                                        if (elem == QuadStateTextView.State.CHECKED.ordinal) {
                                            item.children[index].checked = true
                                            result += "${item.children[index].name}（${item.name}）"
                                        } else {
                                            item.children[index].checked = false
                                        }
                                    }
                                }
                                action?.invoke(result)
                                dismiss()
                            }
                            com.dorlarex.app.lfy.R.id.cancel -> {
                                dismiss()
                            }
                        }
                        // Returning true marks every item click as handled, including ids that
                        // match neither branch.
                        true
                    }
                }.show()
            }
        }
        return disable
    }
    override val tabViews: List<View> get() = views
    override val tabTitles: List<String> get() = titles
    /**
     * Inflates the list stub with a vertical LinearLayoutManager and hands items, disabled
     * indices, initial states and the selection callback to the adapter.
     */
    fun getView(
        items: List<CharSequence>,
        initialSelected: IntArray,
        disabledIndices: IntArray? = null,
        selection: (IntArray) -> Unit
    ): View = DialogStubQuadstatemultichoiceBinding.inflate(LayoutInflater.from(context)).run {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = QuadStateMultiChoiceDialogAdapter(
            items,
            disabledIndices,
            initialSelected,
            selection
        )
        root
    }
}
