/*
 * Edits the photos of one image type inside the archive data the caller holds. show stores two
 * callbacks: getData supplies the live image type, whose list, count and remark are changed in
 * place, and updateData receives the type's name after each change. Photos from the camera or
 * album arrive in onPhotos, where they are stamped, compressed and named by nextName. refresh then
 * updates the count, the grid and the add buttons.
 */
package com.dorlarex.riskctrl.image_archives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dorlarex.riskcontrol.util.storage.DiskUtil
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleCorrectionId
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImage
import com.dorlarex.riskctrl.components.imgs_folder.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.photopicker.PhotoSheetDialog
import com.dorlarex.riskctrl.databinding.ArchiveImageSelectBinding
import com.dorlarex.riskctrl.databinding.ItemImagesTvsBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The photos of one image type of a photo archive: taken (or, except for the gate photo, chosen
 * from the album), stamped with the time and the explore address, kept on the phone until the
 * archive is uploaded; each can be opened or removed, and the type gets a remark.
 */
class SelectImgOtherFragmentDialog : PhotoSheetDialog<ArchiveImageSelectBinding>() {

    /**
     * Set only by the four-argument show; opening the dialog any other way leaves them
     * uninitialized, and the first read of type throws.
     */
    private lateinit var getData: () -> RiskReportSaleImaType
    private lateinit var updateData: (String) -> Unit
    private val maxSize = 9

    /**
     * Read through getData on every use, so edits always reach the object the caller holds at that
     * moment.
     */
    private val type get() = getData()
    /**
     * A missing list is replaced by an empty one stored back on the type, so additions are kept.
     */
    private val images get() = type.riskReportSaleImageList ?: arrayListOf<RiskReportSaleImage>().also { type.riskReportSaleImageList = it }

    fun show(manager: FragmentManager, tag: String, getData: () -> RiskReportSaleImaType, updateData: (String) -> Unit) {
        this.getData = getData
        this.updateData = updateData
        show(manager, tag)
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        ArchiveImageSelectBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.title.text = type.typeCName
        binding.profile.text = type.profile
        binding.profile.visibility = if (type.profile.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.remark.setText(type.remark)
        binding.remark.doAfterTextChanged { type.remark = it?.toString()?.trim() }
        binding.coordinator.setOnClickListener { dismiss() }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv.adapter = adapter
        binding.camera.setOnClickListener { takePhoto() }
        // The album asks for only the free slots: with six photos held, at most three.
        binding.album.setOnClickListener { choosePhotos(maxSize - images.size) }
        refresh()
    }

    override fun onPhotos(files: List<File>) {
        val address = requireArguments().getString(ARGS_ADDRESS).orEmpty()
        viewScope.launch {
            // The limit is computed once before the loop. For example, with seven photos held and
            // five returned, only the first two are kept.
            for (file in files.take(maxSize - images.size)) {
                // The stamp carries the time read from the photo file and the address argument;
                // the compressed result's path is what gets stored.
                val stamped = DiskUtil.compressJPG(DiskUtil.waterMark(file, DiskUtil.getDateTimeImage(file.path), address))
                val imageType = type.id?.imageType.orEmpty()
                images += RiskReportSaleImage(
                    RiskReportSaleCorrectionId(imageName = nextName(imageType), imageType = imageType),
                    mobileLocalUri = stamped.absolutePath
                )
            }
            refresh()
        }
    }

    /** A name not used yet in this type, e.g. "1.1_20250301093000_2.jpg" for the second gate photo. */
    private fun nextName(imageType: String): String {
        val taken = images.map { it.id?.imageName }.toSet()
        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date())
        // There are ten candidates for at most nine photos, so first finds a free name while the
        // list stays within maxSize. For example, with _1 and _2 already taken in this same
        // second, _3 is returned.
        return (1..maxSize + 1).map { "${imageType}_${time}_$it.jpg" }.first { it !in taken }
    }

    private fun refresh() {
        type.imageSum = images.size.toString()
        adapter.notifyDataSetChanged()
        val full = images.size >= maxSize
        binding.camera.visibility = if (full) View.GONE else View.VISIBLE
        // At nine photos both buttons are hidden, and the gate photo never shows the album.
        binding.album.visibility = if (full || requireArguments().getBoolean(ARGS_BIG_PHOTO)) View.GONE else View.VISIBLE
        updateData(type.typeCName.orEmpty())
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemImagesTvsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {}

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemImagesTvsBinding.bind(holder.itemView)
            val path = images[position].mobileLocalUri.orEmpty()
            item.image.load(File(path))
            item.remark.visibility = View.GONE
            item.image.setOnClickListener { BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog", path) }
            item.delete.setOnClickListener {
                // The position is read at tap time because earlier removals shift items;
                // NO_POSITION means the holder is not bound to an item now, so the tap is ignored.
                val at = holder.bindingAdapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                // The photo's file is deleted from disk along with its entry.
                images.removeAt(at).mobileLocalUri?.let { File(it).delete() }
                refresh()
            }
        }
    }

    companion object {
        private const val ARGS_BIG_PHOTO = "isBigPhoto"
        private const val ARGS_ADDRESS = "address"

        /** isBigPhoto: the gate photo, taken on site only (no album). */
        fun newInstance(isBigPhoto: Boolean, address: String) = SelectImgOtherFragmentDialog().apply {
            // onPhotos and refresh read both values back through requireArguments, which throws on
            // an instance made without newInstance.
            arguments = bundleOf(ARGS_BIG_PHOTO to isBigPhoto, ARGS_ADDRESS to address)
        }
    }
}
