// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): gives each content cell its
// background colour (0 for none).
package com.bin.david.form.data.format.bg

abstract class BaseCellBackgroundFormat<T> {
    abstract fun getBackGroundColor(t: T?): Int
}
