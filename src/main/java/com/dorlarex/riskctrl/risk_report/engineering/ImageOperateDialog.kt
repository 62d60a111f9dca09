/*
 * Shows, adds, deletes and annotates the report pictures that belong to one childPath, inside a
 * bottom sheet. Callers fill it through setData or onlySetData. updateAdapter then filters
 * riskReportPictureList by childPath into FileSelectBean rows for a three-column grid. To add
 * pictures, the user picks camera or gallery; resultCallbackListener turns the results into file
 * paths, and uploadImg uploads them one at a time, watermarking each first and passing the
 * remaining paths to the success callback. dataSure receives the shared list on every refresh and
 * on dismiss.
 */
package com.dorlarex.riskctrl.risk_report.engineering

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.commons.BaseViewModelActivity
import com.dorlarex.commons.base.FileSelectBean
import com.dorlarex.commons.base.ImageSelectAdapter
import com.dorlarex.commons.base.ThreeItemElementClickListener
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.model.AppGlobals
import com.dorlarex.model.dto.risk.report.request.ReportPictureInfo
import com.dorlarex.riskcontrol.ui.upload.uploadImage
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.databinding.DialogImageOperateBinding
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import java.io.File

/**
 * isEdit equal to 1 enables deleting and remarking; with any other value those two element clicks
 * do nothing. isEdit is also passed to the adapter.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class ImageOperateDialog(
    var activity: FragmentActivity,
    var fragment: Fragment,
    var isEdit: Int,//为1时可删除图片和添加备注
    var waterMarkView: View?,
    var dataSure: ((MutableList<ReportPictureInfo>) -> Unit)? = null
) : BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    var bind: DialogImageOperateBinding
    var adapter: ImageSelectAdapter
    /**
     * Holds pictures for every childPath, not just the current one. setData replaces the reference
     * rather than copying, so changes here are visible to whoever passed the list in.
     */
    var riskReportPictureList: MutableList<ReportPictureInfo> = mutableListOf()
    var mark: String = ""
    var riskFileNo: String = ""
    var childPath: String = ""
    /**
     * The value is read once, when the adapter is built in init, so changing it later only affects
     * the gallery selection limit.
     */
    var maxSize = 9
    private lateinit var eventListener: ThreeItemElementClickListener<FileSelectBean>
    private lateinit var resultCallbackListener: OnResultCallbackListener<LocalMedia>

    init {
        // The view is inflated with no parent and only attached by setContentView below.
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_image_operate, null, false
        )

        //点击事件监听等
        eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
            override fun onItemClick(item: FileSelectBean) {
                // A click on the whole item opens the camera/album chooser.
                showTypeSelectDiag()
            }

            override fun oneItemElementClick(item: FileSelectBean) {
                val dialog = BrowseImgesaaDialog()
                dialog.show(activity.supportFragmentManager, "BrowseImgesaaDialog", item.url)
            }

            override fun twoItemElementClick(item: FileSelectBean) {
                // The isEdit guard is repeated here, so even if the adapter shows the delete
                // element, nothing happens in read-only mode.
                if (isEdit == 1) deleteItem(item)
            }

            override fun threeItemElementClick(item: FileSelectBean) {
                if (isEdit == 1) addRemark(item)
            }
        }

        setContentView(bind.root)
        //初始化适配器
        adapter = ImageSelectAdapter(activity, maxSize, eventListener, isEdit)
        bind.rv.adapter = adapter
        //设置每行的子元素个数
        bind.rv.layoutManager = GridLayoutManager(activity, 3)
        LiabilityReportTabActivity.closeRvAnim(bind.rv)
        // Dismissing always hands the current list back, so the caller gets edits even without an
        // explicit confirm.
        setOnDismissListener {
            dataSure?.invoke(riskReportPictureList)
        }

        resultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
            // A null result is ignored. Each selected file contributes exactly one path, in
            // selection order.
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let { selectList ->
                    mutableListOf<String>().let { pathList ->
                        selectList.forEach { localMedia ->
                            val path = localMedia.availablePath
                            // Only un-cropped, uncompressed content URIs are resolved to a
                            // filesystem path through FileUtils; cropped or compressed media
                            // already carry a usable path and are passed through unchanged.
                            pathList.add(
                                if (PictureMimeType.isContent(path) && !localMedia.isCut && !localMedia.isCompressed) {
                                    FileUtils.getPath(
                                        AppGlobals.getApplication(), Uri.parse(path)
                                    )
                                } else {
                                    path
                                }
                            )
                        }
                        uploadImg(pathList)
                    }
                }
            }

            // Cancelling the picker leaves the list and grid untouched.
            override fun onCancel() {
            }
        }
    }


    /**
     * dialog显示前需要的设置
     */
    fun setData(
        title: String,
        riskFileNo: String?,
        childPath: String,
        riskReportPictureList: MutableList<ReportPictureInfo>?,
        mark: String?,
    ): ImageOperateDialog {
        // Unlike onlySetData, this also sets the title and refreshes the grid immediately.
        bind.title.text = title
        this.riskFileNo = riskFileNo ?: ""
        this.childPath = childPath
        this.riskReportPictureList = riskReportPictureList ?: mutableListOf()
        this.mark = mark ?: ""
        updateAdapter()
        return this
    }

    /**
     * dialog显示前需要的设置
     */
    fun onlySetData(
        riskFileNo: String?,
        childPath: String,
        riskReportPictureList: MutableList<ReportPictureInfo>?,
        mark: String?,
    ): ImageOperateDialog {
        // The title and grid are not touched here. Call updateAdapter before showing, or the grid
        // keeps its previous rows.
        this.riskFileNo = riskFileNo ?: ""
        this.childPath = childPath
        this.riskReportPictureList = riskReportPictureList ?: mutableListOf()
        this.mark = mark ?: ""
        return this
    }


    /**
     * 更新数据
     */
    internal fun updateAdapter() {
        // Each refresh pushes the list out before the rows are rebuilt.
        dataSure?.invoke(riskReportPictureList)
        val dataList = mutableListOf<FileSelectBean>()
        // Example: with pictures whose childPaths are "A", "B", "A" and childPath "A", two rows
        // are produced. A null URL or remark becomes "".
        riskReportPictureList.forEach { item ->
            if (item.childPath == childPath) dataList.add(
                FileSelectBean(
                    url = item.imageUrl ?: "",
                    type = "img",
                    remark = item.remark ?: ""
                )
            )
        }
        adapter.updateData(dataList)
    }


    /**
     * 显示选择添加图片的方式
     */
    fun showTypeSelectDiag() {
        // When DiskUtil.switch is "0" both camera and album are offered; otherwise only the camera
        // is, so position 1 cannot occur.
        val stringItems =
            if (DiskUtil.switch == "0") arrayOf("拍照", "相册") else arrayOf("拍照")
        val dialog = ActionSheetDialog(activity, stringItems, null)
        dialog.isTitleShow(false).show()
        dialog.layoutAnimation(null)
        // Position 0 is the camera and position 1 is the gallery. The sheet is dismissed after
        // either choice.
        dialog.setOnOperItemClickL { parent, view, position, id ->
            when (position) {
                0 -> takeAPhotograph()
                1 -> enterGallery()
            }
            dialog.dismiss()
        }
    }

    /**
     * 进入相册选择图片
     */
    private fun enterGallery() {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSize - adapter.list.size)
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    /**
     * 拍照
     */
    private fun takeAPhotograph() {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureCompressEngine())
            .setCameraInterceptListener(
                MeOnCameraInterceptListener(activity, true)
            )
            .forResult(resultCallbackListener)
    }

    /**
     * 图片上传
     */
    internal fun uploadImg(pathList: MutableList<String>) {
        // Each call takes the head path off the same list object, which then goes to the success
        // callback. The list therefore shrinks by one per upload, and an empty list ends the
        // chain.
        if (pathList.isEmpty()) return
        val path = pathList[0]
        pathList.removeAt(0)
        // The name is computed from the list as it stands before this upload.
        val fileName = getFileName()
        activity.scopeDialog {
            uploadImage(
                this,
                waterMark(File(path)),//添加水印
                riskFileNo,
                childPath,
                fileName,
                "",
                uploadSuccessCallback(dialog = this@ImageOperateDialog, pathList = pathList),
                uploadErrorCallback
            )
        }
    }

    /**
     * 获取之前图片的最大名字
     */
    private fun getFileName(): String {
        // Returns the name with the largest number among this childPath's pictures. The number is
        // the name with its dots and its extension text removed, read with toInt. Example: for
        // "3.jpg" and "12.jpg", 3 and 12 are compared, giving "12.jpg". With no named pictures the
        // result is "".
        var fileName = ""
        riskReportPictureList.forEach { item ->
            if (item.childPath == childPath) {
                // Pictures with a null or empty name are skipped.
                if ((item.imageName?.length ?: 0) <= 0) return@forEach
                if (fileName.isEmpty()) {
                    fileName = item.imageName!!
                } else {
                    val type1 = item.imageName!!.substring(item.imageName!!.lastIndexOf(".") + 1)
                    val type2 = fileName.substring(fileName.lastIndexOf(".") + 1)
                    val number1 = item.imageName!!.replace(".", "").replace(type1, "")
                    val number2 = fileName.replace(".", "").replace(type2, "")
                    if (number1.toInt() > number2.toInt()) fileName = item.imageName!!
                }
            }
        }
        return fileName
    }

    /**
     * 添加水印
     */
    suspend fun waterMark(fileO: File): File {
        // With a waterMarkView, the mark is drawn from that view. Otherwise it is built from the
        // image's date-time (read from the path) plus mark. Either way the result is then
        // compressed as JPG.
        return DiskUtil.compressJPG(
                if (waterMarkView != null) DiskUtil.waterMark(context, fileO, waterMarkView!!)
                else {
                    val path = fileO.path
                    DiskUtil.waterMark(fileO, DiskUtil.getDateTimeImage(path), mark)
                }
        )
    }


    /**
     * 新增备注
     */
    fun addRemark(item: FileSelectBean) {
        //之前保存的图片数据
        var itemPicture: ReportPictureInfo? = null
        // Matching is by imageUrl, taking the first hit. If nothing matches, null is passed on to
        // the remark callback.
        for (picture in riskReportPictureList) {
            if (picture.imageUrl == item.url) {
                itemPicture = picture
                break
            }
        }
        inputContentDialog(
            activity,
            fragment,
            info = item.remark ?: "",
            func = addRemarkCallback(itemPicture, this)
        )
    }

    /**
     * 删除某一项图片
     */
    fun deleteItem(item: FileSelectBean) {
        // Deleting runs through the activity's own view model, so it only works when the activity
        // is a BaseViewModelActivity; otherwise only an error is logged.
        if (activity is BaseViewModelActivity<*, *>) {

            //之前保存的图片数据
            var itemPicture: ReportPictureInfo? = null
            for (picture in riskReportPictureList) {
                if (picture.imageUrl == item.url) {
                    itemPicture = picture
                    break
                }
            }
            // With no picture matching the URL, nothing is requested.
            val pictureInfo = itemPicture ?: return
            val activityViewModel = (activity as BaseViewModelActivity<*, *>).activityViewModel
            activityViewModel.launchRequest("删除中...") {
                deleteItemRequest(pictureInfo, this@ImageOperateDialog)
            }
        } else {
            Log.e("xyz-ImageOperateDialog", "deleteItem: 当前activity基类不匹配")
        }
    }
}
