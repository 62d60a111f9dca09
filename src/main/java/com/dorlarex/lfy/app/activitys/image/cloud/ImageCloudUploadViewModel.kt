/*
 * Fetches screenshot records for the current serialno, shows them in a four-column grid through
 * the adapter, and hands the paths of the user's selected items back to the calling page. loadData
 * either reports a failure, clears the list, or refreshes the adapter, and sets noDataObs each
 * time so the empty-state view follows the result. onAddClick reads the selection flags held on
 * the adapter's items and finishes the page with the chosen paths. initLayoutManager needs a
 * context before the grid can be bound.
 */
package com.dorlarex.lfy.app.activitys.image.cloud

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.image.ScreenshotPathResponseModel
import com.dorlarex.net.observer.DefaultObserver

class ImageCloudUploadViewModel : BaseListViewModel() {

    var layoutManager: GridLayoutManager? = null
    val noDataObs = ObservableBoolean(false)
    val adapter = ImageCloudUploadAdapter()
    var serialno: String = ""

    fun initLayoutManager(context: Context) {
        layoutManager = GridLayoutManager(context, 4)
    }

    override fun loadData() {
        val observer =
            ImageCloudUploadModel.findBySerialno(serialno).subscribeWith(object :
                DefaultObserver<ResponseModel<List<ScreenshotPathResponseModel>>>(application, true) {
                override fun onSuccess(t: ResponseModel<List<ScreenshotPathResponseModel>>) {
                    // A null status also counts as failure, because null never equals 0. The
                    // message prefers errorMessage, then statusText, and otherwise falls back to
                    // an empty string.
                    if (t.status?.toInt() != 0) {
                        val msg = when {
                            !TextUtils.isEmpty(t.errorMessage) -> t.errorMessage!!
                            !TextUtils.isEmpty(t.statusText) -> t.statusText!!
                            else -> ""
                        }
                        onFail(msg)
                        noDataObs.set(true)
                        return
                    }
                    val data = t.data
                    if (data.isNullOrEmpty()) {
                        // Clearing the adapter keeps items from an earlier load from staying on
                        // screen when the new result is empty.
                        adapter.clear()
                        showToast("暂未查询到相关数据!")
                        noDataObs.set(true)
                        return
                    }
                    noDataObs.set(false)
                    adapter.refreshItems(data.toMutableList())
                }
            })
        addDispose(observer)
    }

    fun onAddClick(view: View) {
        val items = adapter.items
        if (items.isNullOrEmpty()) {
            showToast("请选择上传图片")
            return
        }
        val submitList = arrayListOf<String>()
        // Only items flagged selected are collected. screenshotPath is forced non-null, so a
        // selected item without a path throws here.
        adapter.items?.forEach {
            if (it.selected) {
                submitList.add(it.screenshotPath!!)
            }
        }
        if (submitList.isEmpty()) {
            showToast("请选择上传图片")
            return
        }
        val intent = Intent()
        // The selected paths go back as a string ArrayList under the key "list" in the result
        // intent.
        intent.putExtras(bundleOf("list" to submitList))
        finishPage(intent)
    }
}
