/*
 * Drives a RecyclerView form in which each row is described by a BaseItemData record. The record's
 * class picks the view type, the layout and the binding branch, and its primary key must be
 * unique, so the key's index in primaryKeys is also the row's adapter position. Binding copies the
 * record's title, hint style, tip, required check and hidden predicate onto the row's widgets, and
 * it installs listeners that write user input back into the record and forward it through the
 * record's resultAction. Callers reach rows by key: the update and clear methods set a one-shot
 * flag and request a rebind, and the bind that follows applies the change, reports it and drops
 * the flag. The three counting methods read whatever list they are given and return how many
 * required fields exist, how many are still empty, or a "filled/required" string, so setUp must
 * run before rows can be found by key.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dateFormat
import com.dorlarex.riskctrl.common.showInfoDialog
import com.dorlarex.riskctrl.commonn.extension.ReferenTxt
import com.dorlarex.riskctrl.commonn.extension.calendar
import com.dorlarex.riskctrl.commonn.extension.digitInput
import com.dorlarex.riskctrl.commonn.extension.input
import com.dorlarex.riskctrl.commonn.extension.search
import com.dorlarex.riskctrl.commonn.extension.setText
import com.dorlarex.riskctrl.commonn.extension.setUpCheckRequirement
import com.dorlarex.riskctrl.commonn.extension.singleChoice
import com.dorlarex.riskctrl.commonn.extension.text
import com.dorlarex.riskctrl.commonn.widget.checkboxs.CheckBoxGroup
import com.dorlarex.riskctrl.commonn.widget.radio_button.RadioButtonGroup
import com.dorlarex.riskctrl.extension.isMobileExact
import com.dorlarex.riskctrl.extension.isPost
import com.dorlarex.riskctrl.extension.isTel
import com.dorlarex.riskctrl.extension.toKey
import java.lang.ref.WeakReference

class Form1Adapter(fragment: Fragment) : InterfaceAdapter() {
    /**
     * The fragment is held weakly, but the tip, digit, calendar, choice and search branches read
     * it with !!, so it must still be reachable whenever a row binds or its tip icon is tapped.
     */
    private val weakFragment = WeakReference(fragment)
    /**
     * Records in display order: index i is row i, and primaryKeys[i] holds its key.
     */
    private val items = mutableListOf<BaseItemData>()

    /**
     * Counts the required records of the seven input kinds listed below, working on the argument
     * rather than on the adapter's own list, which the parameter shadows. Any other record, such
     * as a search, text-show or header record, falls into else and adds nothing. Example: a
     * required check box, an optional text input and a required calendar give 2.
     */
    fun getRequiredCount(items: List<BaseItemData>): Int {
        return items.fold(0) { acc, item ->
            when (item) {
                is CheckBoxItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                is RadioButtonItemData -> {
                    acc + if(item.required) {
                        1
                    } else {
                        0
                    }
                }
                is TextInputItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                is DigitItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                is CalendarItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                is SingleChoiceItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                is TextInputByTypeItemData -> {
                    acc + if (item.required) {
                        1
                    } else {
                        0
                    }
                }
                else -> {
                    acc
                }
            }
        }
    }

    /**
     * Counts the required records of the same seven kinds that are still unfilled. What counts as
     * empty differs by kind: an empty list for check boxes, null for digits, text that is blank
     * after trim for both text kinds, and an empty string for radio, calendar and single choice.
     */
    fun getRequiredCountWithUn(items: List<BaseItemData>): Int {
        return items.fold(0) { acc, item ->
            when (item) {
                is CheckBoxItemData -> {
                    acc + if (item.required && item.values.isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                is RadioButtonItemData -> {
                    acc + if (item.required && item.value.isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                is TextInputItemData -> {
                    // Whitespace-only text counts as unfilled, even though listeners store input
                    // untrimmed.
                    acc + if (item.required && item.value.trim().isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                is DigitItemData -> {
                    // A digit of 0 is filled; only null counts as missing.
                    acc + if (item.required && item.value == null) {
                        1
                    } else {
                        0
                    }
                }
                is CalendarItemData -> {
                    acc + if (item.required && item.value.isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                is SingleChoiceItemData -> {
                    acc + if (item.required && item.value.isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                is TextInputByTypeItemData -> {
                    acc + if (item.required && item.value.trim().isEmpty()) {
                        1
                    } else {
                        0
                    }
                }
                else -> {
                    acc
                }
            }
        }
    }

    /**
     * Builds both counts in one fold. first counts required records; second counts required
     * records that pass the non-empty test, which is the exact negation of the test in
     * getRequiredCountWithUn. So second never exceeds first, and their difference equals that
     * method's result. Example: a required radio "A", a required text "" and an optional check box
     * ["x"] give Pair(1, 2).
     */
    fun getRequiredCountRate(items: List<BaseItemData>): String {
        val temp = items.fold(Pair(0, 0)) { acc, item ->
            when (item) {
                is CheckBoxItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.values.isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is RadioButtonItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value.isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is TextInputItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value.trim().isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is DigitItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value != null)) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is CalendarItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value.isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is SingleChoiceItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value.isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                is TextInputByTypeItemData -> {
                    acc.copy(
                        first = acc.first + if (item.required) {
                            1
                        } else {
                            0
                        },
                        second = acc.second + if ((item.required && item.value.trim().isNotEmpty())) {
                            1
                        } else {
                            0
                        }
                    )
                }
                else -> {
                    acc
                }
            }
        }

        // Formatted as filled over required, so the example above gives "1/2" and an empty list
        // gives "0/0".
        return "${temp.second}/${temp.first}"
    }

    /**
     * Keys kept parallel to items, so a key's index here is its adapter position; every
     * AtPrimaryKey method finds its row this way. Entries are only appended, and only by setUp.
     */
    private val primaryKeys = mutableListOf<String>()
        get

    /**
     * Appends records and their keys in order, and it must run before rows bind or are looked up
     * by key. A key that is already present, whether from this call or an earlier one, throws, and
     * the records ahead of it stay added. No change notification is sent here.
     */
    fun setUp(contents: List<BaseItemData>) {
        contents.forEach {
            if (primaryKeys.contains(it.primaryKey)) {
                throw Exception("出现重复的primaryKey值--${it.primaryKey}")
            }
            primaryKeys.add(it.primaryKey)
            items.add(it)
        }
        if (primaryKeys.toSet().size != primaryKeys.size) {
            throw Exception("primaryKey的个数与items个数不匹配")
        }
    }

    // 更新某项的状态        包括 1.是否展示  2.是否必填
    fun updateAtPrimaryKey(primaryKey: String) {
        // A rebind is enough, because each bind re-reads required and tip and calls the hidden
        // predicate again; changing those record fields and then calling this refreshes the row.
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    fun updateVisiableAtPrimaryKey(primaryKey: String) {
        // Same rebind as updateAtPrimaryKey; visibility is recomputed because the bind calls the
        // record's hidden predicate again.
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * Set by updateValueAtPrimaryKey and carrying no key, unlike the clear flag. The next bind
     * whose branch handles it reports the record's current value through resultAction, and every
     * bind resets it by the end.
     */
    private var updateValueFlag: Boolean = false
    // 更新某个数值
    fun updateValueAtPrimaryKey(primaryKey: String, value: Any?) {
        updateValueFlag = true
        // An unknown key gives index -1, and reading items at -1 throws IndexOutOfBoundsException.
        val item = items[primaryKeys.indexOf(primaryKey)]
        // The value must suit the record's kind: String? for the text-like kinds, List<String>?
        // for check boxes and Number? for digits. A non-null value of another class fails the
        // String? or Number? cast with ClassCastException. Null becomes "" or an empty list, while
        // digits keep null, and search and header records are left unchanged.
        when (item) {
            is RadioButtonItemData -> {
                item.value = (value as String?) ?: ""
            }
            is CheckBoxItemData -> {
                item.values = (value as List<String>?) ?: listOf()
            }
            is TextInputItemData -> {
                item.value = (value as String?) ?: ""
            }
            is DigitItemData -> {
                item.value = value as Number?
            }
            is CalendarItemData -> {
                item.value = (value as String?) ?: ""
            }
            is SingleChoiceItemData -> {
                item.value = (value as String?) ?: ""
            }
            is TextInputByTypeItemData -> {
                item.value = (value as String?) ?: ""
            }
            is TextShowItemData -> {
                item.value = (value as String?) ?: ""
            }
        }
        // The rebind requested here is where the flag makes the row call resultAction with the new
        // value.
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * One-shot flag: the next bind of the row whose key is in clearValueKey empties its value and
     * reports it, if that row is of a clearable type.
     */
    private var clearValueFlag: Boolean = false
    /**
     * Key of the row a pending clear targets; it is read only while clearValueFlag is set.
     */
    private var clearValueKey: String? = null
    // 清空某项的值
    fun clearAtPrimaryKey(primaryKey: String) {
        // The record keeps its value until its row rebinds; the emptying and reporting happen in
        // onBindViewHolder.
        clearValueFlag = true
        clearValueKey = primaryKey
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * Maps the ordinal from getItemViewType to a holder. All text-style kinds share
     * item_textlayout_input and differ only in how the bind wires its TextInputLayout. A record of
     * an unmatched class gets -1, reaches else and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemState.RadioButton.ordinal -> {
                RadioButtonItemViewHolder(inflater.inflate(R.layout.item_radiobutton_input, parent, false))
            }
            ItemState.CheckBox.ordinal -> {
                CheckBoxItemViewHolder(inflater.inflate(R.layout.item_checkbox_input, parent, false))
            }
            ItemState.SingleChoice.ordinal -> {
                SingleChoiceItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.Search.ordinal -> {
                SearchItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.TextInput.ordinal -> {
                TextInputItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.TextInputType.ordinal -> {
                TextInputByTypeViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.TextShow.ordinal -> {
                TextShowItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.Digit.ordinal -> {
                DigitInputItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.Calender.ordinal -> {
                CalendarItemViewHolder(inflater.inflate(R.layout.item_textlayout_input, parent, false))
            }
            ItemState.Header.ordinal -> {
                HeaderItemViewHolder(inflater.inflate(R.layout.item_header, parent, false))
            }

            else -> {
                throw Exception("绑定Viewholder 不正确")
            }
        }
    }

    private lateinit var action: ((String, Any?) -> Unit)

    fun setAction(action: ((String, Any?) -> Unit)) {
        this.action = action
    }

    /**
     * Resolves the pending flags, then wires the row by holder kind, then resets any flag left
     * over. Each record cast matches its holder, because both come from the same record's class
     * through getItemViewType. Returns the bound row view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): View {
        // True when a clear is pending for some other key. The flag is turned off for this bind
        // and turned back on at the end. Example: with a clear pending on key "b" at position 2,
        // binding position 0 holds the flag, and binding position 2 sees it and empties "b".
        val clearHeld = clearValueFlag && primaryKeys[position] != clearValueKey
        if (clearHeld) {
            clearValueFlag = false
        }
        when(holder) {
            is RadioButtonItemViewHolder -> {
                val data = items[position] as RadioButtonItemData

                // Clear runs before update, so a row that receives both reports its emptied value
                // twice.
                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                // Reports the value that updateValueAtPrimaryKey already stored on the record.
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }
                holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).title = data.title
                // The listener writes each pick into the record before forwarding it, so the
                // counting methods see the new answer at once.
                holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).setUpContent(data.radio1, data.radio2)
                                                                                        .setAction { result ->
                                                                                            data.value = result
                                                                                            data.resultAction(result)
                                                                                        }

                if (data.required) {
                    holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).setUpCheckRequirement()
                }
                // The info icon shows only for a tip that is not blank after trim, and tapping it
                // opens a dialog through the fragment. Every input branch below repeats this
                // pattern.
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                // hidden is a predicate that runs again on every bind. A hidden row collapses with
                // GONE, and its value is emptied and reported on each bind, so a hidden field
                // holds no answer after it binds.
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(data.value)
                    }
                }
            }
            is CheckBoxItemViewHolder -> {
                val data = items[position] as CheckBoxItemData

                if (clearValueFlag) {
                    // A cleared check box gets an empty list rather than null, which is the empty
                    // state the counting methods test for.
                    data.values = listOf()
                    data.resultAction(data.values)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.values)
                    updateValueFlag = false
                }
                holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setTitleText(data.title)
                holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setUpContent(data.checks)
                // Unlike the radio row, this row pushes the stored selection back into the group
                // on every bind.
                holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setValue(data.values)
                holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setAction { result ->
                       data.values = result
                       data.resultAction(data.values)
                 }
                if (data.required) {
                    holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setUpCheckRequirement()
                }
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.values = listOf()
                        data.resultAction(data.values)
                    }
                }
            }
            is TextInputItemViewHolder -> {
                val data = items[position] as TextInputItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }
                if (data.resId != null) {
                    // resId is an optional style resource, applied here to the floating hint only.
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title

                // Each change reported by the input extension is stored as typed, untrimmed; only
                // the counting methods trim.
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).input {
                    data.value = it
                    data.resultAction(data.value)
                }
                if (data.required) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement()
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value)
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(data.value)
                    }
                }
            }
            is TextShowItemViewHolder -> {
                // Read-only row: its EditText is disabled, its tip icon is always hidden, and
                // required and hidden are never read. resultAction may be null here, so reporting
                // is skipped when it is absent.
                val data = items[position] as TextShowItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction?.invoke(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction?.invoke(data.value)
                    updateValueFlag = false
                }
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).editText?.isEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value)
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE

            }
            is DigitInputItemViewHolder -> {
                val data = items[position] as DigitItemData

                if (clearValueFlag) {
                    // Digits clear to null, the empty state the counting methods test for.
                    data.value = null
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title

                // pointCount 0 selects whole-number entry, with bounds clamped to the Int range.
                // For example, a max of 3000000000 becomes 2147483647, a max of 500 stays 500, and
                // a min below Int.MIN_VALUE becomes Int.MIN_VALUE.
                if (data.pointCount == 0) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item)
                        .digitInput(
                            weakFragment.get()!!,
                            max = if (data.max < Int.MAX_VALUE) {
                                data.max.toInt()
                            } else {
                                Int.MAX_VALUE
                            },
                            min = if (data.min > Int.MIN_VALUE) {
                                data.min.toInt()
                            } else {
                                Int.MIN_VALUE
                            },
                            result = {
                                data.value = it
                                data.resultAction(data.value)
                            })
                    // Whole-number rows display value.toInt(), so a stored 12.7 shows as 12.
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value?.toInt())
                } else {
                    // Decimal rows pass pointCount and the bounds on unchanged, and they display
                    // the value as a Double.
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).digitInput(weakFragment.get()!!,
                        data.pointCount,
                        max = data.max,
                        min = data.min,
                        result = {
                        data.value = it
                        data.resultAction(data.value)
                    })
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value?.toDouble())
                }
                if (data.required) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement()
                }
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = null
                        data.resultAction(data.value)
                    }
                }
            }
            is CalendarItemViewHolder -> {
                val data = items[position] as CalendarItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title
                // The bound lambdas are handed over rather than their results, so greaterEqual and
                // lessEqual are read when the calendar extension calls them; a missing bound
                // becomes "".
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).calendar(weakFragment.get()!!,
                    { data.greaterEqual?.invoke() ?: "" },
                    { data.lessEqual?.invoke() ?: "" },
                    {
                        data.value = it
                        data.resultAction(it)
                    })
                if (data.required) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement()
                }
                // The record keeps the raw date string; only the shown text goes through
                // dateFormat().
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value.dateFormat())
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(data.value)
                    }
                }
            }
            is HeaderItemViewHolder -> {
                // Headers show only a title; they have no required, tip or hidden handling, and
                // any flag reaching them is reset after the when.
                val data = items[position] as HeaderItemData
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_header).text = data.title
            }
            is SingleChoiceItemViewHolder -> {
                val data = items[position] as SingleChoiceItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }

                // For choice rows, resId styles the entered text as well as the hint.
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).editText?.setTextAppearance(holder.itemView.context, data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title
                // contents maps display labels to stored values. The picker lists the labels, and
                // the chosen label is turned into its value, or "" if it has none. Example: with
                // contents {"Yes" to "1"}, picking "Yes" stores and reports "1".
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).singleChoice(weakFragment.get()!!, data.contents.keys.toList()) {
                    data.value = data.contents[it] ?: ""
                    data.resultAction(data.contents[it] ?: "")
                }
                if (data.required) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement()
                }
                // The shown text comes from the stored value and contents through toKey; no label
                // is kept on the record.
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value.toKey(data.contents))
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(data.value)
                    }
                }
            }
            is SearchItemViewHolder -> {
                // Search rows report the search result's bean, not the text, so a clear or a
                // hidden row reports null. This branch has no update handling, so an update flag
                // reaching it is simply reset at the end of the bind.
                val data = items[position] as SearchItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(null)
                    clearValueFlag = false
                }
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title
                // searchAction receives the record and returns a display text, uiValue, which is
                // kept as value, and a bean, which is reported. The lambda's last expression,
                // data.value, is what it hands back to the search extension.
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).search(weakFragment.get()!!)  {
                        val result = data.searchAction(data)
                        data.value = result.uiValue
                    data.resultAction(result.bean)
                        data.value
                }

                if (data.required) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement()
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value)
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(null)
                    }
                }
            }
            is TextInputByTypeViewHolder -> {
                val data = items[position] as TextInputByTypeItemData

                if (clearValueFlag) {
                    data.value = ""
                    data.resultAction(data.value)
                    clearValueFlag = false
                }
                if (updateValueFlag) {
                    data.resultAction(data.value)
                    updateValueFlag = false
                }
                if (data.resId != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setHintTextAppearance(data.resId!!)
                }
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).hint = data.title
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).input {
                    // Input that is neither a mobile nor a landline number, nor a valid postcode
                    // for a POST item, is stored as "".
                    if (!it.isMobileExact() && !it.isTel() && !(data.inputType == InputType.POST && isPost(it))) {
                        data.value = ""
                        data.resultAction(data.value)
                    } else {
                        data.value = it
                        data.resultAction(data.value)
                    }
                }
                // The ReferenTxt lambda builds the error text. A required row with an empty field
                // gets "内容不能为空"; otherwise it gets a request for a valid contact number or
                // postcode. An optional row gets that format request only when text is present,
                // and "" when it is empty. Both this lambda and the condition below read the live
                // field text.
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setUpCheckRequirement(ReferenTxt {
                    if (data.required) {
                        when {
                            holder.itemView.findViewById<TextInputLayout>(R.id.til_item).text().isEmpty() -> "内容不能为空"
                            else -> "请输入合法格式的${when (data.inputType) {
                                InputType.PHONE -> "联系方式"
                                InputType.POST -> "邮编"
                                else -> "未知类型"
                            }}"
                        }
                    } else {
                        when {
                            holder.itemView.findViewById<TextInputLayout>(R.id.til_item).text().isNotEmpty() -> "请输入合法格式的${when (data.inputType) {
                                InputType.PHONE -> "联系方式"
                                InputType.POST -> "邮编"
                                else -> "未知类型"
                            }}"
                            else -> ""
                        }
                    }
                }, data.required,
                    condition = {
                        when {
                            // Validity is judged on data.value, not on the typed text. Because of
                            // the filter above, a POST value that reaches here is a phone or
                            // postcode string.
                            data.required -> {
                                when (data.inputType) {
                                    InputType.PHONE -> data.value.isMobileExact() || data.value.isTel()
                                    InputType.POST -> isPost(data.value)
                                    else -> true
                                }
                            }
                            // An optional row is checked only when something is typed, and empty
                            // optional rows pass. The check uses the value the filter stored, so
                            // typed text the filter rejected is judged as "".
                            !data.required && (holder.itemView.findViewById<TextInputLayout>(R.id.til_item).text().isNotEmpty())  -> {
                                when (data.inputType) {
                                    InputType.PHONE -> data.value.isMobileExact() || data.value.isTel()
                                    InputType.POST -> isPost(data.value)
                                    else -> true
                                }
                            }
                            else -> true
                       }
                    }
                )

                // Shows data.value, which is "" after rejected input, so a rebind replaces invalid
                // typed text with an empty field.
                holder.itemView.findViewById<TextInputLayout>(R.id.til_item).setText(data.value)
                if (data.tip.trim().isNotEmpty()) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                        weakFragment.get()!!.showInfoDialog(data.tip)
                    }
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).visibility = View.GONE
                }
                data.hidden?.let {isHidden ->
                    setVisibility(isHidden(), holder.itemView)

                    if (isHidden()) {
                        data.value = ""
                        data.resultAction(data.value)
                    }
                }
            }
        }

        // Clears flags left set when the bound row's type has no handling for them, such as a
        // header or a search row on update, so they never carry over to a later bind. A clear
        // meant for another row is kept for that row's bind.
        if (clearValueFlag) {
            clearValueFlag = false
        }
        if (updateValueFlag) {
            updateValueFlag = false
        }
        if (clearHeld) {
            clearValueFlag = true
        }
        return holder.itemView
    }

    /**
     * One row per record added through setUp, hidden rows included.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Chooses the view type from the record's class, and each ordinal must match a case in
     * onCreateViewHolder. A record of any other class gets -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is RadioButtonItemData -> {
                ItemState.RadioButton.ordinal
            }
            items[position] is CheckBoxItemData -> {
                ItemState.CheckBox.ordinal
            }
            items[position] is SingleChoiceItemData -> {
                ItemState.SingleChoice.ordinal
            }
            items[position] is SearchItemData -> {
                ItemState.Search.ordinal
            }
            items[position] is TextInputItemData -> {
                ItemState.TextInput.ordinal
            }
            items[position] is TextShowItemData -> {
                ItemState.TextShow.ordinal
            }
            items[position] is DigitItemData -> {
                ItemState.Digit.ordinal
            }
            items[position] is CalendarItemData -> {
                ItemState.Calender.ordinal
            }
            items[position] is HeaderItemData -> {
                ItemState.Header.ordinal
            }
            items[position] is TextInputByTypeItemData -> {
                ItemState.TextInputType.ordinal
            }
            else -> -1
        }
    }

    /**
     * GONE collapses the row's space, but the row still counts in getItemCount, so positions and
     * key indexes do not shift.
     */
    private fun setVisibility(isHedden: Boolean, itemView: View) {
        if(!isHedden) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
        }
    }

    /**
     * True only for header records.
     */
    override fun isHeader(position: Int): Boolean {
        return items[position] is HeaderItemData
    }
}
