package com.dorlarex.riskcontrol.widget.sheet

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of a tabbed bottom sheet (TabbedBottomSheetDialog): its pages are plain views, the
 * tabs follow it.
 */
class BottomSheetViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
