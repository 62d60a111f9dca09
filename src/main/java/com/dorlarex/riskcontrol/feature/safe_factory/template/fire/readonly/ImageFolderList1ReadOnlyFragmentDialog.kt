/*
 * A bottom-up dialog that lists RiskDcode groups read-only, showing each group's name and how many
 * images it holds. The caller uses the custom show(), which stores two provider lambdas. initView
 * later pulls the list from the first provider and hands it to LinearAdapter. Tapping a row opens
 * ImgsShowFragmentDialog with that row's item and a lambda that asks the second provider whether
 * remarks apply.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.fire.readonly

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

class ImageFolderList1ReadOnlyFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogImageFolder1ReadonlyBinding>() {

    override var title: String = "影像资料"

    /**
     * Replaced in initView with the provider's list, and that same list becomes the adapter's
     * data.
     */
    private var imlist: List<RiskDcode> = mutableListOf()
    private lateinit var galleryAdapter: LinearAdapter

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImageFolder1ReadonlyBinding =
        DialogImageFolder1ReadonlyBinding.inflate(inflater, container, false)

    override fun initView(view: View) {
        // The provider is called only here, so the adapter keeps whatever list it returned when
        // the view was built.
        imlist = getRiskDcodeList()

        galleryAdapter = LinearAdapter(imlist)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = galleryAdapter

            addItemDecoration(LineDividerItemDecoration(resources.getDrawable(R.drawable.divider_1)))
        }

        // getHaveRemark is passed as a lambda rather than a value, so the image dialog reads it
        // whenever it asks.
        galleryAdapter.itemListener = { item ->
            ImgsShowFragmentDialog().show(childFragmentManager, "ImgsShowFragmentDialog",
                { item }, { getHaveRemark() })
        }

    }

    override fun initArgs() {
    }

    /**
     * Both are lateinit, and reading either before show() assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getRiskDcodeList: () -> List<RiskDcode>
    private lateinit var getHaveRemark: () -> Boolean

    fun show(
        manager: FragmentManager,
        tag: String?,
        getRiskDcodeList: () -> List<RiskDcode>,
        getHaveRemark: () -> Boolean,
    ) {
        // Assigning the providers after this call still works because DialogFragment.show commits
        // its transaction asynchronously, so the view and initView come later.
        show(manager, tag)
        this.getRiskDcodeList = getRiskDcodeList
        this.getHaveRemark = getHaveRemark
    }


    inner class LinearAdapter(
        var riskDcodeList: List<RiskDcode>
    ) : RecyclerView.Adapter<LinearAdapter.LinearVM>() {

        var itemListener: ((RiskDcode) -> Unit)? = null

        inner class LinearVM(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearVM =
            LinearVM(parent.inflate(R.layout.item_linear))

        override fun getItemCount(): Int =
            riskDcodeList.size

        override fun onBindViewHolder(holder: LinearVM, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.image_num).setTextColor(MyApp.appContext.resources.getColor(
                com.dorlarex.app.lfy.R.color.colorSecondaryText))
            holder.itemView.findViewById<TextView>(coil.gif.R.id.title).text = riskDcodeList[position].codeCname

            holder.itemView.findViewById<TextView>(R.id.image_num)
                .text = "${riskDcodeList[position].configList?.configs?.size ?: 0}张"

            // Clicks within one second of the first are dropped, and position is the value
            // captured at bind time.
            holder.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                itemListener?.invoke(riskDcodeList[position])
            }
        }


        /**
         * This makes RecyclerView rebind the row, so its count text is recomputed from the current
         * list.
         */
        fun update(position: Int) {
            notifyItemChanged(position)
        }

    }

}
