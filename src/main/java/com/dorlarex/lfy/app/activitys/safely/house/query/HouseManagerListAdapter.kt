/*
 * Binds each HouseListResponseModel into a card, writing nine fields into labelled value views. It
 * wires four action buttons to callbacks that the owner registers through the onXxxClick setters.
 * Button visibility and listeners are touched only when isFromWarning is false. The detail, update
 * and delete buttons then show only when operationVo holds a non-empty string for that action.
 */
package com.dorlarex.lfy.app.activitys.safely.house.query

import android.text.TextUtils
import android.view.View

import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemHouseManagerListBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.house.HouseListResponseModel

class HouseManagerListAdapter : BaseBindingRecyclerAdapter<ItemHouseManagerListBinding, HouseListResponseModel>() {
    /**
     * When true, onBindItem leaves the buttons' visibility and listeners as the layout or an
     * earlier bind of a recycled view left them.
     */
    var isFromWarning =false

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_house_manager_list
    }
    /**
     * Each of these lateinit callbacks must be set through its onXxxClick setter before its button
     * is clicked. Reading one unset throws UninitializedPropertyAccessException.
     */
    private lateinit var detail:(item:HouseListResponseModel,position:Int)->Unit
    private lateinit var update:(item:HouseListResponseModel,position:Int)->Unit
    private lateinit var clearGps:(houseId:String,position:Int)->Unit
    private lateinit var delete:(item:String,position:Int)->Unit

    @Suppress("DEPRECATION")
    override fun onBindItem(binding: ItemHouseManagerListBinding, item: HouseListResponseModel, position: Int) {
        binding.houseName.setValueText(item.houseName)
        binding.buildYear.setValueText(item.years)
        binding.buildType.setValueText(item.structureType)
        binding.houseHeight.setValueText(item.layers)
        binding.num.setValueText(item.houseHolds)
        binding.address.setValueText(item.address)
        binding.safetyLevel.setValueText(item.safetyLevelName)
        binding.monitoringLevel.setValueText(item.monitoringLevelName)
        binding.highRisk.setValueText(item.highRiskName)
        if (!isFromWarning){
            // With a null operationVo the buttons are hidden, but the listeners below are still
            // attached.
            binding.btnDetail.visibility = View.GONE
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            item.operationVo?.let {
                // For example, a detail of "" or null hides the button, and any non-empty value
                // shows it.
                binding.btnDetail.visibility = if (TextUtils.isEmpty(it.detail)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.btnUpdate.visibility = if (TextUtils.isEmpty(it.modify)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.btnDelete.visibility = if (TextUtils.isEmpty(it.delete)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            binding.btnDetail.setOnClickListener {
                detail(item,position)
            }
            binding.btnUpdate.setOnClickListener {
                update(item,position)
            }
            // The GPS-remove button's visibility is never set here, so it keeps whatever the
            // layout declares.
            binding.btnGpsRemove.setOnClickListener {
                // Only the id is passed, unlike detail and update, which receive the whole item.
                clearGps(item.houseId,position)
            }
            binding.btnDelete.setOnClickListener {
                delete(item.houseId,position)
            }
        }
    }
    /**
     * Each setter replaces the previous callback, and one callback serves every row; position
     * tells the caller which row was clicked.
     */
    fun onDetailClick(onDetail:(item:HouseListResponseModel,position:Int)->Unit){
        this.detail = onDetail
    }
    fun onUpdateClick(onUpdate:(item:HouseListResponseModel,position:Int)->Unit){
        this.update = onUpdate
    }
    fun onClearGpsClick(onClearGps:(houseId:String,position:Int)->Unit){
        this.clearGps = onClearGps
    }
    fun onDeleteClick(onDelete:(item:String,position:Int)->Unit){
        this.delete = onDelete
    }
}
