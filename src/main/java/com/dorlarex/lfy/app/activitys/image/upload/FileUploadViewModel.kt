package com.dorlarex.lfy.app.activitys.image.upload

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.viewmodel.BaseViewModel
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseEnclosureModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.file.FileResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.dorlarex.net.observer.FileUploadObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * The files of one kind ([fileType]) kept under one record number ([riskFileNo]): lists them,
 * uploads a picked photo and removes one.
 */
class FileUploadViewModel : BaseViewModel() {

    var riskFileNo = ""
    var fileType = ""

    val adapter = FileUploadAdapter()
    var layoutManager: GridLayoutManager? = null

    /** The add tile was tapped: the page offers camera or album. */
    val addFileEvent = SingleLiveEvent<Any>()

    init {
        adapter.onAddClick { addFileEvent.postValue("") }
        adapter.onDeleteClick { item, position -> removeFile(item, position) }
    }

    fun initLayoutManager(context: Context) {
        layoutManager = GridLayoutManager(context, 3)
    }

    fun loadFileData() {
        val params = HashMap<String, String>()
        params["riskFileNo"] = riskFileNo
        params["fileType"] = fileType
        addDispose(HttpApi.apiService.queryEnclosure(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultObserver<ResponseModel<List<ResponseEnclosureModel>>>(getApplication(), false) {
                override fun onSuccess(t: ResponseModel<List<ResponseEnclosureModel>>) {
                    if (t.status != 0L) {
                        showToast(t.errorMessage ?: t.statusText ?: "")
                        return
                    }
                    adapter.refreshItems(t.data.orEmpty().map {
                        FileResponseModel(it.fileName, fileType, it.fileUrl, it.riskfileno)
                    }.toMutableList())
                }
            }))
    }

    /** Uploads the picked photos (the page asks for one at a time), then lists the files again. */
    fun upload(context: Context, images: List<LocalMedia?>) {
        images.filterNotNull().forEach { media ->
            val file = File(if (!TextUtils.isEmpty(media.compressPath)) media.compressPath else media.realPath)
            addDispose(FileUploadModel.uploadDocument(riskFileNo, fileType, file, file.asRequestBody("image/*".toMediaTypeOrNull()))
                .subscribeWith(object : FileUploadObserver<ResponseBody>(context) {
                    override fun onUpLoadSuccess(t: ResponseBody) {
                        val reply = Gson().fromJson(t.string(), ResponseModel::class.java)
                        if (reply?.status != 0L) {
                            showToast(reply?.errorMessage ?: reply?.statusText ?: "上传失败")
                            return
                        }
                        showToast("上传成功")
                        loadFileData()
                    }

                    override fun onUpLoadFail(e: Throwable?) {
                        showToast("上传失败" + (e?.message ?: ""))
                    }

                    override fun onProgress(progress: Int) {
                    }
                }))
        }
    }

    private fun removeFile(item: FileResponseModel, position: Int) {
        addDispose(FileUploadModel.removeDocument(riskFileNo, fileType, item.fileUrl.orEmpty())
            .subscribeWith(object : DefaultObserver<ResponseModel<String?>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String?>) {
                    if (t.status != 0L) {
                        showToast(t.errorMessage ?: t.statusText ?: "")
                        return
                    }
                    adapter.removeItem(position)
                }
            }))
    }
}
