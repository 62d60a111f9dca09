/*
 * A RecyclerView item decoration that overrides nothing, so it adds no offsets and draws nothing.
 */
package com.dorlarex.riskctrl.extension

import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoratio : RecyclerView.ItemDecoration()
