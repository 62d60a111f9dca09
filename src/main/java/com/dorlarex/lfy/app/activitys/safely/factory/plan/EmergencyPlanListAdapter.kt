/*
 * Binds each plan's description and type name into a row. Unless readOnly is set, it also wires
 * the row's edit and delete buttons to callbacks stored through onUpdateClick and onDeleteClick.
 * Both callbacks are lateinit, so they must be registered before any button is clicked; the view
 * model registers them in its init block.
 */
package com.dorlarex.lfy.app.activitys.safely.factory.plan

import android.view.View
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.ItemFactoryEmergencyPlanBinding
import com.dorlarex.commons.adapter.BaseBindingRecyclerAdapter
import com.dorlarex.model.response.report.EmergencyPlanModel

class EmergencyPlanListAdapter : BaseBindingRecyclerAdapter<ItemFactoryEmergencyPlanBinding, EmergencyPlanModel>() {

    private lateinit var update:(entity:EmergencyPlanModel,position:Int)->Unit
    private lateinit var delete:(entity:EmergencyPlanModel,position:Int)->Unit

    var readOnly = false

    override fun getLayoutId(viewType: Int): Int = R.layout.item_factory_emergency_plan

    /**
     * readOnly is read at bind time, so changing it affects only rows bound afterwards.
     */
    override fun onBindItem(binding: ItemFactoryEmergencyPlanBinding, item: EmergencyPlanModel, position: Int) {
        if(readOnly){
            binding.btnUpdate.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }else{
            // The click handler captures the position the row had when it was bound, not its
            // current index.
            binding.btnUpdate.setOnClickListener {
                update(item,position)
            }
            binding.btnDelete.setOnClickListener {
                delete(item,position)
            }
        }
        binding.tvDescription.setValueText(item.description)
        binding.tvType.setValueText(item.emergencyPlanTypeName)

    }

    fun onUpdateClick(update:(entity:EmergencyPlanModel,position:Int)->Unit){
        this.update = update
    }

    fun onDeleteClick(delete:(entity: EmergencyPlanModel,position:Int)->Unit){
        this.delete = delete
    }
}
