/*
 * Shows a bottom-up dialog with a read-only grid of images for one RiskDcode, four columns wide,
 * and opens a larger browser dialog when an image is tapped. Callers hand in data through show()
 * as two lambdas, getRiskDcode and getHaveRemark, which must be set before initView runs. initView
 * creates the coroutine scope, the adapter and the veiled grid, and the adapter reads the config
 * list again on every bind. The scope is cancelled in onDestroyView, and the image output
 * directory is deleted in onDestroy.
 */
package com.dorlarex.riskctrl.components.imgs_folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.ShimmerUtils
import com.dorlarex.riskctrl.common.getOutputDirectoryForImages
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.commonn.data.RiskDcode
import com.dorlarex.riskctrl.components.backdrop.inflate
import com.dorlarex.riskctrl.components.photopicker.utils.SpacingItemDecoration
import com.dorlarex.riskctrl.databinding.DialogImgsShowBinding
import com.dorlarex.riskctrl.extension.BaseBottomToUpExtendedFragmentDialog
import com.dorlarex.riskctrl.extension.getAppCompatImageViewById
import com.dorlarex.riskctrl.extension.getMaterialButtonById
import com.dorlarex.riskctrl.extension.getTextViewById
import com.dorlarex.riskctrl.extension.getViewById
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.fragment.app.FragmentManager

class ImgsShowFragmentDialog : BaseBottomToUpExtendedFragmentDialog<DialogImgsShowBinding>() {

    private val aSubscription = CompositeDisposable()
    override var title = ""

    /**
     * Called on every access rather than cached, so the title, placeholder count and each bind all
     * read the RiskDcode current at that moment; reading it before show() assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getRiskDcode: () -> RiskDcode


    /**
     * Decides per bind whether each cell shows its remark text and reacts to taps on it.
     */
    private lateinit var getHaveRemark: () -> Boolean

    /**
     * 协程生命周期
     */
    lateinit var viewScope: CoroutineScope

    private lateinit var outputDirectory: File

    private lateinit var adapter: ImagesAdapter

    override fun initView(view: View) {
        // A fresh MainScope per view, passed to the adapter for its image loads and cancelled in
        // onDestroyView.
        viewScope = MainScope()
        updateTitle(getRiskDcode().codeCname)
        outputDirectory = getOutputDirectoryForImages(requireContext())
        adapter = ImagesAdapter(viewScope).apply {
            // Opens BrowseImgesaaDialog with the tapped config's localPath; configs and localPath
            // are asserted non-null with !!.
            setItemClickFunc { position ->
                BrowseImgesaaDialog().show(
                    childFragmentManager,
                    "BrowseImgesaaDialog", getRiskDcode().configList?.configs!![position].localPath!!
                )
            }
        }
        binding.selectImgGrid.apply {
            setShimmer(ShimmerUtils.getGrayShimmer(requireContext()))
            val margin = context.resources.getDimensionPixelSize(R.dimen.margin_2dp)
            setVeilLayout(R.layout.item_images_tvs)
            recyclerView.adapter = adapter
            setLayoutManager(GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false))
            // Number of shimmer placeholders: the config count, or 9 when the list is null or
            // empty (5 configs gives 5 placeholders, 0 gives 9).
            val configCount = getRiskDcode().configList?.configs?.let {
                if (it.isEmpty()) 9 else it.size
            } ?: 9
            addVeiledItems(configCount)
            // The same spacing is added to the veil layout and to its inner recyclerView below.
            addItemDecoration(SpacingItemDecoration(margin, margin, margin, margin))
            recyclerView.addItemDecoration(SpacingItemDecoration(margin, margin, margin, margin))
        }
        // Unveiled right away, because no fetch runs between setup and display.
        hideLoading()
        // Hides the dialog-level remark; remarks per image are handled in the adapter.
        binding.remark.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewScope.cancel()
    }

    override fun initArgs() {
    }

    private fun initImgs() {

    }

    private fun showLoading() {
        binding.selectImgGrid.veil()
        binding.tipLayout.root.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.selectImgGrid.unVeil()
        binding.tipLayout.root.visibility = View.GONE
    }

    /**
     * Error panel whose button is relabelled to exit and dismisses the dialog.
     */
    private fun showTip() {
        binding.tipLayout.root.visibility = View.VISIBLE
        binding.tipLayout.root.getTextViewById(R.id.tip_tv).text = "获取图片失败"
        binding.tipLayout.root.getMaterialButtonById(R.id.again_mbtn).text = "退出"
        binding.tipLayout.root.getMaterialButtonById(R.id.again_mbtn).setOnClickListener {
            dismiss()
        }


    }

    override fun onStop() {
        super.onStop()
        // Drops everything held in aSubscription each time the dialog stops.
        aSubscription.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the images output directory and all its contents when the dialog is destroyed.
        getOutputDirectoryForImages(requireContext()).deleteRecursively()
    }


    override fun viewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogImgsShowBinding {
        return DialogImgsShowBinding.inflate(inflater, container, false)
    }


    /**
     * Binds one cell per config: it loads the image from localPath, shows or hides the remark and
     * forwards throttled taps to itemClickFunc.
     */
    inner class ImagesAdapter(var scope: CoroutineScope) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var itemClickFunc: ((Int) -> Unit)? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ImageVH(parent.inflate(R.layout.item_images_tvs))
        }

        override fun getItemCount(): Int {
            return getRiskDcode().configList?.configs?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ImageVH).itemView.getAppCompatImageViewById(R.id.image)
                .setHttpUrl(
                    this.scope,
                    getRiskDcode().configList?.configs!![position].localPath!!
                )
            // INVISIBLE rather than GONE keeps the remark's space, so cells keep the same height
            // with or without remarks.
            if (getHaveRemark()) {
                holder.itemView.getTextViewById(R.id.remark).visibility = View.VISIBLE
                holder.itemView.getTextViewById(R.id.remark).text =
                    getRiskDcode().configList?.configs!![position].remark
                holder.itemView.getTextViewById(R.id.remark).setOnClickListener {
                    val remark =
                        getRiskDcode().configList?.configs!![position].remark
                    // Taps on an empty or blank remark do nothing; only text opens the info
                    // dialog.
                    if (!remark.isNullOrBlank()) {
                        showInfoDialog(
                            this@ImgsShowFragmentDialog,
                            getRiskDcode().configList?.configs!![position].remark ?: ""
                        )
                    }
                }
            } else {
                holder.itemView.getTextViewById(R.id.remark).visibility = View.INVISIBLE
            }
            // Hides the delete icon because this grid is view-only.
            holder.itemView.getViewById(R.id.delete).visibility = View.INVISIBLE
            // throttleFirst lets only the first tap in each one-second window through, so a double
            // tap 300 ms apart opens one browser.
            holder.itemView.getAppCompatImageViewById(R.id.image).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // position is captured when the cell is bound and passed to the click handler
                    // as it stood then.
                    itemClickFunc?.invoke(position)
                }
        }

        fun setItemClickFunc(func: (Int) -> Unit) {
            itemClickFunc = func
        }


        inner class ImageVH(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * The lambdas are assigned after show(manager, tag). This works because the fragment
     * transaction commits later, so initView runs after both are set.
     */
    fun show(
        manager: FragmentManager,
        tag: String,
        getRiskDcode: () -> RiskDcode,
        getHaveRemark: () -> Boolean
    ) {
        this.show(manager, tag)
        this.getRiskDcode = getRiskDcode
        this.getHaveRemark = getHaveRemark
    }
}
