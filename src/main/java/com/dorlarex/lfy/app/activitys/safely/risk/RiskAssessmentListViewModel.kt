/*
 * Backs the risk assessment list screen. It owns the adapter, wires the row callbacks to open the
 * detail page or remove rows, and runs the overflow menu, which adds an assessment or returns the
 * list to the caller. Edits and additions open the detail page with a request code, so their
 * results come back through the activity. loadData only pushes the flags onto the adapter.
 */
package com.dorlarex.lfy.app.activitys.safely.risk

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.factory.question.QuestionModel
import com.dorlarex.lfy.app.activitys.safely.risk.detail.RiskAssessmentDetailActivity
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.risk.RiskAssessmentModel
import com.dorlarex.net.observer.DefaultObserver

class RiskAssessmentListViewModel : BaseListViewModel() {
    val readOnlyObs: ObservableBoolean = ObservableBoolean(false)

    var rectification: Boolean = false

    var staffCode: String = ""

    val adapter: RiskAssessmentListAdapter = RiskAssessmentListAdapter()

    init {
        // Passes the row position so the returned result replaces that row. readOnly is forced to
        // false so the detail page can be edited.
        adapter.onUpdateClick { item, position ->
            navigate(hashMapOf(
                    PAGE_KEY to "/appmain/RiskAssessmentDetailActivity",
                    REQUEST_CODE_KEY to RiskAssessmentDetailActivity.REQUEST_CODE,
                    BUNDLE_KEY to bundleOf("bean" to item, "position" to position, "readOnly" to false, "rectification" to rectification, "staffCode" to staffCode)))
        }
        // Removes the row from the adapter only; this handler makes no other call.
        adapter.onDeleteClick { _, position ->
            adapter.removeItem(position)
        }
        // Opens the detail page read-only and without a request code key, so this path expects no
        // result back.
        adapter.onDetailClick { item, _ ->
            navigate(hashMapOf(PAGE_KEY to "/appmain/RiskAssessmentDetailActivity", BUNDLE_KEY to bundleOf("bean" to item, "readOnly" to true)))
        }
    }

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.train_person_menu, popupMenu.menu)
        // In rectification mode rows can only be updated, so the add item is hidden.
        popupMenu.menu.findItem(R.id.menu_add).isVisible = !rectification
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.menu_add -> {
                    // A new assessment first needs an id from the server. findSerialNo supplies
                    // it, and empty data stops with a toast instead of opening the page.
                    addDispose(QuestionModel.findSerialNo("riskfactory_safetyrisk", "zren").subscribeWith(object : DefaultObserver<ResponseModel<String>>(application) {
                        override fun onSuccess(t: ResponseModel<String>) {
                            if (t.status?.toInt() != 0) {
                                val message = if (!TextUtils.isEmpty(t.errorMessage)) {
                                    t.errorMessage!!
                                } else if (!TextUtils.isEmpty(t.statusText)) {
                                    t.statusText!!
                                } else {
                                    ""
                                }
                                onFail(message)
                            }
                            if (TextUtils.isEmpty(t.data)) {
                                showToast("获取id失败")
                                return
                            }
                            val item = RiskAssessmentModel()
                            item.safetyRiskId = t.data!!
                            // Position -1 tells the activity's result handler to append the
                            // returned item rather than replace a row.
                            navigate(hashMapOf(PAGE_KEY to "/appmain/RiskAssessmentDetailActivity", REQUEST_CODE_KEY to RiskAssessmentDetailActivity.REQUEST_CODE, BUNDLE_KEY to bundleOf("bean" to item, "position" to -1, "readOnly" to false, "staffCode" to staffCode)))
                        }
                    }))
                }
                R.id.menu_save -> {
                    val intent = Intent()
                    // An empty list adds no extra, so the caller gets an intent without
                    // resultBean.
                    if (!adapter.items.isNullOrEmpty()) {
                        intent.putExtras(bundleOf("resultBean" to adapter.items))
                    }
                    finishPage(intent)
                }
            }
            popupMenu.dismiss()
            true
        }
    }

    override fun loadData() {
        adapter.readOnly = readOnlyObs.get()
        adapter.rectification = rectification
    }
}
