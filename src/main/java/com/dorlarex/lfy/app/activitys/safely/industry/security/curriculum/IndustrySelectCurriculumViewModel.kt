/*
 * Drives the course list: it pages course data into the adapter, emits a video-player intent for
 * playable items, sends the current filter to a search screen, and returns the checked courses to
 * the caller. requestClassInfo is the shared query state. The activity replaces it after a search,
 * and every load reads it.
 */
package com.dorlarex.lfy.app.activitys.safely.industry.security.curriculum

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.request.industry.ClassInfoRequest
import com.dorlarex.model.response.curriculum.ClassInfoResponse

/**
 * 选择课程
 */
class IndustrySelectCurriculumViewModel : BaseListViewModel() {

    val adapter = IndustrySelectCurriculumAdapter()

    var requestClassInfo = ClassInfoRequest()

    val playEvent = SingleLiveEvent<Intent>()

    var showMoreParam = false

    init {
        adapter.itemClickListener = object :
            BaseRecyclerAdapter.OnItemClickListener<ClassInfoResponse.Bean> {
            override fun onItemClick(holder: Any, item: ClassInfoResponse.Bean, position: Int) {
                // Only items whose classTypeEn is "0" open the player; clicks on any other item
                // are ignored.
                if (item.classTypeEn != "0") return

                val contentUrl: Uri =
                    Uri.parse(
                        "${com.dorlarex.commons.BuildConfig.API_HOST}"
                                + item.classAddress.substring(1, item.classAddress.length) + "&jwtToken=" + MainApplication
                            .getMainApplication().preferences.token().get()
                    )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(contentUrl, "video/mp4")
                playEvent.postValue(intent)
            }
        }
    }

    override fun loadData() {
        // The page index is written into the shared request before every query. Each page request
        // therefore reuses the current filter with only the page changed.
        requestClassInfo.gotoPageIndex = getPage()

        addDispose(
                IndustrySelectCurriculumModel.queryClassInfo(requestClassInfo).subscribeWith(LoadDataObserver(this, getApplication()))
        )
    }

    /**
     * 进入搜索
     */
    fun onScreenClick(view: View) {
        val sb = StringBuffer("")
        // Tabs are joined with commas: ["A", "B"] builds "A,B," and the trailing comma is then
        // removed to give "A,B". With no tabs, tabStr keeps its previous value.
        requestClassInfo.tab?.forEach {
            sb.append(it).append(",")
        }

        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
            requestClassInfo.tabStr = sb.toString()
        }


        val bundle = Bundle().apply {
            putSerializable("searchBean", requestClassInfo)
            putBoolean("showMore", showMoreParam)
        }

        val map = hashMapOf<String, Any>()
        map["page"] = "/appmain/IndustryCurriculumSearchActivity"
        // Code 100 matches the branch in the activity's onActivityResult that reloads with the
        // returned search bean.
        map["requestCode"] = 100
        map["bundle"] = bundle
        navigate(map)
    }

    /**
     * 确认选择
     */
    fun onConfirm(view: View) {
        val classInfoList = adapter.getItems()
        val selectClassInfoList = arrayListOf<ClassInfoResponse.Bean>()
        // If nothing is checked, an empty list is still sent back under "classBean".
        classInfoList?.forEach {
            if (it.isSelect) {
                selectClassInfoList.add(it)
            }
        }
        val intent = Intent()
        intent.putExtras(bundleOf("classBean" to selectClassInfoList))
        finishPage(intent)
    }
}
