// Stand-in for SmartTable (com.github.huangyanbin:SmartTable): a content cell: its row's item and
// its row index.
package com.bin.david.form.data

class CellInfo<T>(val data: T, val row: Int)
