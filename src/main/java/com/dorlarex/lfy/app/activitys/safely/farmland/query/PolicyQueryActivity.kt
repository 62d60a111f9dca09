/*
 * Shows a list of policies for the page type, policy numbers, main policy number and condition ID
 * passed in the intent, and lets the user act on the rows selected in the view model's adapter.
 * The intent values are copied into the view model before the first refresh. Assign, merge and add
 * read the adapter's selection, which onResume clears before each reload. Assign and merge send
 * the joined policy numbers to the organization query page, merge first asking which selected
 * policy is the master. Add and the per-item listener call mergePolicy instead, and the detail
 * button opens a dialog bound to the same view model.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.query

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.app.lfy.BR
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ActivityFarmlandPolicyQueryBinding
import com.dorlarex.app.lfy.databinding.DialogPolicyInfoBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.base.OnItemClickListener
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.model.request.farmland.PolicyQueryRequestModel

class PolicyQueryActivity : BaseViewModelActivity<ActivityFarmlandPolicyQueryBinding, PolicyQueryVM>() {
    /**
     * Inflated on first use with no parent, then reused by every showDialog call.
     */
    val dialogBind: DialogPolicyInfoBinding by lazy {
        DataBindingUtil.inflate<DialogPolicyInfoBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_policy_info,
            null,
            false
        )
    }

    override fun createViewModel(): PolicyQueryVM {
        return PolicyQueryVM()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_farmland_policy_query
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Falls back to 1 when the intent or the extra is missing; the adapter later reads this
        // same value.
        activityViewModel.pageType.value = this.intent?.getIntExtra("type", 1) ?: 1
        val policyArray = intent?.getStringExtra("policyNos") ?: ""
        // The extra is comma-separated, so "A,B,C" becomes [A, B, C]; with main policy "B", the
        // remove below leaves [A, C] in policyList.
        val data = policyArray.split(",").toMutableList()
        activityViewModel.mainPolicyNo = this.intent?.getStringExtra("mainPolicyNo") ?: ""
        activityViewModel.conditionId = this.intent?.getStringExtra("conditionId") ?: ""
        // remove drops only the first entry equal to the main policy number.
        data.remove(activityViewModel.mainPolicyNo)
        activityViewModel.policyList.addAll(data)
        // pageType was assigned just above, so the value is present here.
        activityViewModel.adapter.type = activityViewModel.pageType.value!!

        mBinding.viewModel = activityViewModel
        // setListener runs after this refresh, and the listener is bound only if policyBinding
        // already holds a value at that moment.
        activityViewModel.refresh()
        setListener()
    }

    private fun setListener() {
        val vm = activityViewModel
        vm.policyBinding.value?.bindExtra(BR.listener, object : OnItemClickListener<String> {
            override fun onItemClick(item: String) {
                // A single item tapped here is merged with mode 0, while the add button passes
                // mode 1.
                vm.mergePolicy(arrayListOf(item), 0)
            }

        })
        mBinding.btnFenpei.setOnClickListener {
            if (vm.adapter.selectItem.isEmpty()) {
                ToastUtils.showShort("请选择分配对象")
                return@setOnClickListener
            }
            // Each selected number is followed by a comma, and the trailing comma is cut off
            // below; this is valid because the empty case returned above. For example, A and B
            // become "A,B," and then "A,B".
            var policyNos = ""
            for (item in vm.adapter.selectItem) {
                policyNos += item.policyNo + ","
            }
            val action = HashMap<String, Any>().apply {
                put(BaseViewModel.PAGE_KEY, "/appmain/OrganizationQueryActivity")
                put(BaseViewModel.BUNDLE_KEY, bundleOf("policyNo" to policyNos.substring(0, policyNos.length - 1)))
            }
            vm.navigate(action)
        }
        mBinding.btnHebing.setOnClickListener {
            // Merging needs at least two selected rows.
            if (vm.adapter.selectItem.size < 2) {
                ToastUtils.showShort("请选择至少两个分配对象")
                return@setOnClickListener
            }
            val sb = StringBuilder()
            for (item in vm.adapter.selectItem) {
                sb.append(item.policyNo).append(",")
            }
            // Selections P1 and P2 give "P1,P2", which is split back into [P1, P2]. The dialog
            // index then picks the master, so choosing index 1 sends masterPolicyNo "P2".
            val policyNos = sb.substring(0, sb.length - 1)
            val list = policyNos.split(",")
            showAlertDialog(this, list) {
                val action = HashMap<String, Any>().apply {
                    put(BaseViewModel.PAGE_KEY, "/appmain/OrganizationQueryActivity")
                    put(BaseViewModel.BUNDLE_KEY, bundleOf("policyNo" to policyNos, "masterPolicyNo" to list[it]))
                }
                vm.navigate(action)
            }
        }
        mBinding.btnAdd.setOnClickListener {
            if (vm.adapter.selectItem.isEmpty()) {
                ToastUtils.showShort("请选择需要添加的对象")
                return@setOnClickListener
            }
            val policyList = ArrayList<String>()
            for (item in vm.adapter.selectItem) {
                // A null policy number is sent as an empty string.
                policyList.add(item.policyNo ?: "")
            }
            vm.mergePolicy(policyList, 1)
        }
        mBinding.btnDetail.setOnClickListener {
            showDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK replaces the query model; the refresh in onResume,
        // which comes after this on the return (onStart comes before), then uses it.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Expects a PolicyQueryRequestModel under the "resultBean" extra.
            val model = data.extras!!["resultBean"] as PolicyQueryRequestModel
            activityViewModel.requestModel = model
        }
    }

    override fun onResume() {
        super.onResume()
        // Selections are cleared on every resume, including a return from another screen, so stale
        // picks never carry over to reloaded rows.
        activityViewModel.adapter.selectItem.clear()
        activityViewModel.refresh()
    }

    private fun showAlertDialog(context: Context, list: List<String>, callBack: (pos: Int) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("请选择主保单号")
        alertDialog.setSingleChoiceItems(list.toTypedArray<CharSequence>(), -1)  //list指弹出列表，-1指默认不选中
        { dialog, which ->
            callBack(which)
            dialog.dismiss()
        }
        alertDialog.show()
    }

    private fun showDialog() {
        dialogBind.viewModel = activityViewModel
        dialogBind.lifecycleOwner = this
        // The main policy number is written straight into the view rather than bound through the
        // view model.
        dialogBind.mainPolicy.text = activityViewModel.mainPolicyNo
        // A new dialog is built on every call with rounded corners and the shared binding as its
        // content, without vertical padding and wrapping its content.
        val dialog = MaterialDialog(this)
            .cornerRadius(15F, null)
        dialog.customView(null,
            dialogBind.root,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        dialog.show()
    }
}
