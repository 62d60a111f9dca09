/*
 * Shows up to nine images of one image kind, taken from a RiskDcode's configs, in a four-column
 * grid, and lets the user add images by camera, gallery or a cloud-upload screen, or delete them.
 * Arguments are read lazily from the intent and the bundle that newIntent fills. initView loads
 * dataSource from the configs that match imageKind. Camera and gallery picks first obtain a
 * location address, then go through upload; URLs returned by the cloud screen go through
 * uploadByUrl. Deletion calls FullRepository.deletePicture before removing the matching config and
 * grid item, and onBackPressed returns the modified riskDcode to the caller.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorlarex.commons.BaseApplication
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.http.ApiException
import com.dorlarex.http.HandlerException
import com.dorlarex.model.AppGlobals
import com.dorlarex.riskcontrol.SafeFactory
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.base.activity.setBundle
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskcontrol.util.storage.DiskUtil.compressJPG
import com.dorlarex.riskcontrol.util.storage.DiskUtil.getDateTimeImage
import com.dorlarex.riskcontrol.util.storage.DiskUtil.waterMark
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.dialog.ProcessDialog
import com.dorlarex.riskctrl.databinding.ImageSelectControllerBinding
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import java.io.File
import kotlinx.coroutines.launch

class ImagesSelectActivity :
    BaseWIthTitleActivity<ImageSelectControllerBinding>() {

    /**
     * Read from the bundle that newIntent attaches with setBundle, not from a plain extra;
     * checkNotNull throws on first access if it is absent. Its configList is changed in place by
     * initView and by deletion, then sent back in onBackPressed.
     */
    internal val riskDcode: RiskDcode by lazy { checkNotNull(bundle.getParcelable<RiskDcode>(ARGS_RiskDcode)) }
    internal val riskFileNo: String by lazy { checkNotNull(intent.getStringExtra(ARGS_riskFileNo)) }
    internal val imageKind: String by lazy { checkNotNull(intent.getStringExtra(ARGS_imageKind)) }
    /**
     * Defaults to false, so the add and delete controls show unless the caller asks otherwise.
     */
    internal val readOnly: Boolean by lazy { intent.getBooleanExtra(ARGS_readonly, false) }
    private val showCloud: Boolean by lazy { intent.getBooleanExtra(ARGS_cloud_show, false) }
    private val serialno: String by lazy { checkNotNull(intent.getStringExtra(ARGS_serialno)) }

    /**
     * Upper bound on images in the grid. It caps the gallery selection, hides the add buttons once
     * reached, and is the range of candidate numbers in getName.
     */
    internal val maxSize = 9

    /**
     * Holds the String paths or URLs shown in the grid, in the same order as the configs that
     * match imageKind, so a grid position can be mapped back to a config.
     */
    val dataSource: DataSource<Any> = dataSourceOf(emptyList())

    private val location: Location by lazy { Location(this) }
    /**
     * Stays empty until a location request succeeds, then supplies the address text that waterMark
     * stamps on images.
     */
    private var address = ""

    override fun getToolbarTitle(): String {
        return "添加照片"
    }

    override fun createBinding(inflater: LayoutInflater): ImageSelectControllerBinding {
        return ImageSelectControllerBinding.inflate(inflater)
    }

    enum class Kind {
        CAMERA, ALBUM
    }

    /**
     * On success it stores the address and goes straight on to the chosen picker. On failure it
     * only shows the error, and no picker opens.
     */
    fun obtainAddress(kind: Kind) {
        location.request(lifecycleScope, {
            address = it

            when (kind) {
                Kind.CAMERA -> addCamera()
                Kind.ALBUM -> addPhoto()
            }
        }, {
            toast(it)
        })
    }

    /**
     * The location is requested only while address is blank or whitespace, so after the first
     * success later picks open the picker directly.
     */
    fun obtainImage(kind: Kind) {
        if (address.trim().isEmpty()) {
            obtainAddress(kind)
        } else {
            when (kind) {
                Kind.CAMERA -> addCamera()
                Kind.ALBUM -> addPhoto()
            }
        }
    }

    /**
     * Opens camera capture with the intercept listener and compression, and hands the result to
     * resultCallbackListener.
     */
    fun addCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCameraInterceptListener(MeOnCameraInterceptListener(this, true))
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    /**
     * Allows only the free slots to be chosen: with 6 images shown, at most 3 can be picked. The
     * album button is hidden at maxSize, so at least one slot is free when this runs.
     */
    fun addPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSize - dataSource.size())//选择照片最大数
            .setImageSpanCount(4)
            .isPreviewImage(true)//是否预览图片
            .isDisplayCamera(false)//是否显示拍照按钮
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    fun uploadByUrl(files: List<String>) {
        // Cleared first so that only a message set during this upload is shown in finally.
        uploadFailedMessage = null
        // scopeDialog runs uploadImages with this activity as the receiver of results; any thrown
        // error goes to handleException.
        scopeDialog { uploadImages(files, this@ImagesSelectActivity) }
            .catch {
                handleException(it)
            }
            .finally {
                // finally runs after success or failure, so the buttons are always recomputed
                // against the new item count.
                uploadFailedMessage?.let {
                    toast(it)
                }
                // The album button also needs DiskUtil.switch to be "0". The camera button
                // depends only on readOnly and the item count; the cloud button also needs showCloud.
                binding.album.visibility =
                    if (readOnly || dataSource.size() >= maxSize || DiskUtil.switch != "0") View.GONE else View.VISIBLE
                binding.camera.visibility =
                    if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE
                binding.cloudUpload.visibility =
                    if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE

                // This assignment overwrites the one just above, keeping the same check and also
                // requiring showCloud.
                binding.cloudUpload.visibility = if (showCloud && !readOnly && dataSource.size() < maxSize) View.VISIBLE else View.GONE
            }
    }

    /**
     * Same flow as uploadByUrl, but for local files from the picker, passed to uploadImageFiles.
     */
    fun upload(files: List<File>) {
        uploadFailedMessage = null
        scopeDialog { uploadImageFiles(files, this@ImagesSelectActivity) }
            .catch {
                handleException(it)
            }
            .finally {
                uploadFailedMessage?.let {
                    toast(it)
                }
                binding.album.visibility =
                    if (readOnly || dataSource.size() >= maxSize || DiskUtil.switch != "0") View.GONE else View.VISIBLE
                binding.camera.visibility =
                    if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE
                binding.cloudUpload.visibility =
                    if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE

                binding.cloudUpload.visibility = if (showCloud && !readOnly && dataSource.size() < maxSize) View.VISIBLE else View.GONE
            }
    }

    /**
     * Turns each picked LocalMedia into a File for upload. A null result does nothing, and
     * cancelling does nothing.
     */
    var resultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    upload(it.map {
                        val path = it.availablePath
                        // A content URI that was neither cropped nor compressed is not a file
                        // path, so FileUtils.getPath resolves it first. Any other availablePath is
                        // used as a file path directly.
                        if (PictureMimeType.isContent(path) && !it.isCut && !it.isCompressed) {
                            File(FileUtils.getPath(AppGlobals.application, Uri.parse(path)))
                        } else {
                            File(path)
                        }
                    })
                }
            }

            override fun onCancel() {

            }
        }

    /**
     * Shown for the whole of a deletion and closed in its finally block.
     */
    private val loading by lazy { ProcessDialog(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 305 is the request code used when launching the cloud upload screen. Its "list" extra is
        // read as a List<String> and uploaded by URL.
        if (resultCode == Activity.RESULT_OK && requestCode == 305 && data != null) {
            val params3 = data.extras!!.getSerializable("list") as List<String>

            uploadByUrl(params3)
        }
    }

    /**
     * Internal so the upload helpers can record a failure. It is reset before each upload and
     * shown as a toast afterwards.
     */
    internal var uploadFailedMessage: String? = null

    /**
     * Stamps the image with the date-time from getDateTimeImage and the stored address, then
     * compresses the result to JPG.
     */
    suspend fun waterMark(fileO: File): File {
        return compressJPG(waterMark(fileO, getDateTimeImage(fileO.path), address))
    }

    /**
     * Returns the smallest number from 1 to maxSize not yet used after the first dot of a relevant
     * caption. For IMAGE_KINDS_ONE every config counts; for the hidden-detail kinds only captions
     * starting with "1." (before) or "2." (after) count. Example: captions "1.1", "1.3", "2.2"
     * with the before kind remove 1 and 3, so "2" is returned.
     */
    internal fun getName(): String {
        val nums =
            (1..maxSize).toMutableSet()

        riskDcode.configList!!.configs?.forEach { config ->
            if (IMAGE_KINDS_ONE.contains(imageKind)) {
                nums.remove(config.caption!!.split(".")[1].toInt())
            } else if (imageKind == SafeFactory.imageKinds_hiddenDetailBefore.first && config.caption!!.startsWith(
                    "1."
                )
            ) {
                nums.remove(config.caption!!.split(".")[1].toInt())
            } else if (imageKind == SafeFactory.imageKinds_hiddenDetailAfter.first && config.caption!!.startsWith(
                    "2."
                )
            ) {
                nums.remove(config.caption!!.split(".")[1].toInt())
            }
        }
        return nums.minOrNull()!!.toString()
    }

    /**
     * Holds the thumbnail and delete icon of one image_item cell.
     */
    inner class ImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView = itemView.findViewById(R.id.image)
        val delete: AppCompatImageView = itemView.findViewById(R.id.delete)
    }

    /**
     * Maps a grid position to an index in configs. For IMAGE_KINDS_ONE it is the identity, because
     * initView adds every config. Otherwise it collects, in order, the indices of configs whose
     * caption prefix matches the kind and takes the position-th. Example: captions "1.1", "2.1",
     * "1.2" with the before kind give [0, 2], so position 1 maps to 2.
     */
    private fun configIndexOf(position: Int): Int {
        val configs = riskDcode.configList!!.configs!!
        if (IMAGE_KINDS_ONE.contains(imageKind)) return position
        return configs.indices.filter {
            imageKind == SafeFactory.imageKinds_hiddenDetailBefore.first && configs[it].caption!!.startsWith("1.") ||
                imageKind == SafeFactory.imageKinds_hiddenDetailAfter.first && configs[it].caption!!.startsWith("2.")
        }[position]
    }

    /**
     * Deletes on the server first and runs block only if that succeeds, so the local configs and
     * grid change only after the server has accepted the deletion. lifecycleScope runs this on the
     * main thread, so block can touch views.
     */
    internal fun deleteImg(index: Int, block: () -> Unit) {
        lifecycleScope.launch {
            loading.show()
            try {
                // The grid index is mapped to the matching entry in riskDcode's configs.
                val configs = riskDcode.configList!!.configs!![configIndexOf(index)]

                // Missing localPath, caption or childPath values are sent as empty strings, and
                // the last two arguments are always empty.
                FullRepository().deletePicture(
                    riskFileNo,
                    configs.localPath ?: "",
                    configs.caption ?: "",
                    configs.extra?.childPath ?: "",
                    "",
                    ""
                )

                block()
            } catch (e: Exception) {
                // Converts any failure into a message, and that message is shown as a toast in
                // every failure case.
                val message = HandlerException.handlerException(e)

                when {
                    // This code marks an expired login. The app opens the login screen, deletes
                    // the stored lock pattern and token, and closes this screen.
                    e is ApiException && e.code == -9000102 -> {
                        //登陆过期，跳转
                        ARouter.getInstance().build("/app/LoginActivity").navigation()
                        BaseApplication.instance.preferences.lockPattern().delete()
                        BaseApplication.instance.preferences.token().delete()
                        finish()
                    }
                }
                ToastUtils.showShort(message.message ?: "")//具体报错信息
            } finally {
                loading.close()
            }
        }
    }

    /**
     * Returns imageKind and the modified riskDcode with RESULT_OK so the caller sees deletions.
     * setResult must come before super, which finishes the activity.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("imageKind", imageKind)
        intent.putExtras(bundleOf("bean" to riskDcode))
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Makes configList non-null so later configList!! calls pass. configs can still be null,
        // and then the grid starts empty.
        if (riskDcode!!.configList == null) {
            riskDcode!!.configList = RiskDcode.ConfigList(null)
        }

        // Uses the same caption-prefix filter as getName and configIndexOf, so grid positions line
        // up with configIndexOf's mapping.
        riskDcode!!.configList!!.configs?.forEachIndexed { index, configs ->
            if (IMAGE_KINDS_ONE.contains(imageKind)) {
                dataSource.add(configs.localPath!!)
            } else {
                if (imageKind == SafeFactory.imageKinds_hiddenDetailBefore.first && configs.caption!!.startsWith(
                        "1."
                    )
                ) {
                    dataSource.add(configs.localPath!!)
                } else if (imageKind == SafeFactory.imageKinds_hiddenDetailAfter.first && configs.caption!!.startsWith(
                        "2."
                    )
                ) {
                    dataSource.add(configs.localPath!!)
                }
            }
        }

        // Initial button state, using the same rules that are applied again after each upload and
        // deletion.
        binding.album.visibility =
            if (readOnly || dataSource.size() >= maxSize || DiskUtil.switch != "0") View.GONE else View.VISIBLE
        binding.camera.visibility =
            if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE
        binding.cloudUpload.visibility =
            if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE

        // Same override as after uploads: the cloud button also requires showCloud.
        binding.cloudUpload.visibility = if (showCloud && !readOnly && dataSource.size() < maxSize) View.VISIBLE else View.GONE
        // A four-column grid bound to dataSource; adding to or removing from dataSource updates
        // it.
        binding.rv.setup {
            withDataSource(dataSource)
            withLayoutManager(GridLayoutManager(this@ImagesSelectActivity, 4))

            withItem<String, ImageVH>(R.layout.image_item) {
                onBind(::ImageVH) { index, item ->
                    image.setHttpUrl(lifecycleScope, item)
                    // The delete icon is hidden in read-only mode, and also on the last cell once
                    // the grid holds maxSize images. Example: with 9 images, the cell at index 8
                    // has none.
                    delete.visibility =
                        if (readOnly || index == dataSource.size() - 1 && dataSource.size() == maxSize || index == dataSource.size()) View.GONE else View.VISIBLE
                    delete.setOnClickListener {
                        // The index is read from the holder when clicked, so earlier removals
                        // that shifted the list are accounted for. The guard skips positions
                        // outside the current list.
                        val index = adapterPosition
                        if (index >= 0 && index < dataSource.size()) {
                            // configIndexOf is evaluated inside removeAt's argument, so it still
                            // sees the config before that config is removed.
                            deleteImg(index) {
                                if (IMAGE_KINDS_ONE.contains(imageKind)) {
                                    (riskDcode!!.configList!!.configs as MutableList).removeAt(index)
                                } else {
                                    // The hidden-detail kinds show only part of configs, so the
                                    // grid index is mapped to its entry before removal.
                                    (riskDcode!!.configList!!.configs as MutableList).removeAt(configIndexOf(index))
                                }
                                // Removed after the config so both lists shrink together; one slot
                                // is now free, so the add buttons are recomputed.
                                dataSource.removeAt(index)

                                binding.album.visibility =
                                    if (readOnly || dataSource.size() >= maxSize || DiskUtil.switch != "0") View.GONE else View.VISIBLE
                                binding.camera.visibility =
                                    if (readOnly || dataSource.size() >= maxSize) View.GONE else View.VISIBLE
                                binding.cloudUpload.visibility = if (showCloud && !readOnly && dataSource.size() < maxSize) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    // Opens the detail screen with all current items and the position captured
                    // when this cell was bound.
                    image.setOnClickListener {
                        startActivity(ShowImageDetialsActivity.newIntent(this@ImagesSelectActivity, dataSource.toList().map { it as String }, index))
                    }
                }

                // Clears the Glide request when a cell is recycled, so a late load cannot fill a
                // reused view with the old image.
                onUnbind {
                    Glide.with(it.image).clear(it.image)
                }
            }
        }

        // Both buttons go through obtainImage so an address exists before any image is captured or
        // picked.
        binding.camera.setOnClickListener { obtainImage(Kind.CAMERA) }
        binding.album.setOnClickListener { obtainImage(Kind.ALBUM) }

        // Launched with request code 305, which onActivityResult matches to upload the returned
        // URLs.
        binding.cloudUpload.setOnClickListener {
            ARouter.getInstance()
                .build("/appmain/ImageCloudUploadActivity")
                .withString("serialno", serialno)
                .navigation(this, 305)
        }
    }

    companion object {
        /**
         * Keys used by newIntent to write the arguments and by the lazy properties to read them
         * back.
         */
        const val ARGS_riskFileNo = "riskFileNo"
        const val ARGS_imageKind = "imageKind"
        const val ARGS_RiskDcode = "RiskDcode"
        const val ARGS_readonly = "readonly"
        const val ARGS_cloud_show = "showCloud"
        const val ARGS_serialno = "serialno"

        /**
         * Kinds whose grid shows every config; kinds outside this list are filtered by caption
         * prefix.
         */
        val IMAGE_KINDS_ONE = arrayOf(
            SafeFactory.imageKinds_SignIn.first,//签到
            SafeFactory.imageKinds_Result.first,//成果
            SafeFactory.imageKinds_Other.first,//其他
            SafeFactory.imageKinds_Scene.first,//现场
            SafeFactory.imageKinds_SafeEvaluation.first,//安全评价
            SafeFactory.imageKinds_Content.first,//内容真实一致记录
            SafeFactory.imageKinds_Contract.first,//业务合同
            SafeFactory.imageKinds_Voucher.first,//凭证
            SafeFactory.imageKinds_Risk.first,//风险隐患
            SafeFactory.imageKinds_Rectify.first,//整改回复
            SafeFactory.imageKinds_Manager.first//主管(负责人)
        )

        val IMAGE_HIDDEN = arrayOf(
            SafeFactory.imageKinds_hiddenDetailAfter.first,//隐患检查后拍照
            SafeFactory.imageKinds_hiddenDetailBefore.first,//隐患检查前拍照
        )

        /**
         * showCloud defaults to false, so the cloud button stays hidden unless requested.
         * riskDcode travels in the attached bundle that the riskDcode property reads.
         */
        fun newIntent(
            context: Context,
            riskDcode: RiskDcode,
            riskFileNo: String,
            imageKind: String,
            readOnly: Boolean,
            serialno: String,
            showCloud: Boolean = false
        ): Intent {
            return Intent(context, ImagesSelectActivity::class.java).apply {
                putExtra(ARGS_imageKind, imageKind)
                putExtra(ARGS_riskFileNo, riskFileNo)
                putExtra(ARGS_readonly, readOnly)
                putExtra(ARGS_serialno, serialno)
                putExtra(ARGS_cloud_show, showCloud)
                setBundle(bundleOf(ARGS_RiskDcode to riskDcode))
            }
        }
    }
}
