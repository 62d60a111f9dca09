/*
 * Builds a form at run time from the TemplateResponseModel passed in the arguments: directory
 * titles, single and multiple choice rows, free text rows and score rows, all stacked in
 * llAddComponents. Each row writes its edits straight back into its TemplatePropertyModel, so
 * there is no separate collect step. Three maps keyed by propNO (views, customViews, props) let
 * applyDependants find a row's view and model later. The blocked set stops taps on rows that a
 * single choice has switched off. The rules run once after all rows exist and again each time a
 * single choice changes.
 */
package com.dorlarex.lfy.app.fragment.template

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorlarex.app.lfy.R
import com.dorlarex.app.lfy.databinding.FragmentTemplateViewBinding
import com.dorlarex.commons.BaseViewModelFragment
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel
import org.json.JSONObject

/**
 * The questionnaire tab of the check tables and the catering assessment: one row a property of
 * the template, answers written straight into the model the caller passed (propRecord,
 * customTextRecord), so the caller sends that same model on save.
 */
class TemplateFragment : BaseViewModelFragment<FragmentTemplateViewBinding, TemplateViewModel>() {

    /**
     * input applies this when it builds a row, while the click handlers read it on every tap.
     */
    private var isEdit = true

    /** Rows that another single choice has switched off, by propNO. */
    private val blocked = mutableSetOf<String>()
    /**
     * The main view of each row by propNO: a select view for type A, an input for types B and D.
     */
    private val views = HashMap<String, View>()
    /**
     * The own-words input under a type A row, kept by the same propNO so it does not overwrite the
     * row's select view in views.
     */
    private val customViews = HashMap<String, TextInputView>()
    /**
     * The model behind each row by propNO. A later property with the same propNO replaces the
     * earlier entry.
     */
    private val props = HashMap<String, TemplatePropertyModel>()

    override fun getLayoutId(): Int = R.layout.fragment_template_view

    override fun createViewModel(): TemplateViewModel = TemplateViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // A missing bundle and a missing key both default to editable.
        isEdit = arguments?.getBoolean(ARGS_EDIT, true) ?: true
        // Without a model, nothing is built and no rules run.
        val model = arguments?.getSerializable(TemplateResponseModel.MODEL_KEY) as TemplateResponseModel? ?: return
        val layout = mBinding.llAddComponents
        layout.orientation = LinearLayoutCompat.VERTICAL
        // Titles are numbered from itemOrder. A first level 3 with a second level 2 shows as "
        // 3.2 name", indented two spaces. Properties follow their second-level title.
        model.primaryDirectory?.forEach { first ->
            addTitle(first.itemName, "${first.itemOrder} ${first.itemName}")
            first.secondaryDirectory?.forEach { second ->
                addTitle(second.itemName, "  ${first.itemOrder}.${second.itemOrder} ${second.itemName}")
                second.properties?.forEach { addProperty(it) }
            }
        }
        // Saved single choices switch their dependent rows on or off once every row exists.
        props.values.filter { it.propertiesTypeCode == "A" && it.propertiesTypeChildCode == "A" }
            .forEach { applyDependants(it) }
    }

    private fun addTitle(name: String, text: String) {
        // A directory with an empty name gets no title, but its properties are still added.
        if (TextUtils.isEmpty(name)) return
        mBinding.llAddComponents.addView(TextView(requireContext()).apply {
            this.text = text
            setTextAppearance(R.style.style_textview_title)
        }, rowParams())
    }

    private fun rowParams() = LinearLayoutCompat.LayoutParams(
        LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
    ).apply {
        // Both dimensions are read in pixels and truncated. Every row gets the same margins, so
        // two neighbouring rows sit two vertical gaps apart.
        val side = resources.getDimension(R.dimen.widget_size_10).toInt()
        val gap = resources.getDimension(R.dimen.widget_size_5).toInt()
        setMargins(side, gap, side, gap)
    }

    private fun addProperty(item: TemplatePropertyModel) {
        // Any other type code adds no row, so its property never enters props and the rules skip
        // it.
        when (item.propertiesTypeCode) {
            // 单选与多选, with an own-words row when the template asks for it
            "A" -> {
                // Child code A means single choice; every other child code is built as a multiple
                // choice.
                add(item, if (item.propertiesTypeChildCode == "A") singleSelect(item) else multipleSelect(item))
                // The own-words input is never required and writes to customTextRecord, not
                // propRecord.
                if (!TextUtils.isEmpty(item.customText)) {
                    add(item, input(item, "${item.propNO} ${item.customText}", item.customTextRecord) {
                        item.customTextRecord = it
                    }.apply { setInputMust(false) })
                }
            }
            // 文本输入 and 评分
            "B", "D" -> add(item, input(item, "${item.propNO} ${item.propName}", item.propRecord) {
                item.propRecord = it
            })
        }
    }

    private fun add(item: TemplatePropertyModel, view: View) {
        // Only a text input for a type A property counts as the own-words row. Every other view,
        // including type B and D inputs, goes into views.
        if (view is TextInputView && item.propertiesTypeCode == "A") customViews[item.propNO] = view else views[item.propNO] = view
        // For a type A property with an own-words row, this runs twice with the same model object.
        props[item.propNO] = item
        mBinding.llAddComponents.addView(view, rowParams())
    }

    /**
     * write receives every change, so the model always holds the current text, or an empty string
     * when cleared.
     */
    private fun input(item: TemplatePropertyModel, title: String, text: String, write: (String) -> Unit) =
        TextInputView(requireContext()).apply {
            setTitleText(title)
            setContentText(text)
            // The row is required only when important is the string "1".
            setInputMust(item.important == "1")
            if (item.propertiesTypeCode == "D") {
                // A score, up to the total the first option gives
                val max = item.options?.firstOrNull()?.totalScore ?: 0
                // Digits and a decimal point only; no sign can be typed.
                etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                etContent.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                    val next = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
                    // The filter rebuilds the text the edit would produce and refuses it whole if
                    // it parses above max. Example with max 10: "9" then ".5" gives 9.5 and is
                    // kept, while "1" then "9" gives 19 and is refused. Text that does not parse
                    // counts as MAX_VALUE and is refused, but an empty field is always allowed.
                    // With no options, max is 0.
                    if (next.isEmpty() || (next.toDoubleOrNull() ?: Double.MAX_VALUE) <= max) null else ""
                })
                setContentHint("总分${max}分,请按评估标准自行评分")
            }
            // Applied after the filters; a read-only row still shows its text.
            setEditEnabled(isEdit)
            addTextWatch(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The watcher is added after the initial text is set, so building the row writes
                // nothing back. Later setContentText calls from applyDependants do fire it,
                // writing that same value back.
                override fun afterTextChanged(s: Editable?) = write(s?.toString() ?: "")
            })
        }

    /**
     * Shared by both kinds of choice row: a title from propNO and propName, the select arrow and
     * the required mark.
     */
    private fun selectRow(item: TemplatePropertyModel) = TextSelectView(requireContext()).apply {
        setTitleText("${item.propNO} ${item.propName}")
        showSelectImageView()
        setSelectMust(item.important == "1")
    }

    private fun singleSelect(item: TemplatePropertyModel): TextSelectView = selectRow(item).apply {
        val options = item.options.orEmpty()
        // Shows the saved answer's name, or nothing when propRecord matches no option key.
        setValueText(options.firstOrNull { it.optionKey == item.propRecord }?.optionName ?: "")
        setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                // Read-only rows and switched-off rows ignore taps. blocked is checked at tap
                // time, so a row that is switched back on responds again at once.
                if (!isEdit || item.propNO in blocked) return
                val names = options.map { it.optionName }.toTypedArray()
                // The saved answer is pre-checked. indexOfFirst gives -1 when there is none, which
                // leaves nothing checked.
                AlertDialog.Builder(context).setSingleChoiceItems(
                    names, options.indexOfFirst { it.optionKey == item.propRecord }
                ) { dialog, which ->
                    item.propRecord = options[which].optionKey
                    setValueText(options[which].optionName)
                    // Runs after propRecord is set, because the rules are looked up by the new
                    // answer.
                    applyDependants(item)
                    dialog.dismiss()
                }.show()
            }
        })
    }

    private fun multipleSelect(item: TemplatePropertyModel): TextSelectView = selectRow(item).apply {
        val options = item.options.orEmpty()
        // propRecord holds option keys joined by commas, and empty pieces are dropped: "" gives no
        // keys, and "a,,b" gives a and b.
        fun chosen() = item.propRecord.split(",").filter { it.isNotEmpty() }
        setValueText(options.filter { it.optionKey in chosen() }.joinToString(",") { it.optionName })
        setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                if (!isEdit || item.propNO in blocked) return
                // A fresh copy is made each time the dialog opens. The model only changes when the
                // positive button is pressed, so cancelling leaves the answer as it was.
                val checked = options.map { it.optionKey in chosen() }.toBooleanArray()
                AlertDialog.Builder(context)
                    .setMultiChoiceItems(options.map { it.optionName }.toTypedArray(), checked) { _, which, isChecked ->
                        checked[which] = isChecked
                    }
                    .setPositiveButton("确定") { dialog, _ ->
                        val picked = options.filterIndexed { i, _ -> checked[i] }
                        // Each option's isSelect follows the checks, alongside propRecord.
                        options.forEachIndexed { i, option -> option.isSelect = checked[i] }
                        // Keys are joined in option order, not in the order they were ticked:
                        // ticking c, then a, gives "a,c".
                        item.propRecord = picked.joinToString(",") { it.optionKey }
                        setValueText(picked.joinToString(",") { it.optionName })
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        })
    }

    /**
     * propDescription of a single choice maps each option key to the propNOs its answer allows
     * ({"1": ["2.1", "2.2"], "0": []}): every propNO named under any key is a dependant, and those
     * the current answer does not list are emptied and switched off.
     */
    private fun applyDependants(item: TemplatePropertyModel) {
        // With no rules text, this choice controls no rows.
        if (item.propDescription.isEmpty()) return
        val rules = try {
            JSONObject(item.propDescription)
        } catch (e: Exception) {
            // Text that is not a JSON object leaves every row as it is.
            return
        }
        val dependants = mutableSetOf<String>()
        rules.keys().forEach { key ->
            val list = rules.optJSONArray(key) ?: return@forEach
            // Entries are trimmed, so " 2.1" and "2.1" name the same row.
            for (i in 0 until list.length()) dependants += list.getString(i).trim()
        }
        // The current answer's key picks the allowed list. An unanswered choice, or a key with no
        // entry, allows nothing and so switches every dependant off.
        val allowed = rules.optJSONArray(item.propRecord)?.let { list ->
            (0 until list.length()).map { list.getString(it).trim() }
        }.orEmpty()
        // A choice never switches itself off, even if it names its own propNO. Example with rules
        // {"1": ["2.1","2.2"], "0": ["2.3"]} and answer "0": 2.3 stays on, while 2.1 and 2.2 are
        // blocked and emptied.
        for (no in dependants - item.propNO) {
            val on = no in allowed
            if (on) blocked -= no else blocked += no
            // A propNO with no row still enters or leaves blocked, but nothing else happens to it.
            val dependant = props[no] ?: continue
            when (val view = views[no]) {
                is TextSelectView -> {
                    // Switching a row off clears its saved answer; switching it back on does not
                    // bring that answer back.
                    if (!on) dependant.propRecord = ""
                    // A select view is switched without regard to isEdit, because its click
                    // handler checks isEdit itself.
                    view.setEnabledStatus(on)
                    // Redisplays the answer, which may now be cleared, so a switched-off row shows
                    // empty.
                    view.setValueText(dependant.options?.firstOrNull { it.optionKey == dependant.propRecord }?.optionName ?: "")
                }
                is TextInputView -> {
                    // A text or score row that is switched off loses its text.
                    if (!on) {
                        if (dependant.propertiesTypeCode == "A") dependant.customTextRecord = "" else dependant.propRecord = ""
                    }
                    // The field is editable only when the row is switched on and the fragment is
                    // in edit mode.
                    view.setEnabledStatus(on && isEdit)
                    view.setContentText(if (dependant.propertiesTypeCode == "A") dependant.customTextRecord else dependant.propRecord)
                }
            }
            // The own-words input of a choice row follows the same on or off state as its choice.
            customViews[no]?.let { view ->
                if (!on) dependant.customTextRecord = ""
                view.setEnabledStatus(on && isEdit)
                view.setContentText(dependant.customTextRecord)
            }
        }
    }

    companion object {
        const val ARGS_EDIT = "isEdit"

        /**
         * model may be null, in which case initialize builds nothing.
         */
        fun createFragment(model: TemplateResponseModel?, isEdit: Boolean): TemplateFragment {
            return TemplateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TemplateResponseModel.MODEL_KEY, model)
                    putBoolean(ARGS_EDIT, isEdit)
                }
            }
        }
    }
}
