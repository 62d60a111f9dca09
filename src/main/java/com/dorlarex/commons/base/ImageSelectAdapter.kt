/*
 * Shows selected images and videos in a RecyclerView, with an optional add slot at the end. Both
 * the item count and the view type depend on isEdit and on how far list is from maxSize.
 * myOnCreateViewHolder picks a layout by view type. bindData binds either a FileSelectBean entry
 * or, for the slot past the list's end, a blank one. Every bound view gets the same
 * ThreeItemElementClickListener, so the host handles all taps.
 */
package com.dorlarex.commons.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dorlarex.commons.R
import com.dorlarex.commons.databinding.CommonItemImageAddBinding
import com.dorlarex.commons.databinding.CommonItemImageShowBinding

/**
 * An isEdit of 1 means edit mode. Any other value shows only list entries, with no delete button
 * and no add slot.
 */
class ImageSelectAdapter (context: Context,maxSize:Int,listener: ThreeItemElementClickListener<FileSelectBean>,isEdit:Int=1): BaseAdapter<FileSelectBean>() {
    var isEdit: Int = isEdit
    val TYPE_ADD = 3
    var showRemark:Boolean=true
    var maxSize = maxSize        //最大可选图片数量
    var listener : ThreeItemElementClickListener<FileSelectBean> = listener

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    /**
     * Example in edit mode with maxSize 9: 3 entries give 4 positions, and the fourth is the add
     * slot; 9 entries give 9 positions and no add slot.
     */
    override fun getItemCount(): Int {
        return if (isEdit == 1){
            if (list.size != maxSize) {
                list.size + 1
            } else {
                maxSize
            }
        }else{
            list.size
        }

    }

    override fun myOnCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding: ViewDataBinding?
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(inflater, R.layout.common_item_image_show, viewGroup, false)
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.common_item_image_add, viewGroup, false)
        }
        return ViewHolder(binding!!.getRoot(), binding)
    }

    /**
     * Only the last position gets TYPE_ADD, and only in edit mode with list below maxSize.
     * myOnCreateViewHolder inflates the add layout for any view type other than 1.
     */
    override fun myGetItemViewType(position: Int): Int {
        return if (isEdit == 1){
            if (list.size != maxSize) {
                if (position+1 == itemCount) {
                    TYPE_ADD
                } else {
                    1
                }
            } else {
                1
            }
        }else{
            1
        }

    }



    @SuppressLint("RecyclerView")
    override fun bindData(position: Int, mBinding: ViewDataBinding?, payloads: MutableList<Any>?, holder: ViewHolder) {
        try {
            //末尾的添加项没有对应数据，取值会抛异常，转入catch绑定添加布局
            var item: FileSelectBean = list[position]
            val binding = mBinding as CommonItemImageShowBinding
            binding.setListener(listener)
            binding.setItem(item)
            // Delete shows only in edit mode, and the play icon only for entries whose type is
            // exactly "video".
            binding.delete.visibility=if (isEdit==1) View.VISIBLE else View.GONE
            binding.remark.visibility=if (showRemark)View.VISIBLE else View.GONE
            binding.ivPlay.visibility=if(item.type=="video")View.VISIBLE else View.GONE
        } catch (e: Exception) {
            // The add slot has no list entry, so it is bound to a fresh empty FileSelectBean.
            var item : FileSelectBean = FileSelectBean()
            val binding = mBinding as CommonItemImageAddBinding
            binding.setListener(listener)
            binding.setItem(item)
        }
    }
}
