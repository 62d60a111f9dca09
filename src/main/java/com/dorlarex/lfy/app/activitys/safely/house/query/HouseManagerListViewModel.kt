/*
 * Drives a paged list of house plates: loadData puts the current page into requestModel, queries
 * the server and either replaces or extends the adapter's items, and stops paging once the last
 * page is reached. Row callbacks either return the tapped item to the caller when isFromWarning is
 * set, open the detail screen in view or update mode, or send clear-GPS and delete requests whose
 * replies are shown as toasts. A successful delete calls refresh(). The title-bar button opens a
 * filter screen with request code 100 and the current requestModel.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf

import com.dorlarex.commons.adapter.BaseRecyclerAdapter
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailActivity
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.request.house.HouseQueryRequestModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseListPageResponseModel
import com.dorlarex.model.response.house.HouseListResponseModel
import com.dorlarex.net.observer.DefaultObserver

/**
 * 房牌管理查询
 */

class HouseManagerListViewModel :BaseListViewModel(){

    val adapter = HouseManagerListAdapter()
    /**
     * Holds the query conditions; loadData overwrites pageNo from page on every call, so any
     * pageNo set elsewhere is replaced.
     */
    var requestModel = HouseQueryRequestModel()
    /**
     * When true, a row tap puts the item into the result intent under "resultBean" and finishes
     * the page; when false, row taps do nothing.
     */
    var isFromWarning = false

    init {
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HouseListResponseModel> {
            override fun onItemClick(holder: Any, item: HouseListResponseModel, position: Int) {
                //来自于安全预警流程
                if (isFromWarning){
                    val intent=Intent()
                    intent.putExtras(bundleOf("resultBean" to item))
                    finishPage(intent)
                }
            }
        })
        //查看
        adapter.onDetailClick { data,position ->
            val map=hashMapOf<String,Any>()
            // The view and update actions use the same route and bundle keys; only showType
            // differs (DETAIL or UPDATE), alongside the item and its position.
            map[PAGE_KEY]="/appmain/HouseManagerDetailActivity"
            map[BUNDLE_KEY]= bundleOf("bean" to data,"position" to position,"showType" to HouseManagerDetailActivity.DETAIL)
            navigate(map)
        }
        //修改
        adapter.onUpdateClick { data,position ->
            val map=hashMapOf<String,Any>()
            map[PAGE_KEY]="/appmain/HouseManagerDetailActivity"
            map[BUNDLE_KEY]= bundleOf("bean" to data,"position" to position,"showType" to HouseManagerDetailActivity.UPDATE)
            navigate(map)
        }
        //清除GPS
        adapter.onClearGpsClick { houseId,position->
            clearGpsLocation(houseId)
        }
        //删除
        adapter.onDeleteClick { houseId, position ->
            deleteHouse(houseId)
        }
    }

    /**
     * 清除gps
     */
    private fun clearGpsLocation(houseId:String){
        addDispose(HouseManagerDetailModel.clearGpsLocation(houseId).subscribeWith(object :DefaultObserver<ResponseModel<String>>(application){
            override fun onSuccess(t: ResponseModel<String>) {
                // Status 0L counts as success and data is shown; otherwise errorMessage is
                // preferred and statusText is used when it is null.
                if (t.status == 0L){
                    showToast(t.data!!)
                }else{
                    showToast(t.errorMessage ?: t.statusText!!)
                }
            }
        }))
    }

    /**
     * 删除房牌
     */
    private fun deleteHouse(houseId:String){
        addDispose(HouseManagerDetailModel.deleteHouse(houseId).subscribeWith(object :DefaultObserver<ResponseModel<String>>(application){
            override fun onSuccess(t: ResponseModel<String>) {
                if (t.status == 0L){
                    showToast(t.data!!)
                    // Only a successful delete triggers refresh(); a failed one leaves the list as
                    // it is.
                    refresh()
                }else{
                    showToast(t.errorMessage ?: t.statusText!!)
                }
            }
        }))
    }

    override fun loadData() {
        // Page 1 replaces the adapter contents further down, while any higher page appends to
        // them.
        requestModel.pageNo = page
        addDispose(HouseManagerListModel.queryHouseInfoByPage(requestModel)
                .subscribeWith(object : DefaultObserver<ResponseModel<HouseListPageResponseModel>>(application,false){
                    override fun onSuccess(t: ResponseModel<HouseListPageResponseModel>) {
                        // A null status is treated as failure, and execution returns before the
                        // data checks below.
                        if (t.status ==null || t.status!!.toInt() !=0){
                            //接口err后 进行失败处理
                            var errMsg = ""
                            // errorMessage takes precedence over statusText; if both are empty,
                            // onFail receives an empty string.
                            when {
                                TextUtils.isEmpty(t.errorMessage).not() -> errMsg = t.errorMessage!!
                                TextUtils.isEmpty(t.statusText).not() -> errMsg = t.statusText!!
                            }
                            onFail(errMsg)
                            finishRefresh()
                            return
                        }
                        //无数据时 清空列表
                        if (t.data?.data.isNullOrEmpty()){
                            // This branch runs for any page, so an empty response on a later page
                            // also empties the whole list.
                            adapter.clear()
                            adapter.notifyDataSetChanged()
                            finishRefresh()
                            showToast("暂未查询到相关数据!")
                            return
                        }
                        //根据page从列表底部添加更多 1请求刷新数据
                        if (page > 1){
                            adapter.addItems(t.data!!.data!!.toMutableList())

                        }else{
                            adapter.refreshItems(t.data!!.data!!.toMutableList())
                        }
                        //进行是否还有更多判断
                        if (page >= t.data?.totalPage?.toInt()!!) {
                            hasMore.postValue(false)
                        }
                        finishRefresh()
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // DefaultObserver handles the error first, and finishRefresh() is then
                        // called, so the loading state ends on this path just as on each exit from
                        // onSuccess.
                        finishRefresh()
                    }
                }))
    }
    /**
     * 标题栏右侧按钮
     */
    fun onTitleRightClick(view:View){
        val map=hashMapOf<String,Any>()
        map[PAGE_KEY]= "/appmain/HomeManagerListFilterActivity"
        // Request code 100 tags the result of the filter screen, and the current requestModel is
        // sent to it as "bean".
        map[REQUEST_CODE_KEY]=100
        map[BUNDLE_KEY]= bundleOf("bean" to requestModel)
        navigate(map)
    }
}
