/*
 * Keeps the file grid for one riskFileNo and fileType in step with the server. The listing call
 * (loadFileData, which loadData reaches) and every upload both go through show. show parses the
 * JSON answer into FileResponseModel rows and replaces the adapter's items, and a pair of counters
 * drops any answer older than one already shown. The adapter's add button raises addFileEvent so
 * the screen can open a picker, and its delete button calls delete, which removes one row once the
 * server agrees. riskFileNo and fileType must be set before any call, because every request
 * carries them.
 */
package com.dorlarex.lfy.app.activitys.image.upload

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.dorlarex.commons.SingleLiveEvent
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.viewmodel.BaseListViewModel
import com.dorlarex.lfy.app.net.HttpApi
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.file.FileResponseModel
import com.dorlarex.net.observer.DefaultObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * The files of one record (riskFileNo) and kind (fileType): uploadDocument answers with the kind's
 * files after each upload (and lists them when sent no file); a file is removed by its link.
 */
class FileUploadViewModel : BaseListViewModel() {

    /**
     * Stays null until initLayoutManager is called with a Context; the grid has three columns.
     */
    var layoutManager: GridLayoutManager? = null
    val adapter = FileUploadAdapter()
    var riskFileNo = ""
    var fileType = ""
    /**
     * A one-shot signal for the screen; its payload carries no meaning.
     */
    val addFileEvent = SingleLiveEvent<Any>()

    init {
        // postValue lets the signal be raised from any thread; observers only react to its
        // arrival.
        adapter.onAddClick { addFileEvent.postValue("") }
        adapter.onDeleteClick { item, position -> delete(item, position) }
    }

    fun initLayoutManager(context: Context) {
        layoutManager = GridLayoutManager(context, 3)
    }

    override fun loadData() = loadFileData()

    fun loadFileData() {
        // Only the two form fields are sent, with no file part. The built body is thrown away and
        // only its parts go to uploadDocument.
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("riskfileno", riskFileNo)
            .addFormDataPart("fileType", fileType)
            .build().parts
        // The request runs on the io scheduler. Results come back on the main thread because
        // show's callback updates the adapter.
        show(HttpApi.getApiService().uploadDocument(parts)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()))
    }

    fun upload(context: Context, images: ArrayList<LocalMedia?>) {
        // Each image becomes its own request, so three images give three answers, each with the
        // full list. Null entries are skipped.
        images.filterNotNull().forEach { media ->
            val path = media.availablePath
            // A content path from an image that was neither cropped nor compressed is turned into
            // a file path by FileUtils.getPath. Every other path is read straight from
            // availablePath.
            val file = if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                File(FileUtils.getPath(context, Uri.parse(path)))
            } else {
                File(path)
            }
            // Every file is declared as image/jpeg, whatever its real type.
            show(FileUploadModel.uploadDocument(riskFileNo, fileType, file, file.asRequestBody("image/jpeg".toMediaTypeOrNull())))
        }
    }

    /** Answers may come back out of order (the opening listing after an upload); an older one is not shown over a newer. */
    private var asked = 0
    private var shown = 0

    private fun show(answer: Observable<ResponseBody>) {
        // Numbers each request as it starts: the first call gets 1, the next gets 2, and so on.
        val order = ++asked
        addDispose(answer.subscribeWith(object : DefaultObserver<ResponseBody>(getApplication()) {
            override fun onSuccess(t: ResponseBody) {
                val type = object : TypeToken<ResponseModel<List<FileResponseModel>>>() {}.type
                val model: ResponseModel<List<FileResponseModel>> = Gson().fromJson(t.string(), type)
                // A non-zero status shows errorMessage, else statusText, else the fallback text,
                // and leaves the grid as it was.
                if (model.status != 0L) {
                    showToast(model.errorMessage ?: model.statusText ?: "请求失败")
                    return
                }
                // Example: requests 1 and 2 are sent. Answer 2 arrives first and sets shown to 2;
                // answer 1 then arrives and is dropped because 1 < 2. Error answers return earlier
                // and never move shown.
                if (order < shown) return
                shown = order
                // A null data list empties the grid instead of keeping the old rows.
                adapter.refreshItems(model.data.orEmpty().toMutableList())
            }
        }))
    }

    private fun delete(item: FileResponseModel, position: Int) {
        // The server identifies the file by its URL; a missing URL is sent as an empty string.
        addDispose(FileUploadModel.removeDocument(riskFileNo, fileType, item.fileUrl.orEmpty())
            .subscribeWith(object : DefaultObserver<ResponseModel<String?>>(getApplication()) {
                override fun onSuccess(t: ResponseModel<String?>) {
                    // Removes the row at the position captured when it was tapped. The list is not
                    // reloaded afterwards.
                    if (t.status == 0L) adapter.removeItem(position) else showToast(t.errorMessage ?: t.statusText ?: "删除失败")
                }
            }))
    }
}
