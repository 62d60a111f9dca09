/*
 * A title-less AppCompatDialog whose window is stretched to fill the screen in both directions.
 * The theme is picked inside the superclass constructor call by getThemeResId, which keeps a
 * non-zero theme id. Otherwise it resolves the context's bottomSheetDialogTheme attribute, and it
 * falls back to a fixed style when that attribute is absent.
 */
package com.dorlarex.riskctrl.components.photopicker

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.dorlarex.riskctrl.R

/**
 * A full-screen picker dialog; uses the bottom sheet dialog theme when no theme is given.
 */
class PickerDialog constructor(
    context: Context, @StyleRes theme: Int = 0
) : AppCompatDialog(context, getThemeResId(context, theme)) {


    init {
        // Requesting the feature in init puts it before any content is set, which the window
        // requires.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These window changes come after super.onCreate. Clearing the translucent status flag and
        // using MATCH_PARENT for both sides makes the dialog cover the whole screen.
        window?.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        /**
         * Kept in the companion object because it is evaluated as a superclass constructor
         * argument, before an instance exists. With themeId 0 and the attribute resolved
         * (resolveRefs true), the referenced style id is returned. If the attribute is missing,
         * the fixed bottom sheet style is returned.
         */
        fun getThemeResId(context: Context, themeId: Int): Int {
            var themeId = themeId

            if (themeId == 0) {
                val outValue = TypedValue()

                themeId = if (context.theme.resolveAttribute(
                        R.attr.bottomSheetDialogTheme,
                        outValue,
                        true
                    )
                ) {
                    outValue.resourceId
                } else {
                    R.style.Theme_Design_Light_BottomSheetDialog
                }
            }

            return themeId
        }
    }
}
