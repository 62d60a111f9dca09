/*
 * Shows a read-only bottom sheet with a grid of one risk code's images and, optionally, each
 * image's remark. The caller passes two suppliers through show(). initView then takes the title
 * from the code's name, builds the grid and unveils it. The inner adapter calls the supplier again
 * on every bind and every click to get each image's local path and remark. Image loading runs in a
 * MainScope that initView creates and onDestroyView cancels.
 */
package com.dorlarex.riskcontrol.feature.safe_factory.template.fire.readonly

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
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
import com.dorlarex.riskctrl.components.imgs_folder.BrowseImgesaaDialog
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

class ImgsShowFragmentDialog :
    BaseBottomToUpExtendedFragmentDialog<DialogImgsShowBinding>() {

    private val aSubscription = CompositeDisposable()
    private var outputDirectory: File? = null

    /**
     * Created in initView and handed to the adapter for setHttpUrl loads, so cancelling it in
     * onDestroyView stops loads that are still running for the old view.
     */
    lateinit var viewScope: CoroutineScope

    /**
     * Both are set by show() and read lazily, so the grid always reflects the code returned at
     * bind time rather than a snapshot.
     */
    private lateinit var getRiskDcode: () -> RiskDcode
    private lateinit var getHaveRemark: () -> Boolean

    override var title: String = ""

    override fun initArgs() {}

    override fun initView(view: View) {
        viewScope = MainScope()
        // A null name yields an empty title rather than the text "null".
        title = getRiskDcode().codeCname ?: ""
        containerBinding.screenTitle.text = title
        outputDirectory = getOutputDirectoryForImages(requireContext())
        initImgs()
        binding.remark.visibility = View.GONE
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewScope.cancel()
    }

    private fun initImgs() {
        adapter = ImagesAdapter(viewScope)
        // The position indexes the same configs list the adapter counts, so it matches the tapped
        // cell.
        adapter.setItemClickFunc { position ->
            BrowseImgesaaDialog().show(
                childFragmentManager,
                "BrowseImgesaaDialog",
                getRiskDcode().configList?.configs!![position].localPath!!
            )
        }

        binding.selectImgGrid.apply {
            setShimmer(ShimmerUtils.getGrayShimmer(requireContext()))
            val decoration = context.resources.getDimensionPixelSize(R.dimen.margin_2dp)

            setVeilLayout(R.layout.item_images_tvs)
            recyclerView.adapter = adapter
            setLayoutManager(GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false))

            // Without configs, show 9 placeholder items while veiled
            val localCount =
                getRiskDcode().configList?.configs?.takeIf { it.isNotEmpty() }?.size ?: 9
            // For example, three configs give three veiled cells, while a null or empty list gives
            // nine.
            addVeiledItems(localCount)
            // The same margin_2dp spacing is applied on all four sides, both through the veil
            // layout and directly on its recyclerView.
            addItemDecoration(
                SpacingItemDecoration(
                    decoration, decoration,
                    decoration, decoration
                )
            )
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    decoration, decoration,
                    decoration, decoration
                )
            )
        }

        // Unveiling straight away swaps the placeholders for real adapter items and keeps the
        // failure tip hidden.
        hideLoading()
    }

    inner class ImagesAdapter(
        var scope: CoroutineScope
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Stays null until setItemClickFunc is called, in which case image taps do nothing.
         */
        private var itemClickFunc: ((Int) -> Unit)? = null

        fun setItemClickFunc(func: (Int) -> Unit) {
            itemClickFunc = func
        }

        inner class ImageVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ImageVH(parent.inflate(R.layout.item_images_tvs))
        }

        override fun getItemCount(): Int {
            // A null configList or configs gives zero items, so onBindViewHolder is never reached
            // with a null list.
            return getRiskDcode().configList?.configs?.size ?: 0
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val itemView = (holder as ImageVH).itemView
            val imageView: ImageView = itemView.getAppCompatImageViewById(R.id.image)
            // Read fresh from the supplier on each bind, and the position must lie within configs.
            val path = getRiskDcode().configList?.configs!![position].localPath!!
            imageView.setHttpUrl(scope, path)
            // When remarks are off, the remark view is made INVISIBLE rather than GONE, so every
            // cell keeps the same height.
            if (getHaveRemark()) {
                itemView.getTextViewById(R.id.remark).visibility = View.VISIBLE
                itemView.getTextViewById(R.id.remark).text =
                    getRiskDcode().configList?.configs!![position].remark
                itemView.getTextViewById(R.id.remark).setOnClickListener {
                    // The remark is looked up again at click time, and a null or blank remark
                    // opens no dialog.
                    getRiskDcode().configList?.configs!![position].remark?.let {
                        if (it.isNotBlank()) {
                            showInfoDialog(this@ImgsShowFragmentDialog, it)
                        }
                    }
                }
            } else {
                itemView.getTextViewById(R.id.remark).visibility = View.INVISIBLE
            }
            // The delete control from the shared item layout is hidden because this grid cannot be
            // edited.
            itemView.getViewById(R.id.delete).visibility = View.INVISIBLE
            // throttleFirst keeps only the first tap in each one-second window, so taps at 0 ms
            // and 400 ms open the browser once.
            holder.itemView.getAppCompatImageViewById(R.id.image).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    itemClickFunc?.invoke(position)
                }
        }
    }

    /**
     * Assigned in initImgs, which initView calls before any binding can happen.
     */
    private lateinit var adapter: ImagesAdapter

    override fun viewBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogImgsShowBinding.inflate(inflater, container, false)


    private fun showLoading() {
        binding.selectImgGrid.veil()
        binding.tipLayout.root.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.selectImgGrid.unVeil()
        binding.tipLayout.root.visibility = View.GONE
    }

    /**
     * Shows a failure tip whose button dismisses the dialog instead of retrying.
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
        // clear(), unlike dispose(), leaves the container usable if the dialog starts again.
        aSubscription.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recomputes the images directory rather than using outputDirectory and deletes all its
        // contents when the fragment is destroyed.
        getOutputDirectoryForImages(requireContext()).deleteRecursively()
    }

    fun show(
        manager: FragmentManager,
        tag: String,
        getRiskDcode: () -> RiskDcode,
        getHaveRemark: () -> Boolean
    ) {
        // DialogFragment.show commits its transaction asynchronously, so both suppliers are
        // assigned before initView reads them.
        show(manager, tag)
        this.getRiskDcode = getRiskDcode
        this.getHaveRemark = getHaveRemark
    }
}
