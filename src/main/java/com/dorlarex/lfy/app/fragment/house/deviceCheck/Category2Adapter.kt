/*
 * Lists DeviceSmallDTO entries as cards with an icon and a label. The card whose position equals
 * selectIndex gets the selected background, the selected icon and white text, and every other card
 * gets the plain set. Taps are handed to the listener, and the highlight changes only through
 * setSelect.
 */
package com.dorlarex.lfy.app.fragment.house.deviceCheck

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemDeviceCheckCategory2Binding
import com.dorlarex.commons.base.OnItemClickListener
import com.dorlarex.model.response.house.deviceCheck.DeviceSmallDTO

class Category2Adapter(var mContext: Context, var listener: OnItemClickListener<DeviceSmallDTO>) : BaseQuickAdapter<DeviceSmallDTO, BaseViewHolder>(R.layout.item_device_check_category2) {
    /**
     * Position in data of the highlighted card; it defaults to 0, so the first card is selected
     * until setSelect is called.
     */
    var selectIndex = 0
    /**
     * notifyDataSetChanged rebinds all cards, so the previously selected card is reset to the
     * plain look.
     */
    fun setSelect(index: Int) {
        this.selectIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DeviceSmallDTO) {
        val itemBinding = DataBindingUtil.bind<ItemDeviceCheckCategory2Binding>(holder.itemView)
        itemBinding?.apply {
            name.text = item.checkTypeCN
            // The index is looked up by searching data for the item, so an item equal to an
            // earlier entry takes that entry's index.
            if (data.indexOf(item) == selectIndex) {
                // Both branches set background, icon and text colour, so a recycled view never
                // keeps the look of its previous row.
                rootView.setBackgroundResource(R.drawable.shape_ee3f3c_bg_10)
                img.setImageResource(R.mipmap.icon_device_check_device_s)
                name.setTextColor(mContext.resources.getColor(R.color.white))
            } else {
                rootView.setBackgroundResource(R.drawable.shape_white_bg_10)
                img.setImageResource(R.mipmap.icon_device_check_device)
                name.setTextColor(mContext.resources.getColor(R.color.color_65677A))
            }
            // Only reports the item; selectIndex stays the same until the listener calls
            // setSelect.
            root.setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }
}
