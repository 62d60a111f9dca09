// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): how a table draws.
package com.bin.david.form.core

import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat

class TableConfig {
    /** Alignment of the texts in their cells. */
    var hAlign: Paint.Align = Paint.Align.CENTER
    var columnTitleBackground: Drawable? = null
    var columnTitleStyle: Paint.Style = Paint.Style.FILL
    var columnTitleHorizontalPadding: Int = 10
    var columnTitleVerticalPadding: Int = 10
    var contentCellBackgroundFormat: BaseCellBackgroundFormat<CellInfo<*>>? = null
    /** Whether pinching zooms the table. */
    var isZoom: Boolean = false
}
