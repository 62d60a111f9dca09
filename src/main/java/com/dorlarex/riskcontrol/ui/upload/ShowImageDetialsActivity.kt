/*
 * Shows a swipeable, full-screen slider of remote images that opens at a chosen index. newIntent
 * packs the URL list and start index as extras, and the lazy list and position properties read
 * them back on first use. initView puts a SliderAdapter over the list, sets the pager so
 * neighbouring pages peek in at a smaller height, then jumps to the start index. Each page loads
 * its URL through setHttpUrl in the activity's lifecycleScope.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dorlarex.riskcontrol.ui.base.activity.BaseWIthTitleActivity
import com.dorlarex.riskcontrol.util.lang.toArrayList
import com.dorlarex.riskcontrol.util.view.setHttpUrl
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.databinding.LookImageDialogBinding

class ShowImageDetialsActivity :
    BaseWIthTitleActivity<LookImageDialogBinding>() {
    companion object {
        const val ARGS_POSITION = "POSITION"
        const val ARGS_LIST = "LIST"

        fun newIntent(context: Context, list: List<String>, position: Int): Intent {
            return Intent(context, ShowImageDetialsActivity::class.java).apply {
                putExtra(ARGS_LIST, list.toArrayList())
                putExtra(ARGS_POSITION, position)
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the activity was started without the list
     * extra.
     */
    val list: List<String> by lazy {
        checkNotNull(intent.getStringArrayListExtra(ARGS_LIST))
    }
    val position: Int by lazy {
        // A missing extra falls back to 0, the first image; the index is not checked against the
        // list size here.
        intent.getIntExtra(ARGS_POSITION, 0)
    }

    override fun createBinding(inflater: LayoutInflater): LookImageDialogBinding {
        return LookImageDialogBinding.inflate(inflater)
    }

    override fun getToolbarTitle(): String = "查看图片"


    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPagerImageSlider.adapter = SliderAdapter(list,binding.viewPagerImageSlider)
        //显示相邻页，关闭越界滚动效果
        binding.viewPagerImageSlider.run {
            // Turning off padding and child clipping lets the neighbouring pages draw outside the
            // padded area, so they show at the edges.
            clipToPadding = false
            clipChildren = false
            // Keeps three pages on each side of the current one laid out, so the peeking
            // neighbours are already loaded.
            offscreenPageLimit = 3
            // The first child of a ViewPager2 is its internal RecyclerView, which is where the
            // overscroll glow is drawn.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        compositePageTransformer.addTransformer { page, position ->
            val r: Float = 1 - Math.abs(position)
            page.scaleY = 0.85f + r * 0.15f
        }
        binding.viewPagerImageSlider.setPageTransformer(compositePageTransformer)
        // Set after the adapter so the index can be laid out.
        binding.viewPagerImageSlider.currentItem = position
    }
    /**
     * Inner so that each holder can reach the activity's lifecycleScope for image loading.
     */
    inner class SliderAdapter(val sliderItems: List<String>,val viewPager2: ViewPager2) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {
        inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image = view.findViewById<ImageView>(R.id.imageSlide)
            fun setImage(url: String){
                image.setHttpUrl(lifecycleScope, url)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderAdapter.SliderViewHolder {
            return SliderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.look_image_item, parent, false))
        }

        override fun onBindViewHolder(holder: SliderAdapter.SliderViewHolder, position: Int) {
            holder.setImage(sliderItems[position])
        }

        override fun getItemCount(): Int {
            return sliderItems.size
        }
    }
}
