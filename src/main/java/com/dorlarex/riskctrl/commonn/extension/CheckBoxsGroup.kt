/*
 * Keeps a set of string values in step with a group of check boxes. Builder collects box and value
 * pairs in order, and build copies them into a new group and wires each box through setUp. Every
 * check change adds or removes that box's value and passes a copy of the checked set to the
 * listener. initValue sets the boxes from a list of values.
 */
package com.dorlarex.riskctrl.commonn.extension

import android.widget.CheckBox

/**
 * 待删除
 */
@Deprecated("待删除")
class CheckBoxsGroup private constructor() {
    /**
     * checkboxs and values are parallel lists, so index i pairs a box with its value.
     */
    private val checkboxs = mutableListOf<CheckBox>()

    private val checkedValues = mutableSetOf<String>()

    private val values = mutableListOf<String>()

    private var listener: ((List<String>) -> Unit)? = null

    private fun put(checkBox: CheckBox, value: String) {
        checkboxs.add(checkBox)
        values.add(value)
    }

    private fun setUp() {
        checkboxs.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // This is a set, so two boxes that share a value collapse to one entry.
                    checkedValues += values[index]
                } else {
                    checkedValues -= values[index]
                }
                listener?.invoke(checkedValues.toList())
            }
        }
    }

    /**
     * Each box whose state changes fires its setUp listener, so the listener may run once per
     * changed box.
     */
    fun initValue(vararg value: String) {
        values.forEachIndexed { index, s ->
            checkboxs[index].isChecked = (value.contains(s))
        }
    }

    fun initValue(value: List<String>) {
        values.forEachIndexed { index, s ->
            checkboxs[index].isChecked = (value.contains(s))
        }
    }


    class Builder {

        private val checkboxs = mutableListOf<CheckBox>()

        private val values = mutableListOf<String>()

        fun put(checkBox: CheckBox, value: String): Builder {
            checkboxs.add(checkBox)
            values.add(value)
            return this
        }

        fun build(): CheckBoxsGroup =
            CheckBoxsGroup().apply {
                for (index in checkboxs.indices) {
                    put(checkboxs[index], values[index])
                }
                setUp()
            }
    }

    fun setValuesChangedListener(listener: (List<String>) -> Unit) {
        this.listener = listener
    }
}
