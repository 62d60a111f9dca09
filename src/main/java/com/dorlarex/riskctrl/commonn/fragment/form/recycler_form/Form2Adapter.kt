/*
 * Drives a RecyclerView form built from a flat list of BaseItemData rows, each matched by its type
 * to a view holder and an input widget. setUp fills two parallel lists, items and primaryKeys, so
 * a key's index in primaryKeys is its adapter position. The keyed methods rely on that to find and
 * refresh one row. Values the user enters flow from widget callbacks into the row's data object
 * and out through its resultAction callback. Programmatic clears and updates are queued by key and
 * applied the next time that row binds, while the getRequired methods read the same data objects
 * to report how many required fields exist and how many are filled.
 */
package com.dorlarex.riskctrl.commonn.fragment.form.recycler_form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import com.dorlarex.riskctrl.commonn.widget.checkboxs.CheckBoxGroup
import com.dorlarex.riskctrl.commonn.widget.radio_button.RadioButtonGroup
import com.dorlarex.riskctrl.extension.isMobileExact
import com.dorlarex.riskctrl.extension.isPost
import com.dorlarex.riskctrl.extension.isTel
import com.dorlarex.riskctrl.extension.toKey
import com.dorlarex.riskcontrol.widget.edittextview.ExpandableHintText
import java.lang.ref.WeakReference

class Form2Adapter(fragment: Fragment) : InterfaceAdapter() {
    /**
     * The fragment is held only weakly, and every binding and tip click dereferences it with !!,
     * so these need the fragment to still be reachable.
     */
    private val weakFragment = WeakReference(fragment)
    /**
     * Kept index-aligned with primaryKeys: setUp appends to both together, so position n in either
     * list refers to the same row.
     */
    private val items = arrayListOf<BaseItemData>()
    private val primaryKeys = arrayListOf<String>()

    /**
     * Counts rows marked required among the seven input types listed, without looking at whether
     * they are filled. Search rows carry a required flag that binding uses, but they are not
     * counted here; text-show rows, headers and any other type count as zero.
     */
    fun getRequiredCount(items: List<BaseItemData>) =
        items.count {
            when (it) {
                is CalendarItemData -> {
                    it.required
                }
                is CheckBoxItemData -> {
                    it.required
                }
                is DigitItemData -> {
                    it.required
                }
                is RadioButtonItemData -> {
                    it.required
                }
                is SingleChoiceItemData -> {
                    it.required
                }
                is TextInputItemData -> {
                    it.required
                }
                is TextInputByTypeItemData -> {
                    it.required
                }
                else -> {
                    false
                }
            }
        }

    /**
     * Counts required rows that are still unfilled, with emptiness judged per type: an empty
     * string for calendar, radio and single choice, an empty list for check boxes, null for
     * digits, and a blank string after trim for both text inputs, so "   " counts as unfilled. It
     * covers the same types as getRequiredCount, so the difference of the two is the filled count.
     */
    fun getRequiredCountWithUn(items: List<BaseItemData>) =
        items.count {
            when (it) {
                is CalendarItemData -> {
                    it.required && it.value.isEmpty()
                }
                is CheckBoxItemData -> {
                    it.required && it.values.isEmpty()
                }
                is DigitItemData -> {
                    it.required && it.value == null
                }
                is RadioButtonItemData -> {
                    it.required && it.value.isEmpty()
                }
                is SingleChoiceItemData -> {
                    it.required && it.value.isEmpty()
                }
                is TextInputItemData -> {
                    it.required && it.value.trim().isEmpty()
                }
                is TextInputByTypeItemData -> {
                    it.required && it.value.trim().isEmpty()
                }
                else -> {
                    false
                }
            }
        }

    /**
     * Builds a "filled/required" string over the same types and emptiness rules as the two
     * counters. Example: three required rows with two filled, plus one optional filled row, give
     * "2/3"; an empty list gives "0/0".
     */
    fun getRequiredCountRate(items: List<BaseItemData>): String {
        var numerat = 0//分子
        var denominate = 0//分母
        items.forEach {
            when (it) {
                is CalendarItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value.isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                is CheckBoxItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.values.isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                is DigitItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value != null) {
                            numerat++
                        }
                    }
                }
                is RadioButtonItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value.isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                is SingleChoiceItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value.isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                is TextInputItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value.trim().isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                is TextInputByTypeItemData -> {
                    if (it.required) {
                        denominate++
                        if (it.value.trim().isNotEmpty()) {
                            numerat++
                        }
                    }
                }
                else -> {

                }
            }
        }
        return "${numerat}/${denominate}"
    }

    /**
     * Appends rows and keys in order without clearing earlier content, so a second call that
     * repeats any key already registered throws. A duplicate within one list throws on its second
     * occurrence, and the rows before it stay registered.
     */
    fun setUp(contents: List<BaseItemData>) {
        contents.forEach {
            if (primaryKeys.contains(it.primaryKey)) {
                throw Exception("出现重复的primaryKey值--" + it.primaryKey)
            }
            primaryKeys.add(it.primaryKey)
            items.add(it)
        }
        // Confirms that every stored key is distinct by comparing the distinct key count with the
        // total.
        if (primaryKeys.toSet().size != primaryKeys.size) {
            throw Exception("primaryKey的个数与items个数不匹配")
        }
    }

    /**
     * Asks RecyclerView to rebind the row with this key. onBindViewHolder reads the data object
     * again, so changes made directly on it show up.
     */
    fun updateAtPrimaryKey(primaryKey: String) {
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * A rebind calls the row's hidden lambda again, which switches the view between VISIBLE and
     * GONE.
     */
    fun updateVisiableAtPrimaryKey(primaryKey: String) {
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * Writes a value into the row's data object and queues the key, so the next bind reports the
     * value through resultAction. The key must come from setUp, because an index of -1 would fail
     * on items. Null becomes "" for string rows, an empty list for check boxes and null for
     * digits. A value of another type throws ClassCastException, and the list cast is unchecked,
     * so element types are not verified. Search rows get no new value here but are still rebound.
     */
    fun updateValueAtPrimaryKey(primaryKey: String, value: Any?) {
        updateKeys.add(primaryKey)
        val baseItemData = items[primaryKeys.indexOf(primaryKey)]
        val valueTemp = value
        if (baseItemData is CalendarItemData) {
            baseItemData.value = value as String? ?: ""
        } else if (baseItemData is CheckBoxItemData) {
            baseItemData.values = if (value == null) {
                listOf()
            } else {
                value as List<String>
            }
        } else if (baseItemData is DigitItemData) {
            // DigitItemData takes any Number or null, so an Int and a Double both fit.
            baseItemData.value = valueTemp as ((Number?)?)
        } else if (baseItemData is RadioButtonItemData) {
            baseItemData.value = valueTemp as String? ?: ""
        } else if (baseItemData is SingleChoiceItemData) {
            baseItemData.value = valueTemp as String? ?: ""
        } else if (baseItemData is TextInputItemData) {
            baseItemData.value = valueTemp as String? ?: ""
        } else if (baseItemData is TextShowItemData) {
            baseItemData.value = valueTemp as String? ?: ""
        } else if (baseItemData is TextInputByTypeItemData) {
            baseItemData.value = valueTemp as String? ?: ""
        }
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * Queues the key so that the next bind empties the row's value and reports the empty value
     * through resultAction; the value is not touched until then.
     */
    fun clearAtPrimaryKey(primaryKey: String) {
        clearKeys.add(primaryKey)
        notifyItemChanged(primaryKeys.indexOf(primaryKey))
    }

    /**
     * Maps the ordinal from getItemViewType to a layout and a holder. Most input types share
     * nv_item_textlayout_input and differ only in how the holder is bound. The -1 produced for an
     * unlisted data class ends in the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemState.Calender.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            CalendarItemViewHolder(view)
        } else if (viewType == ItemState.CheckBox.ordinal) {
            val view = inflater.inflate(R.layout.item_checkbox_input, parent, false)
            CheckBoxItemViewHolder(view)
        } else if (viewType == ItemState.Digit.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            DigitInputItemViewHolder(view)
        } else if (viewType == ItemState.TextInput.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            TextInputItemViewHolder(view)
        } else if (viewType == ItemState.TextShow.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            TextShowItemViewHolder(view)
        } else if (viewType == ItemState.RadioButton.ordinal) {
            val view = inflater.inflate(R.layout.item_radiobutton_input, parent, false)
            RadioButtonItemViewHolder(view)
        } else if (viewType == ItemState.Search.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            SearchItemViewHolder(view)
        } else if (viewType == ItemState.SingleChoice.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            SingleChoiceItemViewHolder(view)
        } else if (viewType == ItemState.TextInputType.ordinal) {
            val view = inflater.inflate(R.layout.nv_item_textlayout_input, parent, false)
            TextInputByTypeViewHolder(view)
        } else if (viewType == ItemState.Header.ordinal) {
            val view = inflater.inflate(R.layout.item_header, parent, false)
            HeaderItemViewHolder(view)
        } else {
            throw Exception("绑定Viewholder 不正确")
        }
    }

    private var clearValueFlag = false
    /**
     * The two flags are one-shot signals for the row being bound. clearAtPrimaryKey and
     * updateValueAtPrimaryKey record the key and then call notifyItemChanged, and the flags are
     * set from the recorded keys when that row binds.
     */
    private var updateValueFlag = false
    /**
     * Hash sets, so several clear or update requests for one key made before it binds collapse
     * into a single action.
     */
    private val clearKeys = hashSetOf<String>()
    private val updateKeys = hashSetOf<String>()
    private var action: ((String, Any?) -> Unit)? = null
    fun setAction(action: (String, Any?) -> Unit) {
        this.action = action
    }

    /**
     * Pulls this row's pending requests before dispatch; remove returns true only if the key was
     * queued, so each request fires once. Within a branch a clear runs before an update, so when
     * both are pending the value is emptied and the update then reports that empty value. Each
     * branch sets every listener and view property again, because recycled holders carry state
     * from earlier rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder.also {
        clearValueFlag = clearKeys.remove(primaryKeys[position])
        updateValueFlag = updateKeys.remove(primaryKeys[position])
    }) {
        is CalendarItemViewHolder -> {
            val data: CalendarItemData = items[position] as CalendarItemData
            if (clearValueFlag) {
                clearValueFlag = false
                data.value = ""
                data.resultAction("")
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            // The bounds are passed as lambdas, so greaterEqual and lessEqual are read when the
            // calendar needs them and give "" when a bound is absent. A picked date is stored raw
            // and reported, while the field shows it through dateFormat.
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).calendar(weakFragment.get()!!,
                { data.greaterEqual?.let { it() } ?: "" },
                { data.lessEqual?.let { it() } ?: "" }
            ) {
                data.value = it
                data.resultAction(it)
            }
            if (data.required) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement()
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value.dateFormat())
            // The tip icon shows only when the tip has non-blank text, and tapping it opens the
            // tip in the fragment's info dialog. The else branch hides the icon so that a recycled
            // holder does not keep an earlier row's icon.
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true

                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            // hidden is optional. When it returns true the row is set GONE and its value is
            // emptied and reported on every bind, so a hidden field does not keep an old answer.
            // The lambda is called twice: once for visibility and once for the reset.
            data.hidden?.let {
                setVisibility(it(), holder.itemView)

                if (it()) {
                    data.value = ""
                    data.resultAction("")
                }
            }
            holder.itemView

        }
        is CheckBoxItemViewHolder -> {
            val data: CheckBoxItemData = items[position] as CheckBoxItemData
            if (clearValueFlag) {
                clearValueFlag = false
                data.values = listOf()
                data.resultAction(listOf())

            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.values)
            }
            holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setTitleText(data.title)
            holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setUpContent(data.checks)
            holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setValue(data.values)
            // Each change replaces the whole list of checked values, which is stored and reported.
            holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setAction {
                data.values = it
                data.resultAction(it)
            }
            if (data.required) {
                holder.itemView.findViewById<CheckBoxGroup>(R.id.cbg_item).setUpCheckRequirement()
            }
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            // A hidden check-box row resets to an empty list, the same as a clear.
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.values = listOf()
                    data.resultAction(listOf())

                }
            }
            holder.itemView
        }
        is DigitInputItemViewHolder -> {
            val data: DigitItemData = items[position] as DigitItemData
            if (clearValueFlag) {
                clearValueFlag = false
                data.value = null
                data.resultAction(null)

            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            // A pointCount of 0 means whole numbers. The bounds are narrowed to Int, and a bound
            // beyond the Int range is replaced by the matching limit, so a max of 3,000,000,000
            // becomes 2,147,483,647. The stored value is also shown through toInt, so 12.7 appears
            // as 12.
            if (data.pointCount == 0) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).digitInput(
                    weakFragment.get()!!,
                    if (data.max < Int.MAX_VALUE) data.max.toInt() else Int.MAX_VALUE,
                    if (data.min > Int.MIN_VALUE) data.min.toInt() else Int.MIN_VALUE
                ) {
                    data.value = it
                    data.resultAction(it)
                }
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value?.toInt())
            } else {
                // Otherwise pointCount decimal places are allowed, the bounds pass through
                // unchanged, and the value is shown as a Double.
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).digitInput(weakFragment.get()!!, data.pointCount, data.max, data.min) {
                    data.value = it
                    data.resultAction(it)
                }
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value?.toDouble())
            }
            if (data.required) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement()
            }

            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            // A hidden digit row resets to null, which getRequiredCountWithUn counts as unfilled.
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.value = null
                    data.resultAction(null)
                }
            }
            holder.itemView
        }
        is TextInputItemViewHolder -> {
            val data: TextInputItemData = items[position] as TextInputItemData
            if (clearValueFlag) {
                clearValueFlag = false
                data.value = ""
                data.resultAction("")
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            // Each edit is stored as typed and reported. Blank text is judged only in the
            // getRequired counters, which trim it.
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).input {
                data.value = it
                data.resultAction(it)
            }
            if (data.required) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement()
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value)
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.value = ""
                    data.resultAction("")
                }
            }
            holder.itemView
        }
        is TextShowItemViewHolder -> {
            // A read-only display row. Its resultAction is nullable and is invoked only if set,
            // the tip icon is always hidden, and there is no hidden handling.
            val data: TextShowItemData = items[position] as TextShowItemData
            if (clearValueFlag) {
                data.value = ""
                data.resultAction?.invoke("")
                clearValueFlag = false
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction?.invoke(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setReadOnly(true)
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value)
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            holder.itemView
        }
        is RadioButtonItemViewHolder -> {
            val data: RadioButtonItemData = items[position] as RadioButtonItemData
            if (clearValueFlag) {
                data.value = ""
                data.resultAction("")
                clearValueFlag = false
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).title = data.title
            // setUpContent returns the object that takes the change callback, so the two choices
            // radio1 and radio2 and the listener are set in one chain. The chosen string is stored
            // and reported.
            holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).setUpContent(data.radio1, data.radio2).setAction {
                data.value = it
                data.resultAction(it)
            }
            if (data.required) {
                holder.itemView.findViewById<RadioButtonGroup>(R.id.rbg_item).setUpCheckRequirement()
            }
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.value = ""
                    data.resultAction("")
                }
            }
            holder.itemView
        }
        is SearchItemViewHolder -> {
            // Search rows keep two values apart: value holds the display text, while resultAction
            // receives the underlying bean, which is null after a clear or a hide. This branch has
            // no update handling, so a pending update flag is reset only by the trailing also.
            val data: SearchItemData = items[position] as SearchItemData
            if (clearValueFlag) {
                clearValueFlag = false
                data.value = ""
                data.resultAction(null)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            // The search callback runs searchAction on the row, stores its uiValue, reports its
            // bean, and returns the stored text for the field to show.
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).search(weakFragment.get()!!) {
                val displayBean = data.searchAction(data)
                data.value = displayBean.uiValue
                data.resultAction(displayBean.bean)
                data.value
            }
            if (data.required) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement()
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value)
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                // Hiding a search row blanks its text and reports a null bean.
                if (it()) {
                    data.value = ""
                    data.resultAction(null)

                }
            }
            holder.itemView
        }
        is SingleChoiceItemViewHolder -> {
            val data: SingleChoiceItemData = items[position] as SingleChoiceItemData
            if (clearValueFlag) {
                data.value = ""
                data.resultAction("")
                clearValueFlag = false
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            // The dialog lists the keys of contents, and the picked key is stored as its mapped
            // value, or "" if it has none. Example: with contents mapping "Yes" to "1", picking
            // "Yes" stores and reports "1".
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).singleChoice(weakFragment.get()!!, data.contents.keys.toList()) {
                data.value = data.contents[it] ?: ""
                data.resultAction(data.contents[it] ?: "")
            }
            if (data.required) {
                holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement()
            }
            // Before display, the stored value is passed through toKey with the same map.
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value.toKey(data.contents))
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.value = ""
                    data.resultAction("")
                }
            }
            holder.itemView
        }
        is TextInputByTypeViewHolder -> {
            val data: TextInputByTypeItemData = items[position] as TextInputByTypeItemData
            if (clearValueFlag) {
                data.value = ""
                data.resultAction("")
                clearValueFlag = false
            }
            if (updateValueFlag) {
                updateValueFlag = false
                data.resultAction(data.value)
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setHintText(data.title)
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).input {
                // Input is stored only when it passes the postcode check for POST items, or the
                // mobile or landline check otherwise. Any other text is stored as "".
                if (if (data.inputType == InputType.POST) isPost(it) else it.isMobileExact() || it.isTel()) {
                    data.value = it
                    data.resultAction(it)
                } else {
                    data.value = ""
                    data.resultAction("")
                }
            }
            // The first lambda builds the message. For a required row, empty field text gives a
            // "content cannot be empty" message and other text gives a format message for phone or
            // postcode by inputType. For an optional row, empty text gives "" and other text gives
            // the same format message.
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setUpCheckRequirement(ReferenTxt({
                if (data.required) when {
                    holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).text.isNullOrEmpty() -> {
                        "内容不能为空"
                    }
                    else -> {
                        when (data.inputType) {
                            InputType.PHONE -> {
                                "请输入合法格式的联系方式"
                            }
                            InputType.POST -> {
                                "请输入合法格式的邮编"
                            }
                            else -> {
                                "请输入合法格式的未知类型"
                            }
                        }
                    }
                }
                else if (holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).text.isNullOrEmpty()) {
                    ""
                }
                else {
                    when (data.inputType) {
                        InputType.PHONE -> "请输入合法格式的联系方式"
                        InputType.POST -> "请输入合法格式的邮编"
                        else -> "请输入合法格式的未知类型"
                    }
                }
            }), data.required) {
                // The predicate judges data.value, not the field text. A required row must hold a
                // mobile or landline number for PHONE, or a postcode for POST. An optional row
                // with empty field text passes, and types other than PHONE and POST always pass.
                // Because the input callback stores "" for text that fails its check, data.value
                // here is either checked text or "".
                when {

                    data.required -> {
                        when (data.inputType) {
                            InputType.PHONE -> {
                                data.value.isMobileExact() || data.value.isTel()
                            }
                            InputType.POST -> {
                                isPost(data.value)
                            }

                            else -> true
                        }
                    }
                    holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).text.isNullOrEmpty() -> true
                    else -> {
                        when (data.inputType) {
                            InputType.PHONE -> {
                                data.value.isMobileExact() || data.value.isTel()
                            }
                            InputType.POST -> {
                                isPost(data.value)
                            }

                            else -> true
                        }
                    }
                }
            }
            holder.itemView.findViewById<ExpandableHintText>(R.id.exht_item).setText(data.value)
            if (data.tip.trim().isNotEmpty()) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = true

                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).setOnClickListener {
                    weakFragment.get()!!.showInfoDialog(data.tip)
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item).isVisible = false
            }
            data.hidden?.let {
                setVisibility(it(), holder.itemView)
                if (it()) {
                    data.value = ""
                    data.resultAction("")
                }
            }
            holder.itemView
        }
        is HeaderItemViewHolder -> {
            // Headers carry only a title and have no clear, update or hidden handling.
            val headerData = items[position] as HeaderItemData
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_header).text = headerData.title
            holder.itemView
        }
        else -> {
            // Any other holder is returned without binding.
            holder.itemView
        }
    }.also {
        // Leaves both flags false after each bind. Branches that do not consume them, such as a
        // search update or any request on a header, would otherwise leave them set.
        if (clearValueFlag) {
            clearValueFlag = false
        }
        if (updateValueFlag) {
            updateValueFlag = false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns an ItemState ordinal that onCreateViewHolder maps back to a holder. A data class not
     * listed gives -1, which onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is CalendarItemData -> {
            ItemState.Calender.ordinal
        }
        items[position] is CheckBoxItemData -> {
            ItemState.CheckBox.ordinal
        }
        items[position] is DigitItemData -> {
            ItemState.Digit.ordinal
        }
        items[position] is RadioButtonItemData -> {
            ItemState.RadioButton.ordinal
        }
        items[position] is SearchItemData -> {
            ItemState.Search.ordinal
        }
        items[position] is SingleChoiceItemData -> {
            ItemState.SingleChoice.ordinal
        }
        items[position] is TextInputItemData -> {
          ItemState.TextInput.ordinal
        }
        items[position] is TextInputByTypeItemData -> {
            ItemState.TextInputType.ordinal
        }
        items[position] is TextShowItemData -> {
            ItemState.TextShow.ordinal
        }
        items[position] is HeaderItemData -> {
            ItemState.Header.ordinal
        }
        else -> -1
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden row takes no space in the list.
     */
    private fun setVisibility(isHedden: Boolean, view: View) {
        if (!isHedden) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }

    /**
     * Answers the InterfaceAdapter hook from the row's data type alone.
     */
    override fun isHeader(position: Int): Boolean {
        return items[position] is HeaderItemData
    }

}
