/*
 * Shows a grid of house images with an add tile, and in edit mode offers add and delete actions.
 * An item with no cached Base64 data is fetched by fileUrl, the result is stored back on the item,
 * and Glide decodes it into the ImageView. The owner handles clicks by registering callbacks with
 * onAddClick, onDeleteClick and onPreviewClick, which the bound views then invoke.
 */
package com.dorlarex.lfy.app.fragment.house.image

import android.content.Context
import android.util.Base64
import android.view.View
import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFileUploadBinding
import com.dorlarex.app.lfy.databinding.ItemImageAddBinding
import com.dorlarex.commons.adapter.BaseBindingAddGridRecyclerAdapter
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailModel
import com.dorlarex.model.response.ResponseModel
import com.dorlarex.model.response.house.HouseImageListResponseModel
import com.dorlarex.net.observer.DefaultObserver

class HouseManagerDetailImageAdapter :
    BaseBindingAddGridRecyclerAdapter<ItemImageAddBinding, ItemFileUploadBinding, HouseImageListResponseModel>() {

    /**
     * Read only at bind time, so rows already on screen keep their old mode until they are bound
     * again.
     */
    var isEdit = false

    /**
     * The three callbacks are lateinit and are read only inside click listeners, so each must be
     * set before its view is clicked.
     */
    private lateinit var delete: ((model: HouseImageListResponseModel, index: Int) -> Unit)


    private lateinit var add: (() -> Unit)


    private lateinit var preview: ((index: Int, context: Context) -> Unit)

    override fun getAddViewLayoutId(): Int {
        return R.layout.item_image_add
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_file_upload
    }

    override fun onBindAddItem(binding: ItemImageAddBinding, position: Int) {
        // Outside edit mode the add tile is hidden and gets no click listener.
        if (!isEdit) {
            binding.ivAdd.visibility = View.GONE
        } else {
            binding.ivAdd.setOnClickListener { add.invoke() }
        }
    }

    override fun onBindItem(binding: ItemFileUploadBinding, position: Int, item: HouseImageListResponseModel) {
        if (!isEdit) {
            binding.delete.visibility = View.GONE
        } else {
            // The delete callback receives the item and the position it had when the row was
            // bound.
            binding.delete.setOnClickListener { delete.invoke(item, position) }
        }
        binding.image.setOnClickListener {
            preview.invoke(position, binding.image.context)
        }
        // The tag records which item this view shows now; the asynchronous load below compares
        // against it by identity.
        binding.image.setTag(R.id.image, item)
        // The fetched text is cached on the item, so binding the same item again decodes it
        // locally with no second request.
        if (item.base64.isNullOrEmpty()) {
            // This request is not added to any disposable, so it can still finish after the row
            // has been recycled. It then only loads the image if the view is still bound to this
            // item.
            HouseManagerDetailModel.findPictureByUrl(item.fileUrl!!).subscribe(object :
                DefaultObserver<ResponseModel<String>>(binding.image.context, false) {
                override fun onSuccess(baseResponseModel: ResponseModel<String>) {
                    item.base64 = baseResponseModel.data
                    if (binding.image.getTag(R.id.image) !== item) return
                    Glide.with(binding.image.context)
                        .asBitmap()
                        .load(Base64.decode(baseResponseModel.data!!, Base64.DEFAULT))
                        .into(binding.image)
                }
            })
        } else {
            // Cached data is decoded again on every bind.
            Glide.with(binding.image.context)
                .asBitmap()
                .load(Base64.decode(item.base64, Base64.DEFAULT))
                .into(binding.image)
        }
    }


    /**
     * Each setter replaces any callback registered before it.
     */
    fun onDeleteClick(delete: (model: HouseImageListResponseModel, index: Int) -> Unit) {
        this.delete = delete
    }

    fun onAddClick(add: () -> Unit) {
        this.add = add
    }

    fun onPreviewClick(preview: ((index: Int, context: Context) -> Unit)) {
        this.preview = preview
    }
}
