/*
 * Shows one report image kind as a four-column grid in a PhotoSheetDialog, backed by the three
 * lambdas that show stores before the view is built. New photos are stamped and uploaded one at a
 * time, and only what the backend keeps is added to the kind's configs and the grid; updateData
 * then gets the kind. Deleting calls the backend first and leaves the local removal to the caller.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.photopicker.PhotoSheetDialog
import com.dorlarex.riskctrl.databinding.FragmentSelectOtherImgBinding
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.hjq.toast.ToastUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * The photos of one image kind of a report (a RiskDcode): each photo taken or chosen is stamped
 * with its time and the report's address and uploaded under the report's number and the kind's
 * code; the kind's configs and the grid follow what the backend kept. Photos can be opened,
 * given a remark and deleted (also on the backend).
 */
class ReportSelectImgOtherFragmentDialog : PhotoSheetDialog<FragmentSelectOtherImgBinding>() {

    /**
     * Called on each use; onPhotos changes the object it returns and then passes that object to
     * updateData.
     */
    private lateinit var getData: () -> RiskDcode
    private lateinit var getRiskNo: () -> String
    private lateinit var updateData: (RiskDcode) -> Unit
    private val dataSource = dataSourceTypedOf<String>()

    /** The gate photo is taken on site: no album. */
    var onlyCamera = false
    val maxSize = 9

    fun getRiskDcode() = getData()

    fun getRiskFileNo() = getRiskNo()

    fun getDataSource() = dataSource

    fun update(riskDcode: RiskDcode) = updateData(riskDcode)

    fun show(
        manager: FragmentManager,
        tag: String,
        getData: () -> RiskDcode,
        getRiskNo: () -> String,
        updateData: (RiskDcode) -> Unit
    ) {
        this.getData = getData
        this.getRiskNo = getRiskNo
        this.updateData = updateData
        show(manager, tag)
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectOtherImgBinding.inflate(inflater, container, false)

    override fun initView() {
        onlyCamera = requireArguments().getBoolean(ARGS_BIG_PHOTO)
        binding.title.text = getRiskDcode().codeCname
        binding.profile.text = getRiskDcode().introduce
        binding.profile.visibility = if (getRiskDcode().introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.coordinator.setOnClickListener { dismiss() }
        // A null path becomes an empty string, so grid positions still line up with the configs.
        dataSource.set(getRiskDcode().configList?.configs.orEmpty().map { it.localPath.orEmpty() })
        binding.rv.setup {
            withDataSource(dataSource)
            withLayoutManager(GridLayoutManager(requireContext(), 4))
            withItem<String, ImageVH>(R.layout.item_images_tvs, ImageItemBinding(this@ReportSelectImgOtherFragmentDialog))
        }
        binding.camera.setOnClickListener { takePhoto() }
        // The album may add only what still fits: with 6 photos shown it allows 3.
        binding.album.setOnClickListener { choosePhotos(maxSize - dataSource.size()) }
        showButtons()
    }

    private fun showButtons() {
        // The album also needs DiskUtil.switch to equal "0"; the camera needs only room.
        binding.album.visibility =
            if (!onlyCamera && dataSource.size() < maxSize && DiskUtil.switch == "0") View.VISIBLE else View.GONE
        binding.camera.visibility = if (dataSource.size() < maxSize) View.VISIBLE else View.GONE
    }

    /** The next free name of this kind: its code and the smallest number not taken, e.g. "gate.2.jpg". */
    fun getFileName(): String {
        val code = getRiskDcode().codeEname
        val taken = getRiskDcode().configList?.configs.orEmpty().map { it.caption }.toSet()
        // Tries code.1.jpg to code.10.jpg and returns the first one that no caption holds:
        // captions x.1.jpg and x.2.jpg give x.3.jpg. If all ten are taken, first throws
        // NoSuchElementException.
        return (1..maxSize + 1).map { "$code.$it.jpg" }.first { it !in taken }
    }

    /** The photo stamped with the time it was taken and the report's address, compressed; null if that fails. */
    suspend fun waterMark(file: File): File? = try {
        val address = requireArguments().getString(ARGS_ADDRESS).orEmpty()
        DiskUtil.compressJPG(DiskUtil.waterMark(file, DiskUtil.getDateTimeImage(file.path), address))
    } catch (e: Exception) {
        null
    }

    override fun onPhotos(files: List<File>) {
        viewScope.launch {
            var failed = false
            // Only what still fits is handled: 7 shown and 4 picked means the first 2, and the
            // rest are dropped without a message.
            for (file in files.take(maxSize - dataSource.size())) {
                val stamped = waterMarkFile(this@ReportSelectImgOtherFragmentDialog, file)
                // A null stamped file, a thrown upload or a missing body all count as a failure,
                // and that photo is skipped.
                val body = stamped?.let { runCatching { uploadImage(it) }.getOrNull()?.body() }
                // The kept configs may come under datas or data; datas wins when both are set.
                val kept = (body?.datas ?: body?.data)?.configs.orEmpty()
                if (body?.status != "0" || kept.isEmpty()) {
                    failed = true
                    continue
                }
                val riskDcode = getRiskDcode()
                // A kind with no configList gets a new one attached, so the kept configs land on
                // the object from getData.
                val configList = riskDcode.configList ?: RiskDcode.ImageConfigVo().also { riskDcode.configList = it }
                configList.configs = (configList.configs.orEmpty() + kept).toMutableList()
                // Every kept config joins the kind, but only the first one's path joins the grid.
                dataSource.add(kept[0].localPath.orEmpty())
            }
            // Runs once per batch, even if every upload failed; the buttons are then rechecked for
            // the new count.
            update(getRiskDcode())
            showButtons()
            if (failed) ToastUtils.show("存在照片上传失败")
        }
    }

    /** Removes the photo at index on the backend; block then removes it here. */
    fun deleteImg(index: Int, block: () -> Unit) {
        // An index past the configs returns with no request, and the block never runs.
        val config = getRiskDcode().configList?.configs?.getOrNull(index) ?: return
        viewScope.launch {
            try {
                FullRepository().deletePicture(
                    getRiskFileNo(), config.localPath.orEmpty(), config.caption.orEmpty(),
                    config.extra?.childPath.orEmpty(), config.extra?.imagePAGEID.orEmpty(), ""
                )
                // The block runs only once the backend call returns. If the call throws, the
                // exception's message (or the fallback text) is shown and the photo stays.
                block()
            } catch (e: Exception) {
                ToastUtils.show(e.message ?: "删除失败")
            }
        }
    }

    class ImageVH(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.image)
        val delete: AppCompatImageView = view.findViewById(R.id.delete)
        val remark: TextView = view.findViewById(R.id.remark)
    }

    companion object {
        private const val ARGS_BIG_PHOTO = "isBigPhoto"
        private const val ARGS_HAVE_REMARK = "isHaveRemark"
        private const val ARGS_ADDRESS = "address"

        fun newInstance(isBigPhoto: Boolean, isHaveRemark: Boolean, address: String) =
            ReportSelectImgOtherFragmentDialog().apply {
                // initView and waterMark read these through requireArguments, which throws if the
                // dialog was made without arguments.
                arguments = bundleOf(ARGS_BIG_PHOTO to isBigPhoto, ARGS_HAVE_REMARK to isHaveRemark, ARGS_ADDRESS to address)
            }

        fun getHaveRemark(arguments: Bundle) = arguments.getBoolean(ARGS_HAVE_REMARK)
    }
}
