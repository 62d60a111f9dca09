/*
 * Collects photo proof for an on-site sign-in and submits it. Every photo first needs a location
 * lookup. The photo is then taken with the camera or, under one condition, picked from the
 * gallery. It is stamped with its capture time and the address, compressed, uploaded and shown in
 * a four-column grid. Three lists (indexes, configs, dataSource) grow together on upload and
 * shrink together on delete, so one position refers to the same image in each. The menu's sign-in
 * action sends the serial number, the current time and the displayed image paths, and closes the
 * screen on success.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceOf
import com.afollestad.recyclical.setup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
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
import com.dorlarex.riskcontrol.feature.safe_factory.signin.data.taskSignIn
import com.dorlarex.riskcontrol.feature.safe_factory.signin.data.TaskSignIn
import com.dorlarex.riskcontrol.feature.safe_factory.template.data.RiskDcode
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.ui.upload.uploadImage
import com.dorlarex.riskcontrol.util.Location
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.format
import com.dorlarex.riskcontrol.widget.toDate
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.dialog.ProcessDialog
import com.dorlarex.riskctrl.databinding.SignInControllerBinding
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SignInActivity : BaseWIthTitleActivity<SignInControllerBinding>() {

    /**
     * Read from the intent in initView, where a missing extra gives -1. It is part of the file
     * number "factorySec$serialNo" used for uploads and deletions, and is sent with the sign-in.
     */
    private var serialNo: Long? = null
    private var serviceForm: String? = null
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sigin_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sigin -> {
                // Sign-in needs at least one uploaded photo. Otherwise a toast asks for proof and
                // the menu event is still consumed.
                if (dataSource.toList().isEmpty()) {
                    toast("请上传签到证明")
                    return true
                }

                scopeDialog {
                    // initView has already assigned this before the menu can be used.
                    val sreializNo = serialNo!!
                    val format = Calendar.getInstance().toDate().format()
                    // upload only ever adds strings to the data source, so its items are the
                    // uploaded images' local paths.
                    val urls = dataSource.toList() as List<String>
                    val taskSignIn: TaskSignIn = TaskSignIn(sreializNo, format, urls)
                    // On success the screen closes. A failure reported by the callback is shown as
                    // a toast, and a thrown exception goes to handleException.
                    com.dorlarex.riskcontrol.feature.safe_factory.signin.data.taskSignIn(
                        this,
                        taskSignIn,
                        { finish() },
                        { toast(it.toString()) }
                    )
                }.catch {
                    handleException(it)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Upper bound of the slot numbers handed out by getName.
     */
    val maxSize = 9
    /**
     * Slot number of each uploaded image, in the same order as configs and dataSource.
     */
    val indexes: MutableList<Int> = mutableListOf()

    /**
     * Last address from the location lookup. It is set before the camera or gallery opens and is
     * drawn onto the watermark.
     */
    private var address = ""
    private val location: Location by lazy {
        Location(this)
    }


    override fun createBinding(inflater: LayoutInflater): SignInControllerBinding {
        return SignInControllerBinding.inflate(inflater)
    }

    /**
     * Paths shown in the grid. Positions match configs and indexes.
     */
    val dataSource: DataSource<Any> = dataSourceOf(emptyList())
    var configs = mutableListOf<RiskDcode.Config>()

    inner class ImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView
        val delete: AppCompatImageView

        init {
            image = itemView.findViewById(R.id.image)
            delete = itemView.findViewById(R.id.delete)
        }
    }

    /**
     * Turns each picked item into a File. A content URI that was neither cropped nor compressed is
     * resolved to a file path through FileUtils; any other item uses its available path directly.
     */
    var resultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    val files = ArrayList<File>()
                    for (i in result.indices) {
                        val media = result[i]
                        val path: String = media.availablePath
                        val file: File = if (PictureMimeType.isContent(path)
                            && !media.isCut && !media.isCompressed
                        ) {
                            val application = AppGlobals.getApplication()
                            val uri = Uri.parse(path)
                            val path1 = FileUtils.getPath(application, uri)
                            File(path1)
                        } else {
                            File(path)
                        }
                        files.add(file)
                    }
                    // Only the first file is uploaded, which matches the gallery's one-image
                    // limit.
                    upload(files[0])
                }
            }

            override fun onCancel() {}
        }


    /**
     * Watermarks the file, takes a free slot number and names the upload after it, so slot 2 gives
     * "serviceProcess.2.jpg". On success, the first returned config is appended to all three
     * lists.
     */
    fun upload(file: File) {
        scopeDialog {
            val waterMarkFile = waterMark(file)
            val name = getName()
            val receivailLiveDir = "serviceProcess"
            val fileName = "$receivailLiveDir.$name.jpg"
            val classify = "中文"
            uploadImage(
                this,
                waterMarkFile,
                "factorySec$serialNo",
                receivailLiveDir,
                fileName,
                classify,
                { list ->
                    val config = list.configs!!.first()
                    // All three lists are appended in the same step so a grid position can later
                    // index each of them for deletion.
                    indexes.add(name)
                    configs.add(config)
                    dataSource.add(config.localPath ?: "")
                },
                { toast(it.toString()) }
            )
        }.catch {
            handleException(it)
        }
    }

    suspend fun waterMark(fileO: File): File {
        // Reads the capture date and time from the image, draws it together with the current
        // address, then returns the compressed JPG of the stamped file.
        val time = DiskUtil.getDateTimeImage(fileO.path)
        val item = DiskUtil.waterMark(fileO, time, address)
        return DiskUtil.compressJPG(item)
    }

    // First free image slot number in 1..maxSize, or -1 when all are taken.
    private fun getName(): Int {
        // Example: with indexes [1, 3], slot 1 is taken and 2 is returned.
        for (name in 1..maxSize) {
            if (!indexes.contains(name)) {
                return name
            }
        }
        return -1
    }

    /**
     * Used only by deleteImg. Uploads and sign-in show their progress through scopeDialog instead.
     */
    private val loading: ProcessDialog by lazy {
        ProcessDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        serialNo = intent.getLongExtra(ARGS_serialNo, -1)
        // checkNotNull throws IllegalStateException if the extra is missing. newIntent always
        // supplies it.
        serviceForm = checkNotNull(intent.getStringExtra(ARGS_SERVICE_FORM))
        binding.remark.text = "备注:${checkNotNull(intent.getStringExtra(ARGS_REMARK))}"
        binding.rv.setup {
            withDataSource(dataSource)
            withLayoutManager(GridLayoutManager(this@SignInActivity, 4))
            withItem<String, ImageVH>(R.layout.image_item) {
                onBind(::ImageVH) { index, item ->
                    Glide.with(this@SignInActivity)
                        .load(item)
                        .into(image)
                    // Makes a square of a quarter of the screen width minus 8dp. For example,
                    // 1080px at density 3 gives 270 − 24 = 246px. The cast requires the image's
                    // parent in image_item to be a LinearLayout.
                    val margin = (8 * resources.displayMetrics.density).toInt()
                    val layoutParams: LinearLayout.LayoutParams =
                        image.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width =
                        resources.displayMetrics.widthPixels / 4 - margin
                    layoutParams.height =
                        resources.displayMetrics.widthPixels / 4 - margin
                    image.layoutParams = layoutParams
                    delete.setOnClickListener {
                        // The position is read at tap time, since earlier deletions shift the list.
                        val position = adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        // Local entries are removed only after the server deletion succeeds. The
                        // same position is removed from all three lists to keep them aligned.
                        deleteImg(position) {
                            configs.remove(configs[position])
                            indexes.removeAt(position)
                            dataSource.remove(dataSource[position])
                            toast("删除成功")
                        }
                    }

                }
            }
        }
        // throttleFirst ignores further taps for 2 seconds after one is accepted, so a double tap
        // does not start two location lookups or two camera sessions.
        binding.img.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            obtainImage()
        }
        // The gallery button appears only when the service form is "01" and DiskUtil.switch is
        // "0". Otherwise it is hidden and the camera is the only source.
        if (serviceForm == "01" && DiskUtil.`switch` == "0") {
            binding.photoAlbum.visibility = View.VISIBLE
            binding.photoAlbum.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                obtainPhoto()
            }
        }else{
            binding.photoAlbum.visibility = View.GONE
        }
    }

    /**
     * Deletes the server copy identified by the file number and the config's path, caption and
     * child path, then runs block. Any exception shows its handled message as a toast. An
     * ApiException with code -9000102 also opens the login screen, deletes the stored lock pattern
     * and token, and closes this screen. The loading dialog is closed in finally on every path.
     */
    fun deleteImg(index: Int, block: () -> Unit) {
        lifecycleScope.launch {
            loading.show()
            try {
                val config = configs[index]
                FullRepository().deletePicture(
                    riskFileNo = "factorySec$serialNo",
                    imagePath = config.localPath ?: "",
                    imageName = config.caption ?: "",
                    childPath = config.extra?.childPath ?: "",
                    imagePAGEID = "", addressNo = ""
                )
                block.invoke()
            } catch (e: Exception) {
                val handlerException = HandlerException.handlerException(e)
                if (e is ApiException) {
                    if (e.code == -9000102) {
                        //token error
                        ARouter.getInstance().build("/app/LoginActivity").navigation()
                        BaseApplication.getInstance().preferences.lockPattern().delete()
                        BaseApplication.getInstance().preferences.token().delete()
                        finish()
                    }
                }
                ToastUtils.showShort(handlerException.message ?: "")
            } finally {
                loading.close()
            }

        }
    }


    /**
     * Camera route: the address must be fetched before the camera opens.
     */
    fun obtainImage() {
        obtainAddress()
    }

    /**
     * Gallery route: looks up the address first, as the camera route does, so picked photos get
     * the same watermark.
     */
    fun obtainPhoto() {
        location.request(
            lifecycleScope,
            address = {
                address = it
                addPhoto()
            },
            error = { toast(it) })
    }

    fun obtainAddress() {
        location.request(
            lifecycleScope,
            address = {
                address = it
                addCamera()
            },
            error = { toast(it) })
    }

    /**
     * Opens the camera for an image with compression and the shared intercept listener. The result
     * goes to resultCallbackListener.
     */
    fun addCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PictureCompressEngine())
            .setCameraInterceptListener(
                MeOnCameraInterceptListener(
                    this,
                    true
                )
            )
            .forResult(resultCallbackListener)
    }

    /**
     * Opens the gallery for a single image with preview enabled and no camera tile. The result
     * goes to the same callback as the camera.
     */
    fun addPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setImageSpanCount(4)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .setCompressEngine(PictureCompressEngine())
            .forResult(resultCallbackListener)
    }

    override fun getToolbarTitle(): String {
        return "现场签到"
    }

    companion object {
        /**
         * Builds the launch intent with the three extras that initView reads, under the keys
         * defined below.
         */
        fun newIntent(
            context: Context,
            seriNo: Long,
            serviceForm: String,
            remark: String,
        ): Intent {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra(ARGS_serialNo, seriNo)
            intent.putExtra(ARGS_SERVICE_FORM, serviceForm)
            intent.putExtra(ARGS_REMARK, remark)
            return intent
        }

        const val ARGS_serialNo = "serialNo"
        const val ARGS_SERVICE_FORM = "service_form"
        const val ARGS_REMARK = "service_remark"

    }

}
