/*
 * A bottom sheet that shows a device's pictures in one three-column grid and its history pictures
 * in a second grid, and lets the user add or remove the device's pictures. setData stores taskId,
 * facilityId and both lists, and updateAdapter then rebuilds both grids from them. Tapping a cell
 * opens an album/camera chooser. The picked paths go to uploadImg, which uploads them one after
 * another and appends each answered picture to deviceImgList. deleteItem removes a picture through
 * the repository and from the local list, and dataSure receives deviceImgList on every grid
 * refresh and on dismiss.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.DialogDevcieImageOperateBinding
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.commons.utils.picture.PictureVideoPlayActivity
import com.dorlarex.lfy.app.net.Repository
import com.dorlarex.model.AppGlobals
import com.dorlarex.model.response.house.deviceCheck.GetHousePictureVo
import com.dorlarex.scope.scopeDialog
import java.lang.reflect.Method

/**
 * The layout and both adapters are built in init, so bind, adapter and adapterHis exist before
 * setData or any click handler touches them.
 */
class DeviceImageOperateDialog(var activity: FragmentActivity, isEdit: Int) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    lateinit var bind: DialogDevcieImageOperateBinding
    /**
     * Shown in the second grid only; uploads and deletes never change this list.
     */
    var historyImgList: List<GetHousePictureVo> =
        mutableListOf()
    /**
     * Every change assigns a new list instead of mutating this one, so a list handed to dataSure
     * earlier keeps its old contents.
     */
    var deviceImgList: List<GetHousePictureVo> =
        mutableListOf()
    var taskId: String = ""
    var facilityId: String = ""
    var maxSize = 3  //最大上传个数
    var isEdit = isEdit// 1 编辑状态
    /**
     * Null until setData sets it, so refreshes or a dismiss before that report nothing.
     */
    var dataSure: ((List<GetHousePictureVo>) -> Unit)? = null
    lateinit var adapter: ImageSelectAdapter
    lateinit var adapterHis: ImageSelectAdapter
    /**
     * Both grids share this listener, so clicks on history cells arrive here too.
     */
    private val eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        override fun onItemClick(item: FileSelectBean) {
            showTypeSelectDiag()
        }

        override fun oneItemElementClick(item: FileSelectBean) {
            // Videos open in PictureVideoPlayActivity; every other type goes to an image browser
            // found by class name.
            if (item.type == "video") {
                if (item.url.isNotEmpty()) {
                    // A leading slash is dropped, e.g. "/data/a.mp4" becomes "data/a.mp4"; an
                    // empty url opens nothing.
                    val file = if (item.url.startsWith("/")) item.url.substring(1, item.url.length) else item.url
                    val intent = Intent(activity, PictureVideoPlayActivity::class.java)
                    intent.putExtra("videoPath", file)
                    activity.startActivity(intent)
                }
            } else {
                try {
                    // The class is looked up at run time and its static
                    // reflexShow(FragmentManager, String, String) is invoked with a null receiver;
                    // if lookup or the call throws, the exception is only printed and no viewer
                    // opens.
                    val aClass = Class.forName("com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog")
                    val method: Method =
                        aClass.getDeclaredMethod(
                            "reflexShow",
                            FragmentManager::class.java,
                            String::class.java,
                            String::class.java
                        )
                    method.invoke(null, activity.supportFragmentManager, "BrowseImgesaaDialog", item.url)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        override fun twoItemElementClick(item: FileSelectBean) {
            // The check uses the dialog's isEdit, not the adapter's value, so it applies to clicks
            // from either grid.
            if (this@DeviceImageOperateDialog.isEdit == 1) {
                deleteItem(item)
            }
        }

        override fun threeItemElementClick(item: FileSelectBean) {

        }
    }

    /**
     * Call after construction and before show; returns this for chaining. A null taskId becomes ""
     * and null lists become empty lists, so uploads and deletes never see nulls.
     */
    fun setData(title: String, taskId: String?, facilityId: String, historyImgList: List<GetHousePictureVo>?, deviceImgList: List<GetHousePictureVo>?, dataSure: (List<GetHousePictureVo>) -> Unit): DeviceImageOperateDialog {
        bind.title.text = title
        this@DeviceImageOperateDialog.taskId = taskId ?: ""
        this@DeviceImageOperateDialog.facilityId = facilityId
        this@DeviceImageOperateDialog.historyImgList = historyImgList?: mutableListOf()
        this@DeviceImageOperateDialog.deviceImgList = deviceImgList ?: mutableListOf()
        this@DeviceImageOperateDialog.dataSure = dataSure
        updateAdapter()
        return this
    }

    /**
     * dataSure hears about deviceImgList first, and then both lists are mapped to cells. A null
     * fileUrl becomes "", and any fileType other than "video" is shown as "img".
     */
    internal fun updateAdapter()
    {
        dataSure?.invoke(deviceImgList)
        val dataList = deviceImgList.map {
            FileSelectBean(it.fileUrl?:"", type = if (it.fileType == "video") "video" else "img", remark = "")
        }
        adapter.updateData(dataList)
        val hisList = historyImgList.map {
            FileSelectBean(it.fileUrl?:"", type = if (it.fileType == "video") "video" else "img", remark = "")
        }
        adapterHis.updateData(hisList)

        // The history grid and its label tv1 are hidden or shown together, depending on whether
        // any history picture exists.
        if (hisList.isEmpty()){
            bind.rvHis.visibility = View.GONE
            bind.tv1.visibility = View.GONE
        }else{
            bind.rvHis.visibility = View.VISIBLE
            bind.tv1.visibility = View.VISIBLE
        }

    }

    init {
        bind = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_devcie_image_operate, null, false)
        setContentView(bind.root)
        // maxSize (3) is handed to the editable grid's adapter together with isEdit.
        adapter = ImageSelectAdapter(activity, maxSize, eventListener, isEdit)
        adapter.showRemark = false
        bind.rv.adapter = adapter
        bind.rv.layoutManager = GridLayoutManager(activity, 3)

        // The history adapter gets 0 in place of isEdit.
        adapterHis = ImageSelectAdapter(activity, maxSize, eventListener, 0)
        adapterHis.showRemark = false
        bind.rvHis.adapter = adapterHis
        bind.rvHis.layoutManager = GridLayoutManager(activity, 3)

        // Dismissing hands the current list to dataSure as well, so the caller gets the final
        // state even without another refresh.
        setOnDismissListener {
            dataSure?.invoke(deviceImgList)
        }
    }

    fun showTypeSelectDiag() {
        val stringItems = arrayOf("相册", "拍照")
        val dialog = ActionSheetDialog(activity, stringItems, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        // Position 0 opens the gallery and 1 the camera; the chooser is dismissed after any
        // choice.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                0 -> enterGallery()
                1 -> takeAPhotograph()
                2 -> takeAVideo()
                else -> {

                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Only the remaining room can be picked: with maxSize 3 and one cell in adapter.list, at most
     * 2 images.
     */
    private fun enterGallery() {
        PictureSelector.create(activity)
            .openGallery(
                SelectMimeType.ofImage()
            )
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(maxSize - adapter.list.size).setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false).setCompressEngine(PictureCompressEngine()).forResult(resultCallbackListener)
    }

    /**
     * Camera shots use the same compress engine and shared result listener, so they are uploaded
     * like gallery picks.
     */
    private fun takeAPhotograph() {
        PictureSelector.create(activity)
            .openCamera(
                SelectMimeType.ofImage()
            ).setCompressEngine(PictureCompressEngine())
            .setCameraInterceptListener(MeOnCameraInterceptListener(activity, true))
            .forResult(resultCallbackListener)
    }

    private fun takeAVideo() {
        PictureSelector.create(activity)
            .openCamera(
                SelectMimeType.ofVideo()
            )
            .forResult(resultCallbackListener)
    }

    /**
     * Each returned LocalMedia becomes a file path, and the whole batch goes to uploadImg; a null
     * result or a cancel uploads nothing.
     */
    private val resultCallbackListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result != null) {
                uploadImg(result.map {
                    // A content path that was neither cropped nor compressed is resolved to a file
                    // path through FileUtils; otherwise availablePath is used as is.
                    val imgPath = if (PictureMimeType.isContent(it.availablePath) && !it.isCut && !it.isCompressed) {
                        val newUri = Uri.parse(it.availablePath)
                        FileUtils.getPath(AppGlobals.getApplication(), newUri)
                    } else {
                        it.availablePath
                    }
                    imgPath!!
                }.toMutableList())
            }

        }

        override fun onCancel() {

        }
    }

    /**
     * pathList is consumed from the front, so the caller's list shrinks as uploads proceed.
     */
    internal fun uploadImg(pathList: MutableList<String>){
        if (pathList.isEmpty()){
            return
        }

        // 逐个上传：取出队首路径，剩余路径在上传成功后继续处理
        val path = pathList[0]
        // Removing the head before launching means each recursive call sees one path fewer: three
        // paths give three uploads, then the empty check ends it.
        pathList.removeAt(0)

        activity.scopeDialog("上传中...") {
            uploadDeviceImage(taskId, facilityId, path, {
                // The stored picture the backend answers joins the device's list and the grid.
                deviceImgList = deviceImgList + Gson().fromJson(Gson().toJson(it), GetHousePictureVo::class.java)
                updateAdapter()
                // Only this callback continues the queue; when uploadDeviceImage finishes through
                // one of the other callbacks, the remaining paths are not uploaded.
                uploadImg(pathList)
            }, {
            }, {
                // This callback only refreshes the grids, without adding a picture.
                updateAdapter()
            })
        }
    }

    /**
     * Works only when the host is a BaseViewModelActivity, whose view model runs the request;
     * otherwise an error is logged and nothing is removed.
     */
    fun deleteItem(item: FileSelectBean) {
        if (activity is BaseViewModelActivity<*, *>) {
            var pictureInfo: GetHousePictureVo? = null
            // The tapped cell is matched to a picture by fileUrl and the first match wins; no
            // match, such as a history cell, returns without any request.
            for (itemPicture in deviceImgList) {
                if (itemPicture.fileUrl == item.url){
                    pictureInfo = itemPicture
                    break
                }
            }
            if (pictureInfo == null){
                return
            }

            (activity as BaseViewModelActivity<*, *>).activityViewModel.launchRequest("删除中...") {
                // A null pageId is sent as "".
                Repository().deleteDevicePicture(taskId, facilityId, pictureInfo.pageId ?: "")
                // After the repository call in the same block, every local picture sharing the
                // matched pageId is dropped, each removal building a new list.
                deviceImgList.forEach {
                    if (it.pageId == pictureInfo.pageId) {
                        val list = deviceImgList.toMutableList()
                        list.remove(it)
                        deviceImgList = list
                    }
                }
                // The grid refresh runs on the UI thread.
                activity.runOnUiThread {
                    updateAdapter()
                }
            }
        }else {
            Log.e("dev-DeviceImageOperate", "deleteItem: 当前activity基类不匹配"  )
        }
    }
}
