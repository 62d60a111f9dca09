/*
 * A bottom sheet that shows every image of one category in a four-column grid, with the category
 * name as title and its remark below. The data is not copied: each title, count, bind and click
 * calls the provider passed to show(), so show() must run before the view is built. initView
 * creates the coroutine scope and adapter, sets up the veiled grid, then unveils it at once.
 * Tapping an image opens BrowseImgesaaDialog as a child dialog with that image's url. Destroying
 * the dialog deletes the directory returned by getOutputDirectoryForImages.
 */
package com.dorlarex.riskctrl.image_archives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.ShimmerUtils
import com.dorlarex.riskctrl.common.getOutputDirectoryForImages
import com.dorlarex.riskctrl.commonn.data.RiskReportSaleImaType
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.components.imgs_folder.BrowseImgesaaDialog
import com.dorlarex.riskctrl.components.photopicker.utils.SpacingItemDecoration
import com.dorlarex.riskctrl.databinding.DialogImgsShowBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.getAppCompatImageViewById
import com.dorlarex.riskctrl.extension.getMaterialButtonById
import com.dorlarex.riskctrl.extension.getTextViewById

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ImgsShowFragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImgsShowBinding>() {
    /**
     * Created in initView and handed to the adapter, which uses it for setHttpUrl image loads.
     */
    lateinit var viewScope : CoroutineScope
    override var title = ""
    override fun initView(view: View) {
        viewScope = MainScope()
        // A null typeCName gives an empty title.
        updateTitle(getRiskReportSaleImaType().typeCName?:"")
        outputDirectory = getOutputDirectoryForImages(requireContext())
        adapter = ImagesAdapter(viewScope)
        // The callback gets the adapter position. That position indexes riskReportSaleImageList,
        // whose entry at that index must have a non-null imageUrl.
        adapter.setItemClickFunc {
            BrowseImgesaaDialog().show(childFragmentManager, "BrowseImgesaaDialog", getRiskReportSaleImaType().riskReportSaleImageList!![it].imageUrl!!)
        }
        binding.selectImgGrid.apply {
            setShimmer(ShimmerUtils.getGrayShimmer(requireContext()))
            val space = context.resources.getDimensionPixelSize(R.dimen.margin_2dp)
            setVeilLayout(R.layout.item_images_tvs)
            recyclerView.adapter = adapter
            setLayoutManager(GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false))
            // Placeholder count: a null or empty imageSum gives 9. Otherwise the string is parsed,
            // so "12" gives 12 placeholders, and a non-numeric value throws NumberFormatException.
            addVeiledItems(if (getRiskReportSaleImaType().imageSum.isNullOrEmpty()) 9 else getRiskReportSaleImaType().imageSum?.toInt()!!)
            // The same spacing, margin_2dp on all four sides, goes on both the veil layout and its
            // inner recyclerView.
            addItemDecoration(SpacingItemDecoration(space, space, space, space))
            recyclerView.addItemDecoration(SpacingItemDecoration(space, space, space, space))
        }
        // Unveiling right after setup replaces the placeholders with the adapter's real rows.
        hideLoading()
        binding.remark.text = getRiskReportSaleImaType().remark?:""
        initImgs()
    }



    private fun initImgs() {
    }

    override fun initArgs() {

    }

    private fun showLoading() {
        binding.selectImgGrid.veil()
        binding.tipLayout.root.visibility = View.GONE
    }

    /**
     * Removes the shimmer placeholders and keeps the tip layout hidden.
     */
    private fun hideLoading() {
        binding.selectImgGrid.unVeil()
        binding.tipLayout.root.visibility = View.GONE
    }

    private fun showTip() {
        binding.tipLayout.root.visibility = View.VISIBLE
        binding.tipLayout.root.getTextViewById(R.id.tip_tv).text = "获取图片失败"
        binding.tipLayout.root.getMaterialButtonById(R.id.again_mbtn).text = "退出"
        binding.tipLayout.root.getMaterialButtonById(R.id.again_mbtn).setOnClickListener {
            dismiss()
        }
    }

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?): DialogImgsShowBinding {
        // attachToRoot is false; the dialog base class adds the view itself.
        return DialogImgsShowBinding.inflate(inflater, container, false)
    }

    /**
     * Declared inner so it can call the dialog's getRiskReportSaleImaType provider on every count
     * and bind.
     */
    inner class ImagesAdapter(var scope: CoroutineScope) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ImageVH(view: View) : RecyclerView.ViewHolder(view)

        private var itemClickFunc: ((Int) -> Unit)? = null


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ImageVH(
                parent.inflate(R.layout.item_images_tvs)
            )
        }


        override fun getItemCount(): Int {
            // A null image list yields an empty grid instead of throwing.
            return getRiskReportSaleImaType().riskReportSaleImageList?.size?:0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ImageVH).itemView.getAppCompatImageViewById(R.id.image)
                .setHttpUrl(scope, getRiskReportSaleImaType().riskReportSaleImageList!![position].imageUrl!!)
            // Taps are throttled to one per second, and the bound position is reported to
            // itemClickFunc.
            holder.itemView.getAppCompatImageViewById(R.id.image).clicks()
                    .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe {
                    itemClickFunc?.invoke(position)
                }
        }

        fun setItemClickFunc(func: (Int) -> Unit) {
            itemClickFunc = func
        }
    }


    private lateinit var adapter: ImagesAdapter
    private val aSubscription = CompositeDisposable()
    override fun onStop() {
        super.onStop()
        // clear() disposes everything added so far but keeps the container usable after the dialog
        // restarts.
        aSubscription.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes that directory and everything under it each time the dialog is destroyed.
        getOutputDirectoryForImages(requireContext()).deleteRecursively()
    }

    private lateinit var outputDirectory: File

    /**
     * Assigned only in show(). It must be set before initView, which calls it first.
     */
    private lateinit var getRiskReportSaleImaType: () -> RiskReportSaleImaType

    fun show(manager: FragmentManager,  tag: String, getRiskReportSaleImaType: () -> RiskReportSaleImaType) {
        // DialogFragment.show commits its transaction asynchronously, so the provider assigned on
        // the next line is in place before initView reads it.
        this.show(manager, tag)
        this.getRiskReportSaleImaType = getRiskReportSaleImaType
    }

}
