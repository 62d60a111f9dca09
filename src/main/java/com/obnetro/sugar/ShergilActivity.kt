/*
 * Hosts the picker's navigation graph and connects the activity-scoped view model to the toolbar's
 * album spinner and the two bottom buttons. onCreate wires every listener and observer, then calls
 * viewModel.load(). That call fills albums and the media list, and the observers push those into
 * the spinner adapter and the button labels. The current picks are read from viewModel.selected
 * only when a button is tapped: preview passes them as a navigation argument, and apply builds the
 * result Intent from them. The navigation icon ends with RESULT_CANCELED, and only apply ends with
 * RESULT_OK.
 */
package com.obnetro.sugar

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.obnetro.sugar.databinding.ActivityShergilBinding
import com.obnetro.sugar.databinding.AlbumSpinnerDropdownItemBinding
import com.obnetro.sugar.databinding.AlbumSpinnerItemBinding

/**
 * The media picker: an album to choose at the top, the gallery, preview or camera in between, and
 * at the bottom the preview of what is picked and the button that hands the picks back to the
 * caller (the result's data and clip data, readable by it).
 */
class ShergilActivity : AppCompatActivity() {

    private val viewModel: ShergilViewModel by viewModels()
    private lateinit var binding: ActivityShergilBinding

    /**
     * Lazy because the NavHostFragment only exists after setContentView has inflated the layout in
     * onCreate, so an earlier lookup would find no fragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShergilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The navigation icon pops the picker's graph and ends the activity with RESULT_CANCELED
        // and no data.
        binding.toolbar.setNavigationOnClickListener {
            navController.navigate(NavGraphDirections.actionPopOutOfShergil())
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.toolbar.inflateMenu(R.menu.menu_shergil)
        // The listener does not check which menu item was tapped, so every item in this menu opens
        // the camera screen; returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            navController.navigate(NavGraphDirections.actionGlobalCameraFragment())
            true
        }

        val albums = AlbumAdapter()
        binding.albumSpinner.adapter = albums
        binding.albumSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val album = albums.getItem(position)
                // Album is a data class, so this comparison checks bucket, name and count.
                // Re-selecting the album already shown therefore does not filter the media again.
                if (album != viewModel.album.value) viewModel.show(album)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The whole list is replaced and the spinner is redrawn; getItem later indexes into this
        // same list.
        viewModel.albums.observe(this) { albums.items = it; albums.notifyDataSetChanged() }

        viewModel.selected.observe(this) { picked ->
            binding.previewButton.text = getString(R.string.shergil_preview, picked.size)
            binding.applyButton.text = getString(R.string.shergil_apply, picked.size)
            // Both buttons stay disabled while nothing is picked, and that is what keeps apply()
            // from being reached with an empty list.
            binding.previewButton.isEnabled = picked.isNotEmpty()
            binding.applyButton.isEnabled = picked.isNotEmpty()
        }
        binding.previewButton.setOnClickListener {
            // toTypedArray copies the picks into an array argument at tap time, so the preview
            // pages show that snapshot even after picks are toggled there.
            navController.navigate(NavGraphDirections.actionGlobalMediaPreviewFragment(viewModel.selected.value.orEmpty().toTypedArray()))
        }
        binding.applyButton.setOnClickListener { apply() }
        viewModel.load()
    }

    private fun apply() {
        val picked = viewModel.selected.value.orEmpty()
        val result = Intent()
        // The first pick becomes data and also the first clip item, and the rest follow in pick
        // order; picks A, B, C give data A and clip items A, B, C.
        result.data = picked.first().uri
        result.clipData = ClipData.newRawUri(null, picked.first().uri).apply {
            picked.drop(1).forEach { addItem(ClipData.Item(it.uri)) }
        }
        // The read grant applies to the data URI and to the clip data URIs, so the caller can open
        // every pick.
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /** The albums: the chosen one in the toolbar, all of them in the drop-down, each with its count. */
    private inner class AlbumAdapter : BaseAdapter() {
        /**
         * Replaced whole by the albums observer; positions given to getItem must come from this
         * same list.
         */
        var items: List<ShergilViewModel.Album> = emptyList()

        override fun getCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on each call and convertView is ignored, so rows are never
            // reused.
            val item = AlbumSpinnerItemBinding.inflate(layoutInflater, parent, false)
            item.albumName.text = items[position].name
            item.mediaCount.text = items[position].count.toString()
            return item.root
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = AlbumSpinnerDropdownItemBinding.inflate(layoutInflater, parent, false)
            item.albumName.text = items[position].name
            item.mediaCount.text = items[position].count.toString()
            return item.root
        }
    }
}
