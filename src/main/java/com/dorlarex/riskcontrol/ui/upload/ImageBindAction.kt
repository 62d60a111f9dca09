/*
 * Binds one image row. It loads the item string into the image view as a URL, tied to the
 * activity's lifecycle scope.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorlarex.riskcontrol.util.view.setHttpUrl

internal class ImageBindAction(
    private val activity: ImagesSelectActivity
) : ((ImagesSelectActivity.ImageVH, Int, String) -> Unit)
{
    override fun invoke(holder: ImagesSelectActivity.ImageVH, index: Int, item: String) {
        holder.image.setHttpUrl(
            activity.lifecycleScope,
            item
        )

        // The delete icon shows only while editing is allowed; GONE leaves no space for it in
        // read-only mode.
        holder.delete.visibility = if (!activity.readOnly) View.VISIBLE else View.GONE
    }
}
