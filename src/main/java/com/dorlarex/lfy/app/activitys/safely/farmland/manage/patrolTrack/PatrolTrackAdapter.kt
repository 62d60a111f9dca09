/*
 * Binds patrol track rows showing start time, end time and distance, with an optional check icon
 * for multi-selection. The activity switches canCheck, reads selectItem for the chosen tracks and
 * sets detailBlock to react to detail taps.
 */
package com.dorlarex.lfy.app.activitys.safely.farmland.manage.patrolTrack

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFarmlandSpatrolTrackBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.farmland.PatrolTrackModel

class PatrolTrackAdapter: BaseBindingRecyclerAdapter<ItemFarmlandSpatrolTrackBinding, PatrolTrackModel>() {
    var detailBlock: ((PatrolTrackModel) -> Unit)? = null
    //是否可以选择轨迹
    var canCheck = false
        set(value) {
            field = value
            // Every row is rebound so the check icon appears or disappears at once; selectItem is
            // not cleared when selection is switched off.
            notifyDataSetChanged()
        }
    //已选轨迹
    val selectItem : MutableList<PatrolTrackModel> = mutableListOf()


    override fun onBindItem(binding: ItemFarmlandSpatrolTrackBinding, item: PatrolTrackModel, position: Int) {
        if (canCheck){
            // Membership uses the model's equality through contains, so after a rebind the icon
            // still shows the selected state for items already in selectItem.
            if (selectItem.contains(item)) {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx_s)
            } else {
                binding.check.setImageResource(R.mipmap.icon_device_check_gx)
            }
            // A tap toggles membership and swaps the icon directly without notifying the adapter;
            // for example, tapping an unselected row adds it and shows icon_device_check_gx_s.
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
        }else {
            binding.check.visibility = View.GONE
        }
        binding.startTime.text = "开始时间：${item.startDate}"
        binding.endTime.text = "结束时间：${item.endDate}"
        binding.distance.text = "巡护距离（米）：${item.patrolDistance}"
        // If detailBlock is null the tap does nothing.
        binding.detail.setOnClickListener {
            detailBlock?.invoke(item)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_farmland_spatrol_track
    }
}
