/*
 * Keeps the state for the house photo grid: its layout manager, its adapter and the list of images
 * fetched from the server. loadData fetches each image id, collects the results and fills the
 * adapter once every request has finished. The adapter's add, delete and preview callbacks are
 * wired in init: add and preview become single-shot events for the fragment, and delete calls the
 * server and then removes the item. upload sends each chosen file on its own request and appends
 * each returned image to the adapter.
 */
package com.dorlarex.lfy.app.fragment.house.image

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.JsonUtil
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.activitys.image.preview.ImageViewInfo
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.AppGlobals
import com.dorlarex.model.request.house.HouseJsonResponseModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseImageListResponseModel
import com.dorlarex.net.dialog.LoadingDialogHelper
import com.dorlarex.net.observer.DefaultObserver
import com.dorlarex.net.observer.FileUploadObserver
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

class HouseManagerDetailImageViewModel : BaseListViewModel() {

    var layoutManager: GridLayoutManager? = null
    val adapter = HouseManagerDetailImageAdapter()

    /**
     * Fills up as each fetch in loadData succeeds and is handed to the adapter in onComplete;
     * nothing here clears it.
     */
    val imageList = ArrayList<HouseImageListResponseModel>()
    val base64List = ArrayList<String>()
    var isEdit = true

    val addFileEvent = SingleLiveEvent<Any>()
    val previewEvent = SingleLiveEvent<Int>()

    init {
        adapter.apply {
            this.onAddClick {
                // The posted value carries no meaning; observers only react to the event firing.
                addFileEvent.postValue("")
            }
            this.onDeleteClick { item, position ->
                deleteHousePicture(item.buildId!!, position)
            }
            this.onPreviewClick {
                    position, itemView ->
                loadImagePicture(position)
                previewEvent.postValue(position)
            }
        }
        adapter.isEdit = isEdit
    }

    private fun loadImagePicture(position: Int) {
        // Cleared on each preview, so the list only ever holds the single tapped image.
        mThumbViewInfoList.clear()
        val model = adapter.items?.get(position)
        val imageViewInfo = ImageViewInfo(model!!.fileUrl)
        mThumbViewInfoList.add(imageViewInfo)
    }

    override fun loadData() {
    }

    /***
     * 缩略图列表
     */
    val mThumbViewInfoList = ArrayList<ImageViewInfo>()


    public fun initLayoutManager(context: Context){
        layoutManager = GridLayoutManager(context, 3)
    }

    public fun loadData(list: List<String>){
        if (list.isEmpty()){
            return
        }
        // flatMap runs every id's request concurrently, so images are added in the order responses
        // arrive, not in id order. A failed request is turned into an empty stream so the others
        // continue; with three ids and one failure, two images are shown.
        val disposable = Observable.fromIterable(list).flatMap {
            HouseManagerDetailModel.getHousePicture(it)
                .onErrorResumeNext(Observable.empty<ResponseModel<HouseImageListResponseModel>>())
        }.subscribeWith(object : DefaultObserver<ResponseModel<HouseImageListResponseModel>>(getApplication()) {
            override fun onSuccess(t: ResponseModel<HouseImageListResponseModel>) {
                // Only a status of exactly 0 counts as success; otherwise the error message is
                // shown, falling back to statusText.
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                } else {
                    t.data?.run {
                        imageList.add(this)
                    }
                }
            }

            override fun onComplete() {
                super.onComplete()
                // The adapter is refreshed once, after every request has finished.
                adapter.refreshItems(imageList)
            }
        })
        addDispose(disposable)
    }

    fun deleteHousePicture(buildId: String, position: Int){
        val disposable = HouseManagerDetailModel.deleteHousePicture(buildId).subscribeWith(object : DefaultObserver<ResponseModel<String>>(getApplication()){
            override fun onSuccess(t: ResponseModel<String>) {
                if (t.status == null || t.status != 0L) {
                    showToast(t.errorMessage ?: t.statusText!!)
                } else {
                    // Removes the item by the position captured when delete was tapped, once the
                    // server confirms.
                    adapter.removeItem(position)
                    showToast("删除成功")
                }
            }
        })
        addDispose(disposable)
    }

    fun upload(context: Context, houseId: String, result: List<LocalMedia>){
        // The dialog is shown once for the whole batch and is cancelled by whichever upload
        // finishes first, whether it succeeds or fails.
        LoadingDialogHelper.getInstance()?.run { showDialog() }
        // One observer instance is shared by every file's request in the loop below.
        val responseBodyFileUploadObserver = object : FileUploadObserver<ResponseBody>(context, true){
            override fun onUpLoadFail(e: Throwable?) {
                LoadingDialogHelper.getInstance()?.run { cancelDialog() }
                showToast("上传照片失败:${e?.message}")
            }

            override fun onProgress(progress: Int) {
            }

            override fun onUpLoadSuccess(t: ResponseBody) {
                LoadingDialogHelper.getInstance()?.run { cancelDialog() }
                // The raw body is parsed here; if data is present the new image is appended to the
                // grid, otherwise an error toast is shown.
                val model = JsonUtil.parseJsonToBean<HouseJsonResponseModel>(t.string(), HouseJsonResponseModel::class.java)
                model.data?.run {
                    adapter.addItem(this)
                }?: showToast(model.errorMessage?: model.statusText!!)
            }
        }
        for (media in result) {
            var realPath: String?
            realPath = media.availablePath
            // Only an unmodified content URI is resolved to a file path; cropped or compressed
            // media keep the path PictureSelector returned.
            if (PictureMimeType.isContent(realPath) && !media.isCut && !media.isCompressed) {
                // content 地址转为文件路径
                realPath = FileUtils.getPath(AppGlobals.getApplication(), Uri.parse(realPath))
            }
            val file = File(realPath)
            val mRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val disposable = HouseManagerDetailModel.uploadHousePicture(houseId, file, mRequestBody).subscribeWith(responseBodyFileUploadObserver)
            addDispose(disposable)
        }
    }
}
