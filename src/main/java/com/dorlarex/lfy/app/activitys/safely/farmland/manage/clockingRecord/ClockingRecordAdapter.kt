/*
 * Binds clock-in records into list rows, each with an optional tick box and a detail link.
 * canCheck shows or hides the tick box on every row. selectItem keeps the ticked records across
 * rebinds and recycling. detailBlock receives the record whose detail view was tapped.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.clockingRecord

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandClockRecordBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.farmland.ClockRecordModel

class ClockingRecordAdapter() : BaseBindingRecyclerAdapter<ItemFarmlandClockRecordBinding, ClockRecordModel>() {
    /**
     * The setter rebinds all rows, so the tick boxes appear or vanish together.
     */
    var canCheck: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Lookups use contains and remove, so ClockRecordModel equality decides what counts as
     * selected. Turning canCheck off does not clear the list.
     */
    val selectItem = mutableListOf<ClockRecordModel>()

    var detailBlock: ((ClockRecordModel) -> Unit)? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_clock_record
    }

    override fun onBindItem(binding: ItemFarmlandClockRecordBinding, item: ClockRecordModel, position: Int) {
        if (canCheck) {
            // The icon is reset from selectItem on every bind. Otherwise a recycled row would show
            // the tick state of the record it held before.
            if (selectItem.contains(item)) {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
            } else {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx)
            }
            // A tap toggles list membership and the icon together, so both stay in step without a
            // rebind.
            binding.check.setOnClickListener {
                if (selectItem.contains(item)) {
                    selectItem.remove(item)
                    binding.check.setImageResource(R.mipmap.icon_device_check_gx)
                } else {
                    selectItem.add(item)
                    binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
                }
            }
            binding.check.visibility = View.VISIBLE
        } else {
            binding.check.visibility = View.GONE
        }
        binding.startTime.text = "打卡时间：${item.insertTimeForHis}"
        binding.type.text = "打卡类型：${item.punchTypeName}"
        binding.content.text = "打卡内容：${item.content}"
        binding.address.text = "打卡地址：${item.punchAddress}"
        binding.name.text = "打卡人：${item.userName}"
        // Tapping does nothing while detailBlock is null.
        binding.detail.setOnClickListener {
            detailBlock?.invoke(item)
        }
    }
}
