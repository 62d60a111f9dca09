/*
 * Shows a CameraX view finder and takes a single picture, then asks whether to keep it. Each new
 * view asks for the camera permission, and a grant binds a Preview and an ImageCapture for the
 * current lens. A capture writes a JPEG row into the MediaStore images collection and switches the
 * screen from the capture controls to the confirm controls. Keeping hands the picture to the
 * activity-scoped view model and opens the gallery; rejecting deletes the row and returns to
 * capturing. imageCapture exists only after a successful bind, and every callback checks binding
 * because the view may already be gone.
 */
package com.obnetro.sugar.camera

import android.Manifest
import android.content.ContentValues
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obnetro.sugar.NavGraphDirections
import com.obnetro.sugar.R
import com.obnetro.sugar.ShergilViewModel
import com.obnetro.sugar.databinding.CameraFlashSpinnerItemBinding
import com.obnetro.sugar.databinding.FragmentCameraBinding
import com.obnetro.sugar.mediagallery.cell.MediaCellDisplayModel

/**
 * Takes a picture with CameraX: the view finder, the flash mode, the camera side; a picture taken
 * is shown to keep (it goes to the media store and is picked) or to take again.
 */
class CameraFragment : Fragment() {

    /**
     * Scoped to the activity, so the picture added here is still there once navigation moves to
     * the gallery.
     */
    private val viewModel: ShergilViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can arrive late read it
     * through a null check.
     */
    private var binding: FragmentCameraBinding? = null
    /**
     * Null until bindCamera succeeds, so capture and flash changes do nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private var lens = CameraSelector.LENS_FACING_BACK
    /**
     * The last picture saved to the MediaStore; yes hands it on and no deletes its row.
     */
    private var taken: MediaCellDisplayModel? = null

    /**
     * Spinner positions index values() in this order, so position 0 is AUTO, 1 is ON and 2 is OFF.
     */
    private enum class Flash(val mode: Int, val label: Int, val icon: Int) {
        AUTO(ImageCapture.FLASH_MODE_AUTO, R.string.shergil_flash_auto, R.drawable.ic_shergil_flash_auto),
        ON(ImageCapture.FLASH_MODE_ON, R.string.shergil_flash_on, R.drawable.ic_shergil_flash_on),
        OFF(ImageCapture.FLASH_MODE_OFF, R.string.shergil_flash_off, R.drawable.ic_shergil_flash_off)
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires; a denial
     * shows a message and leaves for the gallery instead of keeping a dead view finder.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) bindCamera() else {
            Toast.makeText(requireContext(), R.string.shergil_no_camera, Toast.LENGTH_SHORT).show()
            findNavController().navigate(NavGraphDirections.actionGlobalMediaGalleryFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCameraBinding.inflate(inflater, container, false)
        binding = b
        // Each row is inflated fresh from the enum entry at its position, with convertView
        // ignored; BaseAdapter uses the same view for the drop-down list.
        b.flashButtonSpinner.adapter = object : BaseAdapter() {
            override fun getCount() = Flash.values().size
            override fun getItem(position: Int) = Flash.values()[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = CameraFlashSpinnerItemBinding.inflate(layoutInflater, parent, false)
                item.cameraFlashSpinnerImageView.setImageResource(Flash.values()[position].icon)
                item.cameraFlashSpinnerTextView.setText(Flash.values()[position].label)
                return item.root
            }
        }
        b.flashButtonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This changes the flash on the bound ImageCapture; before a bind nothing changes,
                // and bindCamera reads the spinner selection itself.
                imageCapture?.flashMode = Flash.values()[position].mode
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        b.cameraCaptureButton.setOnClickListener { capture() }
        b.switchCameraButton.setOnClickListener {
            // Flips between back and front and rebinds, which replaces the preview and the capture
            // use case.
            lens = if (lens == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            bindCamera()
        }
        b.galleryButton.setOnClickListener { findNavController().navigate(NavGraphDirections.actionGlobalMediaGalleryFragment()) }
        b.cameraCaptureYesButton.setOnClickListener {
            // Keeping passes the saved picture to the view model, then the gallery is shown either
            // way.
            taken?.let { viewModel.addCaptured(it) }
            findNavController().navigate(NavGraphDirections.actionGlobalMediaGalleryFragment())
        }
        b.cameraCaptureNoButton.setOnClickListener {
            // Rejecting removes the row the capture inserted, so a rejected shot does not stay in
            // the picture collection.
            taken?.let { requireContext().contentResolver.delete(it.uri, null, null) }
            showCapture(true)
        }
        showCapture(true)
        // Asked on every new view; the result callback starts the camera or leaves the screen.
        permission.launch(Manifest.permission.CAMERA)
        return b.root
    }

    private fun showCapture(capturing: Boolean) {
        val b = binding ?: return
        b.captureGroup.visibility = if (capturing) View.VISIBLE else View.GONE
        b.confirmGroup.visibility = if (capturing) View.GONE else View.VISIBLE
    }

    private fun bindCamera() {
        val context = requireContext()
        // The provider future completes asynchronously; its listener runs on the main thread,
        // where the views may be touched.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // By the time the provider is ready the view may have been destroyed, and then nothing
            // is bound.
            val b = binding ?: return@addListener
            val provider = try {
                future.get()
            } catch (e: Exception) {
                Toast.makeText(context, R.string.shergil_no_camera, Toast.LENGTH_SHORT).show()
                return@addListener
            }
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(b.viewFinder.surfaceProvider) }
            val capture = ImageCapture.Builder()
                .setFlashMode(Flash.values()[b.flashButtonSpinner.selectedItemPosition.coerceAtLeast(0)].mode).build()
            // Earlier use cases are released first, so a lens switch binds the new preview and
            // capture instead of adding to the old ones.
            provider.unbindAll()
            try {
                // Bound to the view's lifecycle, so the camera stops with the view; a failure
                // here, such as no camera facing the chosen way, shows a message.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lens).build(), preview, capture)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.shergil_no_camera, Toast.LENGTH_SHORT).show()
                return@addListener
            }
            // Stored only after the bind succeeded, so capture uses a bound use case.
            imageCapture = capture
        }, ContextCompat.getMainExecutor(context))
    }

    /** The picture goes to the media store (Pictures), then shows to keep or not. */
    private fun capture() {
        val capture = imageCapture ?: return
        // The display name comes from the current time in milliseconds; the type comes from the
        // MIME column, not from a file extension.
        val name = "IMG_" + System.currentTimeMillis()
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
        val output = ImageCapture.OutputFileOptions.Builder(requireContext().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values).build()
        capture.takePicture(output, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(result: ImageCapture.OutputFileResults) {
                // Without a saved URI nothing is recorded and the capture controls stay on screen.
                val uri = result.savedUri ?: return
                // The id is the last path segment of the content URI, so ".../images/media/1234"
                // gives 1234 and a non-numeric segment gives 0; the date is stored in seconds.
                taken = MediaCellDisplayModel(uri.lastPathSegment?.toLongOrNull() ?: 0, uri, "image/jpeg", null, null,
                    System.currentTimeMillis() / 1000)
                // The saved picture is loaded into the confirm preview before the confirm controls
                // appear.
                binding?.cameraCapturePreviewImage?.let { Glide.with(it).load(uri).fitCenter().into(it) }
                showCapture(false)
            }

            override fun onError(exception: ImageCaptureException) {
                // After the fragment leaves its context the error is dropped, since a toast needs
                // a context.
                Toast.makeText(context ?: return, exception.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view.
        binding = null
    }
}
