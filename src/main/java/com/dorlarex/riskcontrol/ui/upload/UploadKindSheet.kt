/*
 * Bottom sheet offering three upload kinds. Only the image choice runs the callback the caller
 * passed in, while the video and document choices just show a toast. Every choice closes the sheet
 * afterwards.
 */
package com.dorlarex.riskcontrol.ui.upload

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskcontrol.widget.sheet.BaseBottomSheetDialog
import com.dorlarex.riskctrl.databinding.UploadKindSheetBinding

class UploadKindSheet(private val activity: Activity, val addImage: (() -> Unit)? = null) :
    BaseBottomSheetDialog(activity) {
    override fun createView(inflater: LayoutInflater): View {
        UploadKindSheetBinding.inflate(inflater).apply {
            image.setOnClickListener {
                // The call is null-safe, so when no callback is given, tapping image only
                // dismisses the sheet.
                addImage?.invoke()
                dismiss()
            }
            video.setOnClickListener {
                activity.toast("视频")
                dismiss()
            }
            document.setOnClickListener {
                activity.toast("文档")
                dismiss()
            }
            return this.root
        }
    }
}
