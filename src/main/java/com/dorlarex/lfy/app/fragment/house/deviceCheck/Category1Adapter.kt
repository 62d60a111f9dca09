/*
 * Lists DeviceBigDTO entries as text rows and highlights the one row whose position equals
 * selectIndex with dark bold text and a visible line. Every other row is drawn plain. Taps go
 * straight to the listener, and the highlight moves only when setSelect is called.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemDeviceCheckCategory1Binding
import com.dorlarex.commons.base.OnItemClickListener
import com.dorlarex.model.response.house.deviceCheck.DeviceBigDTO

class Category1Adapter(var mContext: Context, var listener: OnItemClickListener<DeviceBigDTO>) : BaseQuickAdapter<DeviceBigDTO, BaseViewHolder>(R.layout.item_device_check_category1) {
    /**
     * Position in data of the highlighted row; it starts at 0, so the first row is marked before
     * any call to setSelect.
     */
    var selectIndex = 0
    /**
     * Rebinds every row, not only the two that change, so the old row loses its highlight and the
     * new one gains it.
     */
    fun setSelect(index: Int) {
        this.selectIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBigDTO) {
        val itemBinding = DataBindingUtil.bind<ItemDeviceCheckCategory1Binding>(holder.itemView)
        itemBinding?.apply {
            name.text = item.systemTypeCN
            // The position comes from searching data for the item, not from the holder, so an item
            // equal to an earlier one is treated as that earlier index.
            if (data.indexOf(item) == selectIndex) {
                name.setTextColor(mContext.resources.getColor(R.color.color_393B40))
                name.setTypeface(null, Typeface.BOLD)
                line.visibility = View.VISIBLE
            } else {
                name.setTextColor(mContext.resources.getColor(R.color.color_65677A))
                name.setTypeface(null, Typeface.NORMAL)
                line.visibility = View.GONE
            }
            // Passes only the item on and leaves selectIndex unchanged, so the listener must call
            // setSelect for the highlight to move.
            root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
