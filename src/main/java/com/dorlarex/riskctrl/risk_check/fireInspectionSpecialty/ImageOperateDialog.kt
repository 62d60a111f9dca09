package com.dorlarex.riskctrl.risk_check.fireInspectionSpecialty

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
import com.dorlarex.model.data.RiskDCode.Config
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskcontrol.ui.upload.uploadImage1
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.inputContentDialog
import com.dorlarex.riskctrl.components.image_folder_2023.BrowseImgesaaDialog
import com.dorlarex.riskctrl.databinding.DialogImageOperateBinding
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabActivity
import java.io.File

/**
 * 图片操作弹窗
 *
 * @param activity activity
 * @param fragment fragment Fragment
 * @param isEdit Int
 * @param waterMarkView View? 水印View
 * @param dataSure ((MutableList<RiskDCode>) -> Unit)?
 */
class ImageOperateDialog(
    var activity: FragmentActivity,
    var fragment: Fragment,
    var isEdit: Int,
    var waterMarkView: View?,
    var dataSure: ((MutableList<RiskDCode>) -> Unit)? = null
) :
    BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    /**
     * Inflated in init before the adapter is built; it is never replaced afterwards.
     */
    var bind: DialogImageOperateBinding
    /**
     * Holds every folder entry passed in, not only the one for childPath. After setData or
     * onlySetData it can be the caller's own list, so uploads, remarks and deletions change the
     * caller's data directly.
     */
    var riskReportPictureList: MutableList<RiskDCode> = mutableListOf()
    /**
     * This is the text watermark used by waterMark when waterMarkView is null.
     */
    var mark = ""
    /**
     * Sent with every upload and delete request.
     */
    var riskFileNo = ""
    /**
     * Selects which entries (by codeEname) the grid shows, which folder uploads go into, and which
     * entries deletions and file-name lookups consider.
     */
    var childPath = ""
    /**
     * This is the grid capacity handed to the adapter. The gallery limit is derived from it: with
     * 4 images shown, at most 9 - 4 = 5 more can be picked.
     */
    var maxSize = 9
    var adapter: ImageSelectAdapter

    /**
     * 图片条目点击事件
     */
    private val eventListener = object : ThreeItemElementClickListener<FileSelectBean> {
        // Any item click opens the photo-source sheet, whatever the item holds.
        override fun onItemClick(item: FileSelectBean) {
            showTypeSelectDiag()
        }

        // Previews the tapped image by its url, which is the config's localPath.
        override fun oneItemElementClick(item: FileSelectBean) {
            BrowseImgesaaDialog().show(activity.supportFragmentManager, "BrowseImgesaaDialog", item.url)
        }

        // Deletion is honoured only when isEdit is 1; other values ignore the tap.
        override fun twoItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) deleteItem(item)
        }


        // As with deletion, remarks can only be edited when isEdit is 1.
        override fun threeItemElementClick(item: FileSelectBean) {
            if (isEdit == 1) addRemark(item)
        }
    }

    /**
     * eventListener must be declared above this block, because property initializers run in source
     * order; otherwise the adapter would receive it before it is assigned.
     */
    init {
        bind =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_image_operate, null, false
            )
        // The content view is set from the binding before the RecyclerView is configured.
        setContentView(bind.root)
        adapter = ImageSelectAdapter(activity, maxSize, eventListener, isEdit)
        bind.rv.adapter = adapter
        // The grid uses three columns.
        bind.rv.layoutManager = GridLayoutManager(activity, 3)
        LiabilityReportTabActivity.closeRvAnim(bind.rv)
        // On dismiss the current list is passed to dataSure, so the caller receives edits even
        // when no refresh ran last.
        setOnDismissListener {
            dataSure?.invoke(riskReportPictureList)
        }
    }

    /**
     * 设置数据
     * @param title String
     * @param riskFileNo String?
     * @param childPath String
     * @param riskReportPictureList List<RiskDCode>?
     * @param mark String?
     * @return ImageOperateDialog
     */
    fun setData(
        title: String,
        riskFileNo: String?,
        childPath: String,
        riskReportPictureList: List<RiskDCode>?,
        mark: String?
    ): ImageOperateDialog {
        // The title is set only here; onlySetData leaves it unchanged.
        bind.title.setText(title)
        this.riskFileNo = riskFileNo ?: ""
        this.childPath = childPath
        // May alias the caller's list rather than copy it; see asMutable.
        this.riskReportPictureList = riskReportPictureList.asMutable()
        this.mark = mark ?: ""
        updateAdapter()
        return this
    }

    /**
     * 只设置数据不刷新
     * @param riskFileNo String?
     * @param childPath String
     * @param riskReportPictureList List<RiskDCode>?
     * @param mark String?
     * @return ImageOperateDialog
     */
    fun onlySetData(
        riskFileNo: String?,
        childPath: String,
        riskReportPictureList: List<RiskDCode>?,
        mark: String?
    ): ImageOperateDialog {
        // Same assignments as setData but with no title and no updateAdapter call. The grid keeps
        // its old content, and dataSure is not called, until a later setData, upload, remark or
        // delete refreshes it.
        this.riskFileNo = riskFileNo ?: ""
        this.childPath = childPath
        this.riskReportPictureList = riskReportPictureList.asMutable()
        this.mark = mark ?: ""
        return this
    }

    /**
     * 刷新界面显示
     */
    private fun updateAdapter() {
        // dataSure fires on every refresh as well as on dismiss, so the caller sees each upload,
        // remark and delete as it happens.
        dataSure?.invoke(riskReportPictureList)
        // 转换数据用于显示
        val dataList = mutableListOf<FileSelectBean>()
        // Only entries whose codeEname equals childPath are shown. If several match, their configs
        // are concatenated in list order.
        riskReportPictureList.forEach {
            if (it.codeEname == childPath) {
                it.configList?.configs?.forEach { it ->
                    val bean = FileSelectBean(
                        url = it.localPath ?: "",
                        type = "img",
                        remark = it.remark ?: ""
                    )
                    dataList.add(bean)
                }
            }
        }
        adapter.updateData(dataList)
    }

    /**
     * 显示图片来源选择
     */
    fun showTypeSelectDiag() {
        // 文字列表
        val stringItems =
            if (DiskUtil.switch == "0")
                arrayOf("拍照", "相册")
            else arrayOf("拍照")
        ActionSheetDialog(activity, stringItems, null).run {
            isTitleShow(false).show()
            layoutAnimation(null)
            // Position 0 maps to the camera and 1 to the gallery, matching the order of
            // stringItems.
            setOnOperItemClickL { _, _, position, _ ->
                when (position) {
                    0 -> takeAPhotograph()
                    1 -> enterGallery()
                }
                // The sheet closes after either choice; the picker then reports back through
                // resultCallbackListener.
                this.dismiss()
            }
        }
    }

    /**
     * 进入相册
     */
    private fun enterGallery() {
        // The remaining capacity is measured from adapter.list, meaning what the grid currently
        // displays, not from riskReportPictureList.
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
        // The camera path shares resultCallbackListener with the gallery, so both feed uploadImg
        // the same way.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureCompressEngine())
            .setCameraInterceptListener(
                MeOnCameraInterceptListener(
                    activity,
                    true
                )
            )
            .forResult(resultCallbackListener)
    }

    /**
     * 图片选择结果回调
     */
    private val resultCallbackListener =
        object : OnResultCallbackListener<LocalMedia> {
            // A null result is ignored. Each picked media is reduced to one path, and the list is
            // made mutable because uploadImg consumes it in place.
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                result?.let {
                    uploadImg(it.map { media ->
                        val path: String = media.availablePath
                        // 未裁剪且未压缩的 content 路径需转换为文件路径
                        val imgPath: String =
                            if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed)
                                // A content URI that was neither cropped nor compressed is
                                // resolved to a file path so that File(path) can open it; any
                                // other availablePath is used unchanged.
                                FileUtils.getPath(AppGlobals.getApplication(), Uri.parse(path))
                            else path
                        imgPath
                    }.toMutableList())
                }
            }

            // Cancelling the picker leaves the dialog and its data unchanged.
            override fun onCancel() {}
        }

    /**
     * 循环递归上传图片, 直到上传完成
     * @param pathList MutableList<String>
     */
    private fun uploadImg(pathList: MutableList<String>) {
        // Uploads run one at a time: the head path is removed and uploaded, and the success
        // callback recurses on the rest. The failure lambda is empty, so the chain stops at the
        // first failed upload and the remaining paths are not sent.
        if (pathList.isNotEmpty()) { // 列表不为空时循环递归上传
            val path = pathList[0]
            pathList.removeAt(0)
            // Computed right before each upload, after the previous upload's configs were merged
            // in, so each call sees the images added so far.
            val fileName = getFileName()
            activity.scopeDialog {
                // waterMark is a suspend function, so it runs inside this coroutine scope before
                // the file reaches uploadImage1.
                uploadImage1(
                    this,
                    File(path).run { waterMark(this) },
                    riskFileNo,
                    childPath,
                    fileName,
                    { configList ->
                        // The uploaded photo joins its folder (one entry per childPath, added
                        // when the folder has none yet) and the grid is redrawn.
                        val folder = riskReportPictureList.firstOrNull { it.codeEname == childPath }
                            ?: RiskDCode(RiskDCode.RiskDcodeId("", childPath), null, "", childPath, childPath, null, null, null, null, null)
                                .also { riskReportPictureList.add(it) }
                        // Each returned config is copied into a RiskDCode.Config; extra is
                        // converted to an ExtraBean only when present.
                        val uploaded = configList.configs.orEmpty().map {
                            Config(it.caption, it.downloadUrl, it.extra?.let { e -> RiskDCode.Config.ExtraBean(e.childPath, e.imageFlag, e.imageName, e.imagePAGEID, e.imagePath) },
                                it.key, it.localPath, it.remark, it.size, it.url, it.width)
                        }
                        // Appends rather than replaces: with 2 existing configs and 1 uploaded,
                        // the folder ends up with 3. The configs list is assigned a new mutable
                        // list each time.
                        folder.configList = (folder.configList ?: RiskDCode.ImageConfigVo()).apply { configs = (configs.orEmpty() + uploaded).toMutableList() }
                        // Refreshing here redraws the grid and calls dataSure after every single
                        // image, not only once at the end.
                        updateAdapter()
                        // 继续上传剩余图片
                        uploadImg(pathList)
                    },
                    {}
                )
            }
        }
    }

    /**
     * 获取需要上传的文件名
     * @return String 文件名
     */
    private fun getFileName(): String {
        // Returns the caption with the largest numeric name among childPath configs that have a
        // non-empty localPath, or an empty string if there are none. For example, "3.jpg" then
        // "12.jpg" gives names 3 and 12, so "12.jpg" wins.
        var fileName = ""
        riskReportPictureList.forEach {
            if (it.codeEname == childPath) {
                it.configList?.configs?.forEach { it2 ->
                    val str = it2.localPath ?: ""
                    val length = str.length
                    if (length > 0) {
                        // The first qualifying caption is taken without parsing; later captions
                        // are compared against it.
                        if (fileName.isEmpty())
                            fileName = it2.caption ?: ""
                        else {
                            val document = it2.caption ?: ""
                            val documentType = document.substring(document.lastIndexOf(".") + 1)
                            // Dots and the extension text are stripped to leave the number;
                            // "12.jpg" becomes "12jpg" and then "12".
                            val documentName = document.replace(".", "").replace(documentType, "")
                            val defaultType = fileName.substring(fileName.lastIndexOf(".") + 1)
                            val defaultName = fileName.replace(".", "").replace(defaultType, "")
                            // toInt throws NumberFormatException unless both stripped names are
                            // digits only, so captions are expected to be a number plus an
                            // extension.
                            if (documentName.toInt() > defaultName.toInt()) {
                                fileName = document
                            }
                        }
                    }
                }
            }
        }
        return fileName
    }

    /**
     * 增加水印以及压缩
     * @param fileO File
     * @return File
     */
    suspend fun waterMark(fileO: File): File {
        // With a watermark view, that view is stamped onto the image. Without one, the photo's
        // date-time from its path and the mark text are used instead. Either result is then
        // compressed by compressJPG.
        return if (waterMarkView != null) {
            DiskUtil.waterMark(context, fileO, waterMarkView!!)
        } else {
            val filePath = fileO.path
            // 增加文字水印
            DiskUtil.getDateTimeImage(filePath).let {
                DiskUtil.waterMark(fileO, it, mark)
            }
        }.run {
            DiskUtil.compressJPG(this)
        }
    }

    /**
     * 添加备注
     * @param item FileSelectBean
     */
    fun addRemark(item: FileSelectBean) {
        // The search stops at the first entry holding a match, so pictureInfo refers to the very
        // Config object inside the list.
        var pictureInfo: Config? = null
        for (itemPicture in riskReportPictureList) {
            // Every config of each entry is matched against the tapped url, and codeEname
            // is not checked. If nothing matches, the dialog still opens but the remark is not
            // saved, although the grid is still refreshed.
            pictureInfo = itemPicture.configList?.configs?.firstOrNull { it.localPath == item.url }
            if (pictureInfo != null) {
                break
            }
        }
        // The input starts from the grid item's current remark. Setting pictureInfo's remark edits
        // the list in place, and updateAdapter then reports the change through dataSure.
        inputContentDialog(
            activity,
            fragment,
            info = item.remark,
            func = { _, remark ->
                pictureInfo?.remark = remark
                updateAdapter()
            }
        )
    }

    /**
     * 删除
     * @param file FileSelectBean
     */
    fun deleteItem(file: FileSelectBean) {
        // launchRequest is only reachable through BaseViewModelActivity; with any other activity
        // the deletion is logged and skipped.
        if (activity !is BaseViewModelActivity<*, *>) {
            Log.e("xyz-ImageOperateDialog", "deleteItem: 当前activity基类不匹配")
            return
        }
        var target: Config? = null
        // The break leaves only the inner loop, so a match in a later entry replaces one found in
        // an earlier entry; codeEname is not checked here.
        riskReportPictureList.forEach {
            val configs = it.configList?.configs ?: listOf<Config>()
            for (it1 in configs) {
                if (it1.localPath == file.url) {
                    target = it1
                    break
                }
            }
        }
        // If no config has the tapped url, no request is sent.
        val config = target ?: return
        (activity as BaseViewModelActivity<*, *>).activityViewModel.launchRequest(msg = "删除中...") {
            // The server is asked to delete by the config's localPath and caption; imagePAGEID and
            // addressNo are sent empty.
            val repository = FullRepository()
            val res = repository.deletePicture(
                riskFileNo = riskFileNo,
                imagePath = config.localPath ?: "",
                imageName = config.caption ?: "",
                childPath = childPath,
                imagePAGEID = "",
                addressNo = ""
            )
            // Local removal happens only when the response carries data. It matches by the
            // imageName the server returns, within childPath entries, rather than by the tapped
            // url.
            res.data?.run {
                riskReportPictureList.forEach {
                    if (it.codeEname != childPath) return@forEach
                    val configs = it.configList?.configs ?: listOf<Config>()
                    configs.forEach { it2 ->
                        if (it2.caption == this.imageName){
                            // A copy without it2 is assigned instead of removing in place, so the
                            // list being iterated by configs.forEach is not modified during the
                            // loop.
                            it.configList!!.configs = it.configList!!.configs!!.toMutableList().apply {
                                remove(it2)
                            }
                        }
                    }
                }
                // The grid refresh runs on the UI thread.
                activity.runOnUiThread { updateAdapter() }
            }
        }
    }
}

/** The report's own list when it is mutable (the answers parse into mutable lists), so edits reach it; else a copy. */
@Suppress("UNCHECKED_CAST")
private fun List<RiskDCode>?.asMutable(): MutableList<RiskDCode> =
    (this as? MutableList<RiskDCode>) ?: this?.toMutableList() ?: mutableListOf()
