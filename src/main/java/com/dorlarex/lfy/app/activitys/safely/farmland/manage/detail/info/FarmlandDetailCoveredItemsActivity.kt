/*
 * Shows a list of covered items with their scale and unit. When editing is allowed, the user can
 * add, edit or delete entries, and the list is returned to the caller on back. The list arrives as
 * the serializable extra "bean" together with an "isEdit" flag. The activity loads the list into
 * the view model's adapter and wires the adapter's update and delete callbacks back to itself.
 * Adding and editing both go through one dialog, which maps the chosen unit name to a scale code
 * and writes the fields into an item before calling back.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandDetailCoveredItemsBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.response.farmland.RiskFarmProjectScaleVO

class FarmlandDetailCoveredItemsActivity :
    BaseViewModelActivity<ActivityFarmlandDetailCoveredItemsBinding, CoveredItemsViewModel>() {

    override fun createViewModel(): CoveredItemsViewModel = CoveredItemsViewModel()

    override fun getLayoutId(): Int = R.layout.activity_farmland_detail_covered_items

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = activityViewModel
        intent.extras?.let {
            val list = it.getSerializable("bean") as List<RiskFarmProjectScaleVO>
            // The adapter reads isEdit on every bind, so this flag controls the per-row delete and
            // update buttons. A missing key reads as false, which gives a read-only list.
            activityViewModel.adapter.isEdit = it.getBoolean("isEdit")
            (activityViewModel as CoveredItemsViewModel).loadData(list)
            // In read-only mode the add button is hidden as well, so the screen only displays
            // items.
            if (!it.getBoolean("isEdit"))
                mBinding.add.visibility=View.GONE
        }

        // Removes the first element equal to the tapped item from the adapter's list and submits
        // the list again. If the adapter has no list yet, an empty one is used.
        activityViewModel.adapter.delete = {
            val listt = activityViewModel.adapter.getItems() ?: mutableListOf()
            listt.remove(it)
            activityViewModel.adapter.refreshItems(listt)
        }
        // Edit path: the dialog changes the tapped item in place, so only a redraw is needed, not
        // a new list.
        activityViewModel.adapter.blcok = { item ->
            showDialog(item) {
                activityViewModel.adapter.notifyDataSetChanged()
            }
        }

        mBinding.btnBack.setOnClickListener { onBackPressed() }
        // Add path: the dialog fills a fresh item. That item is appended to the current list, or
        // to a new list when the adapter has none, and the list is submitted again.
        mBinding.add.setOnClickListener {
            showDialog {
                activityViewModel.adapter.getItems().let { listt ->
                    val mutableList = listt ?: mutableListOf()
                    mutableList.add(it)
                    activityViewModel.adapter.refreshItems(mutableList)
                }
            }
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result carries the current items, including edits made in place, as a copied list
        // under "data" inside the "bundle" extra, with RESULT_OK.
        val intent = Intent()
        val items = activityViewModel.adapter.getItems()
        intent.putExtra("bundle", bundleOf("data" to items!!.toList()))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * With no item given, a fresh object is filled in and handed to the block. With an item given,
     * that same object is changed in place once the checks pass.
     */
    private fun showDialog(
        data: RiskFarmProjectScaleVO = RiskFarmProjectScaleVO(),
        block: (RiskFarmProjectScaleVO) -> Unit,
    ) {
        val dialog = MaterialDialog(this)
            .cornerRadius(15f)
        dialog.customView(
            R.layout.dialog_underwriting_item,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        dialog.apply {
            // The fields are looked up after customView has attached the dialog layout.
            val name = findViewById<TextInputView>(R.id.name)
            val value = findViewById<TextInputView>(R.id.value)
            val unit = findViewById<TextSelectView>(R.id.unit)
            val view2 = findViewById<View>(R.id.sure)

            // On confirm, the three inputs are read and the unit name is mapped to a code, for
            // example "亩" becomes "3". A unit outside the seven known names gives an empty code.
            // That case, or an empty name or scale, shows a toast and leaves the dialog open.
            view2.setOnClickListener {
                val insuredItem = name.getContentText()
                val projectScale = value.getContentText()
                val s = unit.getValueText()
                // Unit name to scale code
                val code = when (s) {
                    "米" -> "0"
                    "公里" -> "1"
                    "平米" -> "2"
                    "亩" -> "3"
                    "台" -> "4"
                    "处" -> "5"
                    "个" -> "6"
                    else -> {
                        ""
                    }
                }
                if (insuredItem.isNullOrEmpty() || projectScale.isNullOrEmpty() || code.isNullOrEmpty()) {
                    ToastUtils.showShort("请完整填写内容")
                    return@setOnClickListener
                }
                // Fields are written into data only after the checks pass, so an edited item stays
                // unchanged if the input is incomplete or the dialog is closed.
                data.insuredItem = insuredItem
                data.projectScale = projectScale
                data.projectScaleCode = code
                dismiss()
                block(data)
            }

            // Prefills the inputs from data: blank for a new item, the current values when
            // editing. An unknown code shows a blank unit.
            name.setContentText(data.insuredItem ?: "")
            value.setContentText(data.projectScale ?: "")

            // Scale code to unit name
            val s = when (data.projectScaleCode) {
                "0" -> "米"
                "1" -> "公里"
                "2" -> "平米"
                "3" -> "亩"
                "4" -> "台"
                "5" -> "处"
                "6" -> "个"
                else -> {
                    ""
                }
            }
            unit.setValueText(s)
            // Tapping the unit field opens a single-choice list with the current unit preselected.
            // For a blank unit, indexOf gives -1, so no entry is checked.
            unit.setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
                override fun onItemClick() {
                    val arrayListOf = arrayListOf("米", "公里", "平米", "亩", "台", "处", "个")
                    val indexOf = arrayListOf.indexOf(unit.getValueText())
                    this@FarmlandDetailCoveredItemsActivity.showAlertDialog(
                        dialog.view.context,
                        arrayListOf,
                        indexOf
                    ) {
                        // Only the unit name is stored here; the code is derived from it when the
                        // user confirms.
                        unit.setValueText(arrayListOf[it])
                    }
                }
            })
        }



        dialog.show()
    }

    /**
     * Shows a single-choice list with the entry at index checked. Choosing an entry reports its
     * position and closes the list at once, with no confirm button.
     */
    internal fun showAlertDialog(
        context: Context,
        list: List<String>,
        index: Int,
        callBack: (Int) -> Unit,
    ) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setSingleChoiceItems(list.toTypedArray(), index) { dialog, which ->
            callBack(which)
            dialog.dismiss()
        }
        alertDialog.show()

    }

}
