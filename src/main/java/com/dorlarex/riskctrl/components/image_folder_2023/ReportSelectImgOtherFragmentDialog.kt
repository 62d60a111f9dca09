package com.dorlarex.riskctrl.components.image_folder_2023

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.datasource.dataSourceTypedOf
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.dorlarex.model.data.RiskDCode
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.components.photopicker.PhotoSheetDialog
import com.dorlarex.riskctrl.databinding.FragmentSelectOtherImgBinding
import com.dorlarex.riskctrl.risk_report.full2023.FullRepository
import com.hjq.toast.ToastUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * The photos of one image kind of a 2023 report (a RiskDCode), for one insured address: each
 * photo taken or chosen is stamped with its time and the address and uploaded under the report's
 * number, the kind's code and the address number; the kind's configs and the grid follow what the
 * backend kept. When editing, photos can be given a remark and deleted (also on the backend).
 */
class ReportSelectImgOtherFragmentDialog : PhotoSheetDialog<FragmentSelectOtherImgBinding>() {

    /**
     * These are set only by the long show overload. initView reads them, so the dialog must be
     * opened through that overload.
     */
    private lateinit var getItem: () -> RiskDCode
    private lateinit var getRiskNo: () -> String
    private lateinit var isSubmitSuccess: (RiskDCode) -> Unit
    val dataSource = dataSourceTypedOf<String>()

    /** 1 when the report is being edited: photos can be added and deleted. */
    var isEdit = 1

    /** The gate photo is taken on site: no album. */
    var onlyCamera = false
    var maxSize = 9

    fun getRiskDcode() = getItem()

    fun getRiskFileNo() = getRiskNo()

    fun update(riskDCode: RiskDCode) = isSubmitSuccess(riskDCode)

    fun show(
        manager: FragmentManager,
        tag: String,
        getItem: () -> RiskDCode,
        getRiskNo: () -> String,
        isSubmitSuccess: (RiskDCode) -> Unit,
        isEdit: Int = 1,
        imageLimit: Int = 9
    ) {
        this.getItem = getItem
        this.getRiskNo = getRiskNo
        this.isSubmitSuccess = isSubmitSuccess
        this.isEdit = isEdit
        this.maxSize = imageLimit
        show(manager, tag)
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectOtherImgBinding.inflate(inflater, container, false)

    override fun initView() {
        // requireArguments throws when no arguments were given, so the dialog has to come from
        // newInstance.
        onlyCamera = requireArguments().getBoolean(ARGS_BIG_PHOTO)
        binding.title.text = getRiskDcode().codeCname
        binding.profile.text = getRiskDcode().introduce
        binding.profile.isVisible = !getRiskDcode().introduce.isNullOrEmpty()
        binding.coordinator.setOnClickListener { dismiss() }
        // One path per config, in the configs' order. deleteImg finds a photo's config by its
        // position.
        dataSource.set(getRiskDcode().configList?.configs.orEmpty().map { it.localPath.orEmpty() })
        binding.rv.setup {
            withDataSource(dataSource)
            withLayoutManager(GridLayoutManager(requireContext(), 4))
            withItem<String, ImageVH>(R.layout.item_images_tvs, ItemDefinitionInit(this@ReportSelectImgOtherFragmentDialog))
        }
        binding.camera.setOnClickListener { takePhoto() }
        // The album may pick only the free slots: with 9 allowed and 7 shown, that is 2.
        binding.album.setOnClickListener { choosePhotos(maxSize - dataSource.size()) }
        showButtons()
    }

    private fun showButtons() {
        // Both buttons hide once the grid is full or the report is not being edited. The gate
        // photo never offers the album.
        binding.album.isVisible = isEdit == 1 && !onlyCamera && dataSource.size() < maxSize
        binding.camera.isVisible = isEdit == 1 && dataSource.size() < maxSize
    }

    /** The next free name of this kind: its code and the smallest number not taken, e.g. "gate.2.jpg". */
    val fileName: String
        get() {
            val code = getRiskDcode().codeEname
            val taken = getRiskDcode().configList?.configs.orEmpty().map { it.caption }.toSet()
            // There are maxSize + 1 candidates, so one is free while no more than maxSize captions
            // are taken. With gate.1.jpg and gate.3.jpg taken, this gives gate.2.jpg.
            return (1..maxSize + 1).map { "$code.$it.jpg" }.first { it !in taken }
        }

    /** The photo stamped with the time it was taken and the address, compressed; null if that fails. */
    suspend fun waterMark(file: File): File? = try {
        val address = requireArguments().getString(ARGS_ADDRESS).orEmpty()
        DiskUtil.compressJPG(DiskUtil.waterMark(file, DiskUtil.getDateTimeImage(file.path), address))
    } catch (e: Exception) {
        null
    }

    override fun onPhotos(files: List<File>) {
        // viewScope is cancelled with the view. Dismissing mid-upload stops the loop, and update
        // is then never called.
        viewScope.launch {
            var failed = false
            // Picks beyond the free slots are dropped without notice.
            for (file in files.take(maxSize - dataSource.size())) {
                val stamped = FileWaterMarkTask(this@ReportSelectImgOtherFragmentDialog, file)()
                // A failed stamp or a thrown upload leaves body null. The photo is skipped and the
                // loop goes on.
                val body = stamped?.let { runCatching { addImagesResult(it) }.getOrNull()?.body() }
                val kept = (body?.datas ?: body?.data)?.configs.orEmpty()
                // A photo counts only with status "0" and at least one config kept.
                if (body?.status != "0" || kept.isEmpty()) {
                    failed = true
                    continue
                }
                val riskDCode = getRiskDcode()
                // The first photo of a kind creates its config list on the kind itself.
                val configList = riskDCode.configList ?: RiskDCode.ImageConfigVo().also { riskDCode.configList = it }
                configList.configs = (configList.configs.orEmpty() + kept).toMutableList()
                dataSource.add(kept[0].localPath.orEmpty())
            }
            // This is called once after all photos, even when every one failed, with all those
            // that succeeded.
            update(getRiskDcode())
            showButtons()
            // A single toast covers any number of failures.
            if (failed) ToastUtils.show("存在照片上传失败")
        }
    }

    /** Removes the photo at position on the backend; action then removes it here. */
    fun deleteImg(position: Int, action: () -> Unit) {
        // An index with no config does nothing; no request is made.
        val config = getRiskDcode().configList?.configs?.getOrNull(position) ?: return
        viewScope.launch {
            try {
                // This dialog passes the insured address's number; the older one passes "".
                FullRepository().deletePicture(
                    getRiskFileNo(), config.localPath.orEmpty(), config.caption.orEmpty(),
                    config.extra?.childPath.orEmpty(), config.extra?.imagePAGEID.orEmpty(),
                    requireArguments().getAddressNo().orEmpty()
                )
                // Runs only after the backend deletion returned. On an exception the photo stays
                // and the message, or a fallback, is shown.
                action()
            } catch (e: Exception) {
                ToastUtils.show(e.message ?: "删除失败")
            }
        }
    }

    class ImageVH(view: View) : RecyclerView.ViewHolder(view) {
        val image: AppCompatImageView = view.findViewById(R.id.image)
        val delete: AppCompatImageView = view.findViewById(R.id.delete)
        val remark: TextView = view.findViewById(R.id.remark)
    }

    companion object {
        private const val ARGS_ADDRESS_NO = "addressNo"
        private const val ARGS_BIG_PHOTO = "isBigPhoto"
        private const val ARGS_HAVE_REMARK = "isHaveRemark"
        private const val ARGS_ADDRESS = "address"

        /** min: the insured address's number; isVisibleMore: the gate photo. */
        fun newInstance(min: String, isVisibleMore: Boolean, haveRemark: Boolean, address: String) =
            ReportSelectImgOtherFragmentDialog().apply {
                // These keys are read back through getAddressNo and getHaveRemark.
                arguments = bundleOf(
                    ARGS_ADDRESS_NO to min, ARGS_BIG_PHOTO to isVisibleMore,
                    ARGS_HAVE_REMARK to haveRemark, ARGS_ADDRESS to address
                )
            }

        fun Bundle.getAddressNo(): String? = getString(ARGS_ADDRESS_NO)

        fun Bundle.getHaveRemark(): Boolean = getBoolean(ARGS_HAVE_REMARK)
    }
}
