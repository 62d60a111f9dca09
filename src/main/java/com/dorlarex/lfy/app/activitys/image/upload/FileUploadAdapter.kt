/*
 * Feeds an add-tile grid: one add tile plus one tile per file record. The owning screen supplies
 * the add and delete behaviour through the registration methods. When readOnly is true, both
 * controls are hidden and get no listeners. Each file tile loads its image with Glide from a URL
 * built from the API host, the record's fileUrl and the stored token.
 */
package com.dorlarex.lfy.app.activitys.image.upload

import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFileUploadBinding
import com.dorlarex.app.lfy.databinding.ItemImageAddBinding
import com.dorlarex.commons.adapter.BaseBindingAddGridRecyclerAdapter
import com.dorlarex.lfy.app.MainApplication
import com.dorlarex.model.response.file.FileResponseModel

class FileUploadAdapter :BaseBindingAddGridRecyclerAdapter<ItemImageAddBinding, ItemFileUploadBinding, FileResponseModel>(){

    private var preview:((Int)->Unit)? =null
    /**
     * lateinit, so onAddClick must be called before an editable add tile is tapped. Invoking it
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var add  :()->Unit
    /**
     * Same rule as add: register it through onDeleteClick before a delete icon can be tapped.
     */
    private lateinit var delete : (FileResponseModel,Int)->Unit

    /**
     * 是否为只读模式
     */
    var readOnly = false

    fun onDeleteClick(delete : (FileResponseModel,Int)->Unit){
        this.delete = delete
    }

    fun onAddClick(add: ()->Unit){
        this.add = add
    }

    fun onPreviewClick(preview: (Int) -> Unit){
        this.preview = preview
    }

    override fun getItemViewLayoutId() = R.layout.item_file_upload

    override fun getAddViewLayoutId() = R.layout.item_image_add

    override fun onBindAddItem(binding: ItemImageAddBinding, position: Int) {
        if(readOnly){
            binding.ivAdd.isGone = true
        }else{
            binding.ivAdd.setOnClickListener {
                add.invoke()
            }
        }
    }

    override fun onBindItem(binding: ItemFileUploadBinding, position: Int, item: FileResponseModel) {
        if(readOnly){
            binding.delete.isGone = true
        }else{
            binding.delete.setOnClickListener {
                // The item and position are captured when the row is bound, not when it is tapped.
                delete.invoke(item,position)
            }
        }
        binding.image.setOnClickListener { }
        // The token is read fresh on every bind and appended with an ampersand. That only forms a
        // valid parameter if fileUrl already carries a query string.
        Glide.with(binding.image.context)
            .load("${com.dorlarex.commons.BuildConfig.API_HOST}"+item.fileUrl+"&jwtToken="+ MainApplication.mainApplication.preferences.tokenBak().get())
            .into(binding.image)
    }

}
