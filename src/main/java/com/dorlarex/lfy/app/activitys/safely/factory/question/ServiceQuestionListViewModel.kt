/*
 * Backs a list screen of question items that live only in the adapter. Clicking an item opens
 * ServiceQuestionAddActivity read-only. The edit button opens it editable with request code 100.
 * The add menu item first fetches a serial number from QuestionModel.findSerialNo and opens the
 * same screen for a new bean with position -1. Each of these routes passes the bean, position and
 * read-only flag as bundle extras under the activity's keys. Delete edits the adapter list
 * directly. Save finishes the page with all items under "resultBean". readOnlyObs only reaches the
 * adapter when loadData runs.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.question

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.dorlarex.app.lfy.R
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.factory.question.add.ServiceQuestionAddActivity
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.question.QuestionResponseModel
import com.dorlarex.net.observer.DefaultObserver

class ServiceQuestionListViewModel : BaseListViewModel() {

    /**
     * Copied into adapter.readOnly only inside loadData, so a change made after loadData has run
     * does not reach the adapter until loadData runs again.
     */
    val readOnlyObs = ObservableBoolean(false)

    val adapter = ServiceQuestionListAdapter()

    init {
        // Edit path: opens the form editable with request code 100. The add screen hands the same
        // position back in its result, so the edited bean can be matched to its row.
        adapter.onUpdateClick { bean, position ->
            val map = mutableMapOf<String, Any>()
            map[PAGE_KEY] =
                "/appmain/ServiceQuestionAddActivity"
            map[REQUEST_CODE_KEY] = 100
            map[BUNDLE_KEY] = bundleOf(
                ServiceQuestionAddActivity.ARGS_BEAN to bean,
                ServiceQuestionAddActivity.ARGS_POSITION to position,
                ServiceQuestionAddActivity.ARGS_READ_ONLY to false
            )
            navigate(map)
        }
        // Only removes the row from the adapter's in-memory list with no server call, so the
        // removal leaves this screen only through the save item's result.
        adapter.onDeleteClick { _, position ->
            adapter.removeItem(position)
        }
        // Plain item click opens the form read-only, and unlike the edit and add paths it puts no
        // request code in the map.
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<QuestionResponseModel> {
            override fun onItemClick(
                holder: Any,
                item: QuestionResponseModel,
                position: Int
            ) {
                val map = mutableMapOf<String, Any>()
                map["page"] = "/appmain/ServiceQuestionAddActivity"
                map["bundle"] = bundleOf(
                    ServiceQuestionAddActivity.ARGS_BEAN to item,
                    ServiceQuestionAddActivity.ARGS_POSITION to position,
                    ServiceQuestionAddActivity.ARGS_READ_ONLY to true
                )
                navigate(map)
            }
        })
    }

    /**
     * Items are not fetched here; this only pushes the current read-only flag into the adapter.
     */
    override fun loadData() {
        adapter.readOnly = readOnlyObs.get()
    }

    fun onMoreClick(view: View) {
        val popupMenu = PopupMenu(view.context, view, view.bottom)
        popupMenu.menuInflater.inflate(R.menu.train_person_menu, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.menu_add -> {
                    // Add path asks the server for a serial number, keyed by
                    // "riskfactory_questionlist" and "zren", before opening the form, so a new
                    // question already has an id when the form opens.
                    addDispose(
                        QuestionModel.findSerialNo("riskfactory_questionlist", "zren")
                            .subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()) {
                                override fun onSuccess(t: ResponseModel<String>) {
                                    // A non-zero status is reported through onFail, using
                                    // errorMessage first, then statusText, else an empty string;
                                    // the data check below still runs afterwards.
                                    if (t.status?.toInt() != 0) {
                                        val message = when {
                                            !TextUtils.isEmpty(t.errorMessage) -> t.errorMessage!!
                                            !TextUtils.isEmpty(t.statusText) -> t.statusText!!
                                            else -> ""
                                        }
                                        onFail(message)
                                    }
                                    // With no id returned, the form is never opened and only a
                                    // toast is shown.
                                    if (TextUtils.isEmpty(t.data)) {
                                        showToast("获取id失败")
                                        return
                                    }
                                    // The new bean carries only questionid; position -1 tells the
                                    // form this is not an existing row.
                                    val bean = QuestionResponseModel().apply {
                                        questionid = t.data!!
                                    }
                                    val map = mutableMapOf<String, Any>()
                                    map["page"] =
                                        "/appmain/ServiceQuestionAddActivity"
                                    map["requestCode"] = 100
                                    map["bundle"] = bundleOf(
                                        ServiceQuestionAddActivity.ARGS_BEAN to bean,
                                        ServiceQuestionAddActivity.ARGS_POSITION to -1,
                                        ServiceQuestionAddActivity.ARGS_READ_ONLY to false
                                    )
                                    navigate(map)
                                }
                            })
                    )
                }
                R.id.menu_save -> {
                    val intent = Intent()
                    // Extras are attached only for a non-empty list, so an empty list finishes
                    // with an intent that has no "resultBean" at all.
                    if (adapter.getItems()?.isNotEmpty() == true) {
                        val result = adapter.getItems()
                        val bundle = bundleOf("resultBean" to result)
                        intent.putExtras(bundle)
                    }
                    finishPage(intent)
                }
            }
            popupMenu.dismiss()
            // Returning true marks the menu click as handled.
            true
        }
    }


}
