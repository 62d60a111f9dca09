/*
 * Shows the shared view model's media list in a three-column grid and sends taps to the view
 * model's toggle. Two observers keep the grid current. A new media list replaces the adapter's
 * items, and any change to selected redraws the cells so each one reads its checked state again
 * through isSelected. The view model is scoped to the activity, so the picks made here are the
 * same list that the preview screen and the apply button read.
 */
package com.obnetro.sugar.mediagallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obnetro.sugar.ShergilViewModel
import com.obnetro.sugar.databinding.FragmentMediaGalleryBinding
import com.obnetro.sugar.databinding.ViewMediaCellBinding
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel

/**
 * The media of the album chosen, in a grid; a tap picks a cell or gives it back.
 */
class MediaGalleryFragment : Fragment() {

    private val viewModel: ShergilViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMediaGalleryBinding.inflate(inflater, container, false)
        val adapter = CellAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.recyclerView.adapter = adapter
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed,
        // even while the fragment stays on the back stack.
        viewModel.media.observe(viewLifecycleOwner) { adapter.items = it; adapter.notifyDataSetChanged() }
        // A selection change does not say which cell changed, so every cell is rebound.
        viewModel.selected.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        return binding.root
    }

    private class CellHolder(val binding: ViewMediaCellBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CellAdapter : RecyclerView.Adapter<CellHolder>() {
        var items: List<MediaCellDisplayModel> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CellHolder(ViewMediaCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CellHolder, position: Int) {
            val model = items[position]
            Glide.with(holder.binding.imageView).load(model.uri).centerCrop().into(holder.binding.imageView)
            // The checked state is read from the view model at bind time. A tap only changes the
            // list, and the rebind caused by the selected observer then updates the card.
            holder.binding.cardView.isChecked = viewModel.isSelected(model)
            holder.binding.cardView.setOnClickListener { viewModel.toggle(model) }
        }
    }

    companion object {
        /**
         * The grid's width in cells.
         */
        const val COLUMNS = 3
    }
}
