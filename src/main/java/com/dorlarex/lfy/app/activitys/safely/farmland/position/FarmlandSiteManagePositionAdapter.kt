/*
 * Grid adapter for the photo list: item cells show a LocalMedia image with a delete button, and
 * any position past the items is an add tile. The add and delete handlers are lateinit, so
 * onAddClick and onDeleteClick must be called before those cells are clicked, or the click throws
 * UninitializedPropertyAccessException.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.position

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFileUploadBinding
import com.dorlarex.app.lfy.databinding.ItemImageAddBinding
import com.dorlarex.commons.adapter.BaseBindingAddGridRecyclerAdapter

class FarmlandSiteManagePositionAdapter :
    BaseBindingAddGridRecyclerAdapter<ItemImageAddBinding,ItemFileUploadBinding, LocalMedia>() {

    private lateinit var add: () -> Unit

    /** At most this many items: the add tile goes once they are there. */
    private var maxSize = Int.MAX_VALUE

    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
    }

    /**
     * Caps the base count at maxSize; with maxSize 5 and five items, positions 0–4 are items and
     * nothing past them is shown.
     */
    override fun getItemCount(): Int = minOf(super.getItemCount(), maxSize)

    /**
     * A null item list counts as empty, so every position then becomes an add tile.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < (items?.size ?: 0)) TYPE_ITEM else TYPE_ADD

    fun onAddClick(add: () -> Unit) {
        this.add = add
    }

    private lateinit var preview: (Int) -> Unit

    fun onPreviewClick(preview: (Int) -> Unit) {
        this.preview = preview
    }

    private lateinit var delete: (LocalMedia, Int) -> Unit

    fun onDeleteClick(delete: (LocalMedia, Int) -> Unit) {
        this.delete = delete
    }

    override fun onBindItem(binding: ItemFileUploadBinding, position: Int, item: LocalMedia) {
        binding.delete.setOnClickListener {
            // The position is captured at bind time and passed as is to the delete handler.
            delete(item, position)
        }

        binding.image.setOnClickListener {
        }
        // Cropped media load from cutPath and all other media from realPath.
        Glide.with(binding.image.context).load(if (item.isCut) item.cutPath else item.realPath).into(binding.image)
    }

    override fun onBindAddItem(binding: ItemImageAddBinding, position: Int) {
        binding.ivAdd.setOnClickListener {
            add()
        }
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_file_upload
    }

    override fun getAddViewLayoutId(): Int {
        return R.layout.item_image_add
    }
}
