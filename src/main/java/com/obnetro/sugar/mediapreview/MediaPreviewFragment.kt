/*
 * Pages through the picks passed as a navigation argument, one image per page, with one dot tab
 * per page attached through TabLayoutMediator. The set of pages is fixed by that argument. Each
 * page's check box reads and changes the live selection in the activity-scoped view model.
 * Unchecking a page removes its pick but keeps the page, so the box can be checked again to
 * restore the pick.
 */
package com.obnetro.sugar.mediapreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.obnetro.sugar.ShergilViewModel
import com.obnetro.sugar.databinding.FragmentMediaPreviewBinding
import com.obnetro.sugar.databinding.ViewMediaObjectPreviewBinding

/**
 * The media picked, one a page with a dot each; a page's check box keeps or gives back its pick.
 */
class MediaPreviewFragment : Fragment() {

    private val viewModel: ShergilViewModel by activityViewModels()
    private val args: MediaPreviewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMediaPreviewBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = PageAdapter()
        // The tab callback sets nothing, so the tabs stay blank and act only as position dots.
        TabLayoutMediator(binding.tabDots, binding.viewPager) { _, _ -> }.attach()
        return binding.root
    }

    private class PageHolder(val binding: ViewMediaObjectPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = args.selectedMedia.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(ViewMediaObjectPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val model = args.selectedMedia[position]
            Glide.with(holder.binding.imageView).load(model.uri).fitCenter().into(holder.binding.imageView)
            // The old listener is removed before isChecked is set, so a recycled holder does not
            // toggle the item it showed before while its box is updated for this page.
            holder.binding.previewCheckBox.setOnCheckedChangeListener(null)
            holder.binding.previewCheckBox.isChecked = viewModel.isSelected(model)
            holder.binding.previewCheckBox.setOnCheckedChangeListener { _, checked ->
                if (checked != viewModel.isSelected(model)) viewModel.toggle(model)
            }
        }
    }
}
