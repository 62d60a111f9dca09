/*
 * Shows a bottom sheet that lists RiskDcode entries read-only, each row with its name and picture
 * count; tapping a row opens ImgsShowFragmentDialog for that entry. The caller hands in two
 * providers through show(). initView calls the list provider once to build LinearAdapter, and the
 * remark provider is passed on with each tap.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.databinding.DialogImageFolder1ReadonlyBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.LineDividerItemDecoration
import java.util.concurrent.TimeUnit

/**
 * 直接只读展示
 */
class ImageFolderList1ReadOnlyFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogImageFolder1ReadonlyBinding>() {
    override var title: String = "影像资料"

    /**
     * Keeps the list it was built with, so update only redraws a row from that same list and never
     * reads new data.
     */
    inner class LinearAdapter(
        var riskDcodeList:List<RiskDcode>
    ) :
        RecyclerView.Adapter<LinearAdapter.LinearVM>() {
        inner class LinearVM(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Stays null until initView sets it, so clicks that come before that do nothing.
         */
        var itemListener: ((RiskDcode) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM {
            return LinearVM(parent.inflate(R.layout.item_linear))
        }

        override fun getItemCount(): Int {
            return riskDcodeList.size
        }

        override fun onBindViewHolder(holder: LinearVM, position: Int) {
            // The colour is set on every bind because ViewHolders are reused between rows.
            holder.itemView.findViewById<TextView>(R.id.image_num)
                .setTextColor(MyApp.appContext.resources.getColor(R.color.colorSecondaryText))
            holder.itemView.findViewById<TextView>(R.id.title).text = riskDcodeList[position].codeCname
            // Counts configs and falls back to 0 when configList or configs is null; with three
            // configs the row shows "3张".
            holder.itemView.findViewById<TextView>(R.id.image_num).text =
                "${riskDcodeList[position].configList?.configs?.size ?: 0}张"
            // throttleFirst lets through only the first click in each one-second window; the
            // position used is the one captured at bind time.
            holder.itemView.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe {
                itemListener?.invoke(riskDcodeList[position])
            }
        }

        fun update(position: Int) {
            notifyItemChanged(position)
        }
    }

    private var imlist: List<RiskDcode> = ArrayList()

    override fun initArgs() {
        if (!::getRiskDcodeList.isInitialized) dismissAllowingStateLoss()
    }

    private lateinit var galleryAdapter: LinearAdapter
    private lateinit var getRiskDcodeList:() -> List<RiskDcode>
     fun show(manager: FragmentManager,
              tag: String?,
              getRiskDcodeList:() -> List<RiskDcode>,
              getHaveRemark:()->Boolean){
         // show() only schedules the fragment transaction, so both providers are assigned before
         // initView runs and reads them; they live only on this instance and are not restored, so
         // a dialog recreated by the system closes in initArgs.
         show(manager,tag)
         this.getRiskDcodeList = getRiskDcodeList
         this.getHaveRemark = getHaveRemark
     }
    internal   lateinit var getHaveRemark:()-> Boolean
    override fun initView(view: View) {
        // The list is read only here, so later changes behind the provider show up only when the
        // view is built again.
        imlist = getRiskDcodeList()
        galleryAdapter = LinearAdapter(imlist)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = galleryAdapter
            addItemDecoration(LineDividerItemDecoration(resources.getDrawable(R.drawable.divider_1)))
        }
        // Each tap opens a new child dialog: the item is fixed at tap time, while getHaveRemark is
        // passed as a lambda and is called again whenever the child needs it.
        galleryAdapter.itemListener = { item->
            val dialog = ImgsShowFragmentDialog()
            dialog.show(childFragmentManager,"ImgsShowFragmentDialog",{item},{ getHaveRemark() })
        }


    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) = DialogImageFolder1ReadonlyBinding.inflate(inflater,container,false)

}
