/*
 * Holds the adapter and the read-only flag, and routes list actions to the add/edit screen by path
 * through navigate. Edit and add open that screen with a request code so the activity receives the
 * result. Tapping a row opens it read-only without a request code. The more menu either finishes
 * with the current items as the result, or fetches a serial number from the server and opens the
 * add screen for a new plan. Each subscription is passed to addDispose.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.plan

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.factory.plan.detail.EmergencyPlanAddActivity
import com.dorlarex.lfy.app.activitys.safely.factory.question.QuestionModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.report.EmergencyPlanModel
import com.dorlarex.net.observer.DefaultObserver

class EmergencyPlanListViewModel :BaseListViewModel() {

    val readOnlyObs = ObservableBoolean(false)

    val adapter = EmergencyPlanListAdapter()

    init {

        // Edit sends the row's position so the returned plan replaces that row in
        // onActivityResult.
        adapter.onUpdateClick { entity, position ->
            val params = hashMapOf<String, Any?>()
            params[PAGE_KEY] = "/appmain/EmergencyPlanAddActivity"
            // 设置请求码
            params[REQUEST_CODE_KEY] =EmergencyPlanAddActivity.REQUEST_CODE
            // 设置传递给下一个Activity的Bundle参数
            params[BUNDLE_KEY] = bundleOf(
                "bean" to entity,
                "position" to position,
                "readOnly" to false
            )
            navigate(params)
        }
        // Delete only removes the row from the adapter; the change reaches the caller only through
        // the save menu's result.
        adapter.onDeleteClick { entity, position ->
            adapter.removeItem(position)

        }
        // A row tap sends readOnly true and no request code, so nothing comes back to
        // onActivityResult.
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<EmergencyPlanModel> {
            override fun onItemClick(holder: Any, item: EmergencyPlanModel, position: Int) {
                val params = hashMapOf<String, Any?>()
                params[PAGE_KEY] = "/appmain/EmergencyPlanAddActivity"
                // 设置传递给下一个Activity的Bundle参数
                params[BUNDLE_KEY] = bundleOf(
                    "bean" to item,
                    "position" to position,
                    "readOnly" to true
                )
                navigate(params)
            }

        })

    }

    /**
     * Only copies the flag; the activity calls this after setting readOnlyObs.
     */
    override fun loadData() {
        adapter.readOnly = readOnlyObs.get()
    }

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.train_person_menu, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.menu_save -> {
                    val intent = Intent()
                    // With an empty list, no resultBean extra is added, so the caller receives an
                    // intent without it.
                    if(!adapter.items.isNullOrEmpty())
                        intent.putExtras(bundleOf("resultBean" to adapter.items))
                    finishPage(intent)
                }
                R.id.menu_add -> {

                    // A new plan needs a server-issued serial number as its id before the add
                    // screen opens.
                    val result = QuestionModel.findSerialNo("riskfactory_emergencyplan","zren")
                        .subscribeWith(object :DefaultObserver<ResponseModel<String>>(application){
                            override fun onSuccess(t: ResponseModel<String>) {
                                // A missing status or any status other than 0 is reported through
                                // onFail, using errorMessage, then statusText, then an empty
                                // string.
                                if(t.status == null || t.status!!.toInt() != 0)onFail(if(!TextUtils.isEmpty(t.errorMessage))t.errorMessage!! else if(!TextUtils.isEmpty(t.statusText))t.statusText!! else "")
                                if(TextUtils.isEmpty(t.data)){
                                    // The message says the id could not be obtained.
                                    showToast("获取id失败")
                                    return
                                }
                                val bean = EmergencyPlanModel()
                                // The fetched serial number becomes the new plan's
                                // emergencyPlanId, and position -1 tells the activity to append
                                // it.
                                bean.emergencyPlanId = t.data!!
                                val params = hashMapOf<String, Any?>()
                                params[PAGE_KEY] = "/appmain/EmergencyPlanAddActivity"
                                // 设置请求码
                                params[REQUEST_CODE_KEY] =EmergencyPlanAddActivity.REQUEST_CODE
                                // 设置传递给下一个Activity的Bundle参数
                                params[BUNDLE_KEY] = bundleOf(
                                    "bean" to bean,
                                    "position" to -1,
                                    "readOnly" to false
                                )
                                navigate(params)
                            }
                        })
                    addDispose(result)
                }
            }
            // The menu is dismissed and true is returned for every item, including ids not handled
            // above.
            popupMenu.dismiss()
            true
        }
    }
}
