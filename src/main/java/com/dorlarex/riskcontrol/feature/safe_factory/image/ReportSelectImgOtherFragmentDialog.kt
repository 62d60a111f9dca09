/*
 * Shows the photos of one report folder (a RiskDcode) in a three-column grid and lets the user add
 * photos by camera or, when allowed, from the album, each one watermarked with its capture time
 * and the site address and then uploaded. The caller must open the dialog through the
 * five-argument show, because that call stores the lambdas that read the folder and file number
 * and take the updated folder back. After a successful upload, added appends the returned URL to
 * the folder's configs and urls, adds it to the grid's dataSource, calls update and then buttons.
 * The coroutine scope made in onCreateView is cancelled when the dialog is dismissed.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.image

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.commons.utils.FileUtils
import com.dorlarex.commons.utils.picture.GlideEngine
import com.dorlarex.commons.utils.picture.MeOnCameraInterceptListener
import com.dorlarex.commons.utils.picture.PictureCompressEngine
import com.dorlarex.riskcontrol.util.net.framework.scopeDialog
import com.dorlarex.riskcontrol.util.net.handleException
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.databinding.FragmentSelectOtherImgBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.io.File

/**
 * The photos of one folder (a RiskDcode) of a report: taken with the camera (or, where the
 * switch allows, picked from the album), watermarked with the date and the site's address,
 * uploaded into the report's folder, each with a remark if the folder has remarks; a photo is
 * dropped again with its delete button. Every change is handed back through update.
 */
class ReportSelectImgOtherFragmentDialog : DialogFragment() {

    /**
     * Bundle keys for the values passed to newInstance; the companion getters read the same keys,
     * so a key must be renamed in both places together.
     */
    companion object {
        private const val ARGS_onlyCamera = "onlyCamera"
        private const val ARGS_haveRemark = "haveRemark"
        private const val ARGS_address = "address"
        private const val ARGS_reportModel = "reportModel"

        /** The gate photo (onlyCamera) may only be taken on site. */
        fun newInstance(onlyCamera: Boolean, haveRemark: Boolean, address: String, reportModel: String) =
            ReportSelectImgOtherFragmentDialog().apply {
                // The dialog's settings go in the fragment arguments, so they are still there if
                // the fragment is rebuilt from its saved state.
                arguments = bundleOf(
                    ARGS_onlyCamera to onlyCamera, ARGS_haveRemark to haveRemark,
                    ARGS_address to address, ARGS_reportModel to reportModel
                )
            }

        /**
         * Reads the remark flag from a bundle, defaulting to false when the key is absent.
         */
        fun getHaveRemark(args: Bundle): Boolean = args.getBoolean(ARGS_haveRemark, false)

        fun getReportModel(args: Bundle): String? = args.getString(ARGS_reportModel)
    }

    /**
     * Holds the image, delete button and remark views of one grid cell; the cell layout must
     * contain views with these ids.
     */
    class ImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView = itemView.findViewById(R.id.image)
        val delete: AppCompatImageView = itemView.findViewById(R.id.delete)
        val remark: TextView = itemView.findViewById(R.id.remark)
    }

    /**
     * The photo limit is enforced only by hiding the add buttons in buttons() once the grid holds
     * this many items.
     */
    val maxSize = 9
    val onlyCamera: Boolean get() = requireArguments().getBoolean(ARGS_onlyCamera, false)
    lateinit var binding: FragmentSelectOtherImgBinding
    /**
     * The paths or URLs shown in the grid, one per photo; the count of this list drives the limit
     * checks.
     */
    val dataSource: DataSource<String> = dataSourceTypedOf()
    lateinit var viewScope: CoroutineScope

    /**
     * Set only by the five-argument show; onViewCreated and added read them, so calling the plain
     * show(manager, tag) would leave them uninitialised.
     */
    private lateinit var riskDcode: () -> RiskDcode
    private lateinit var riskFileNo: () -> String
    private lateinit var onUpdate: (RiskDcode) -> Unit

    fun getRiskDcode(): RiskDcode = riskDcode()

    fun getRiskFileNo(): String = riskFileNo()

    /** Hands the folder back to the caller after a change. */
    fun update(riskDcode: RiskDcode) = onUpdate(riskDcode)

    /**
     * Stores the caller's accessors before showing, so the folder is read fresh each time it is
     * needed rather than copied once.
     */
    fun show(
        manager: FragmentManager, tag: String?, getRiskDcode: () -> RiskDcode, getRiskFileNo: () -> String,
        update: (RiskDcode) -> Unit
    ) {
        riskDcode = getRiskDcode
        riskFileNo = getRiskFileNo
        onUpdate = update
        show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectOtherImgBinding.inflate(inflater, container, false)
        // A new main-thread scope for each created view; the dismiss listener cancels it.
        viewScope = MainScope()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getRiskDcode().codeCname
        // For each saved photo the grid shows its localPath first, then its url, and an empty
        // string if the photo has neither.
        dataSource.set(getRiskDcode().configList?.configs.orEmpty().map { it.localPath ?: it.url ?: "" })
        binding.rv.setup {
            withDataSource(dataSource)
            withLayoutManager(GridLayoutManager(requireContext(), 3))
            withItem<String, ImageVH>(R.layout.image_item, ImageItemConfig(this@ReportSelectImgOtherFragmentDialog))
        }
        binding.camera.setOnClickListener { take(camera = true) }
        binding.album.setOnClickListener { take(camera = false) }
        // Sets the initial visibility of the buttons from the number of photos just loaded.
        buttons()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The listener checks isInitialized because the dialog can be dismissed before
        // onCreateView has created the scope.
        setOnDismissListener { if (::viewScope.isInitialized) viewScope.cancel() }
    }

    fun buttons() {
        // The album is offered only when the dialog is not camera-only, fewer than 9 photos are
        // shown and DiskUtil.switch equals "0"; the camera needs only free room. With 9 photos
        // both buttons are hidden.
        binding.album.isVisible = !onlyCamera && dataSource.size() < maxSize && DiskUtil.switch == "0"
        binding.camera.isVisible = dataSource.size() < maxSize
    }

    /**
     * Both paths deliver their result to the same listener, which passes only the first item on to
     * added.
     */
    private fun take(camera: Boolean) {
        val selector = PictureSelector.create(this)
        val picked = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // a shot neither cut nor compressed comes as a content Uri, read through its file
                result?.firstOrNull()?.let { added(if (PictureMimeType.isContent(it.availablePath) && !it.isCut && !it.isCompressed)
                    File(FileUtils.getPath(requireContext(), Uri.parse(it.availablePath))) else File(it.availablePath)) }
            }

            // A cancelled pick changes nothing.
            override fun onCancel() {}
        }
        if (camera) {
            // The camera path compresses the shot and routes the camera through the intercept
            // listener.
            selector.openCamera(SelectMimeType.ofImage()).setCompressEngine(PictureCompressEngine())
                .setCameraInterceptListener(MeOnCameraInterceptListener(requireActivity(), true)).forResult(picked)
        } else {
            // The gallery path allows a single image, so each result holds at most one photo.
            selector.openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1).setCompressEngine(PictureCompressEngine()).forResult(picked)
        }
    }

    /** A photo taken or picked: watermarked, uploaded, added to the folder. */
    fun added(file: File) {
        // Runs the upload under scopeDialog; any exception thrown goes to handleException.
        scopeDialog {
            // The picked file goes through ProcessWaterMarkFile before upload, so the server
            // receives the processed file rather than the original one.
            val answer = uploadImage(ProcessWaterMarkFile(this@ReportSelectImgOtherFragmentDialog, file)())
            val uploaded = answer.body()
            // An upload counts as failed if the HTTP call failed, the body is missing or the
            // status is not "0"; in that case the server's statusText, or a fixed fallback text,
            // is shown and the folder is left unchanged.
            if (!answer.isSuccessful || uploaded == null || uploaded.status != "0") {
                toast(uploaded?.statusText ?: "上传失败")
                return@scopeDialog
            }
            // Reads the current folder from the caller at this point, so the change is applied to
            // its latest state.
            val folder = getRiskDcode()
            // The new entry uses the uploaded URL as both its local path and its URL, with an
            // empty remark.
            val config = RiskDcode.Config().apply {
                localPath = uploaded.data.fileUrl
                url = uploaded.data.fileUrl
                remark = ""
            }
            // Creates the config holder if the folder has none, then appends to both lists so they
            // stay parallel; a null URL is stored as an empty string.
            folder.configList = (folder.configList ?: RiskDcode.ImageConfigVo()).also {
                it.configs = it.configs.orEmpty() + config
                it.urls = it.urls.orEmpty() + (uploaded.data.fileUrl ?: "")
            }
            // The grid gets the same URL that was appended to the folder, so the grid and the
            // folder stay in step.
            dataSource.add(uploaded.data.fileUrl ?: "")
            update(folder)
            // Re-checks the limit: after the 9th photo is added, the camera and album buttons
            // disappear.
            buttons()
        }.catch { handleException(it) }
    }

    /** The photo with the date it was taken and the site's address on it. */
    suspend fun waterMark(file: File): File {
        // The time comes from the image file itself; an absent address argument leaves the address
        // part of the mark empty, and the marked image is compressed as a JPEG.
        val time = DiskUtil.getDateTimeImage(file.path)
        return DiskUtil.compressJPG(DiskUtil.waterMark(file, time, requireArguments().getString(ARGS_address) ?: ""))
    }
}
