/*
 * Builds a vertical questionnaire form from a TemplateResponseModel and writes each answer back
 * into its TemplatePropertyModel as the user edits. init walks primary directories, then secondary
 * directories, then properties. It adds a title row for each named directory and a select or input
 * widget for each property, and registers every widget and model in two maps keyed by propNO. The
 * dependency pass needs those maps filled first: it reads each single-select's JSON
 * propDescription, then disables and clears the child questions its current answer does not allow,
 * and records them in notSelectItem. The edit pass runs last so it can consult notSelectItem; the
 * dependency pass runs again after each single-select choice, and every run ends by calling the
 * optional block callback.
 */
package com.dorlarex.riskctrl.risk_report.freightTransport

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.ArraySet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.utils.EtInputFilters
import com.dorlarex.model.response.template.TemplateDirectoryModel
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel
import com.dorlarex.riskctrl.R
import org.json.JSONObject

/**
 * Starts with no children; init adds every view and appends without removing earlier children.
 */
class TemplateLayout(
    var myContext: Context
) : LinearLayoutCompat(myContext, null) {

    /**
     * propNOs currently disabled by a parent single-select's answer; select click handlers return
     * early for these, and the edit pass keeps their inputs disabled.
     */
    var notSelectItem: MutableSet<String> = ArraySet()
    /**
     * Maps propNO to the widget registered last for it, so for a select with customText this is
     * the custom input view, whose tag holds the select view.
     */
    var mapIndexView: MutableMap<String, View> = ArrayMap()
    /**
     * Maps propNO to the property model whose propRecord and customTextRecord the widgets write
     * into.
     */
    var mapIndexModel: MutableMap<String, TemplatePropertyModel> = ArrayMap()

    /**
     * Called with the single-select model at the end of every dependency pass, both during init
     * and after each user choice.
     */
    var block:((TemplatePropertyModel) -> Unit)? = null

    /**
     * Does nothing for a null model; isEdit decides whether inputs stay editable once the form is
     * built.
     */
    fun init(model: TemplateResponseModel?,isEdit:Boolean) {
        model?.let { modelData ->
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Only the directory title rows use these margins; property widgets get their own
            // margin-free params in createProperties.
            lp.setMargins(
                resources.getDimension(R.dimen.widget_size_10).toInt(),
                resources.getDimension(R.dimen.widget_size_5).toInt(),
                resources.getDimension(R.dimen.widget_size_10).toInt(),
                resources.getDimension(R.dimen.widget_size_5).toInt()
            )
            orientation = VERTICAL
            // Must run before the loop below, because the dependency pass looks up child widgets
            // in mapIndexView and mapIndexModel.
            createPrimaryDirectory(modelData.primaryDirectory, lp)
            (modelData.primaryDirectory ?: mutableListOf()).forEach { itemFirst ->
                (itemFirst.secondaryDirectory ?: mutableListOf()).forEach { itemSecond ->
                    (itemSecond.properties ?: mutableListOf()).forEach { itemThree ->
                        if (itemThree.propertiesTypeCode == "A" && itemThree.propertiesTypeChildCode == "A") {
                            setViewStatusBySelectData(itemThree)
                        }
                    }
                }
            }
            // Runs last so that inputs the dependency pass disabled stay disabled even in edit
            // mode.
            setXmlLayoutEditEnableComponents(this,isEdit)
        }
    }


    /**
     * Empties both stored answers on every registered model and the displayed text of every mapped
     * widget; enabled states and notSelectItem are left as they are.
     */
    fun clearData(){
        mapIndexModel.forEach {
            it.value.propRecord = ""
            it.value.customTextRecord = ""
        }

        // For a select with customText the mapped widget is its input view, so this loop reaches
        // the input rather than the select.
        mapIndexView.forEach {
            when(it.value){
                is TextSelectView -> {
                    (it.value as TextSelectView).setValueText("")
                }
                is TextInputView -> {
                    (it.value as TextInputView).setContentText("")
                }
            }

        }
    }

    /**
     * A named directory gets a title such as "1 Cargo" from itemOrder "1" and itemName "Cargo".
     */
    private fun createPrimaryDirectory(
        primaryDirectory: List<TemplateDirectoryModel>?,
        lp: LayoutParams
    ) {
        primaryDirectory?.forEach {
            if (!TextUtils.isEmpty(it.itemName)) {
                val title =
                    TextView(myContext).apply {
                        text = "${it.itemOrder} ${it.itemName}"
                        setTextAppearance(R.style.style_textview_title)
                    }
                addView(title, lp)
            }
            // Secondary directories are built even when the primary name is empty and no title was
            // added.
            createSecondaryDirectory(it.secondaryDirectory, lp, it.itemOrder)
        }
    }

    /**
     * Titles are indented and numbered from both levels, so parent "1", child "2" and name "Seal"
     * give "  1.2 Seal".
     */
    private fun createSecondaryDirectory(
        secondaryDirectory: List<TemplateDirectoryModel>?,
        lp: LayoutParams, parentItemOrder: String
    ) {
        secondaryDirectory?.forEach {
            if (!TextUtils.isEmpty(it.itemName)) {
                val title =
                    TextView(myContext).apply {
                        text = "  $parentItemOrder.${it.itemOrder} ${it.itemName}"
                        setTextAppearance(R.style.style_textview_title)
                    }
                // Expects a non-empty properties list for every named directory, since the first
                // property is read without a check.
                if(it.properties!![0].options.isNullOrEmpty()){
                    addView(title, lp)
                }else if(!TextUtils.isEmpty(it.properties!![0].options!![0].evaluationStandard)){
                    val tv = TextView(myContext).apply {
                        text = "  评分标准"
                        setTextColor(myContext.resources.getColor(R.color.red))
                        // The dialog shows the evaluationStandard text of the first option of the
                        // first property, read again at click time.
                        setOnClickListener { v ->
                            val dialog = AlertDialog.Builder(myContext).setTitle("评分标准").setMessage(it.properties!![0].options!![0].evaluationStandard)
                                .setPositiveButton("确定", null).create()
                            dialog.show()
                        }
                    }
                    // Horizontal row so the link sits to the left of the title.
                    val ll = LinearLayoutCompat(myContext).apply {
                        orientation = LinearLayoutCompat.HORIZONTAL
                        addView(tv)
                        addView(title)
                    }
                    addView(ll,lp)
                }else{
                    addView(title, lp)
                }
            }
            // Properties are added even when the directory has no name.
            createProperties(it.properties)
        }
    }

    /**
     * Each type maps to one widget, registered under propNO; any code other than A, B or D adds no
     * widget and leaves the maps unchanged.
     */
    private fun createProperties(properties: List<TemplatePropertyModel>?) {
        val lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        properties?.forEach { item ->
            when (item.propertiesTypeCode) {
                // 单选与多选
                "A" -> {
                    // Child code A means single choice; any other child code under A builds a
                    // multiple choice.
                    if (item.propertiesTypeChildCode == "A") {
                        createSingleSelect(item).also {
                            setAssociationProperty(item, it)
                            addView(it, lp)
                        }
                    } else {
                        createMultipleSelect(item).also {
                            setAssociationProperty(item, it)
                            addView(it, lp)
                        }
                    }
                    // A select with customText also gets a free-text field right below it.
                    if (!TextUtils.isEmpty(item.customText)) {
                        createCustomerInputView(item).also {
                            // The tag must be read before setAssociationProperty replaces the map
                            // entry, because it is the only link from the input back to its
                            // select.
                            it.tag = mapIndexView[item.propNO]
                            setAssociationProperty(item, it)
                            addView(it, lp)
                        }
                    }
                }
                // 文本输入
                "B" -> {
                    // Types B and D both use an input view; createInputView adds numeric settings
                    // only for D.
                    createInputView(item).also {
                        setAssociationProperty(item, it)
                        addView(it, lp)
                    }
                }
                // 评分
                "D" -> {
                    createInputView(item).also {
                        setAssociationProperty(item, it)
                        addView(it, lp)
                    }
                }
            }
        }

    }

    /**
     * A duplicate propNO overwrites the earlier entry in both maps.
     */
    private fun setAssociationProperty(item: TemplatePropertyModel, it: View) {
        mapIndexView[item.propNO] = it
        mapIndexModel[item.propNO] = item
    }

    /**
     * propDescription maps option keys to arrays of child propNOs. Every listed child not under
     * the current answer's key is disabled and cleared, and every child under it is re-enabled
     * with its stored value.
     */
    private fun setViewStatusBySelectData(item: TemplatePropertyModel) {
        try {
            if (item.propDescription.isNotEmpty()) {
                val jsob = JSONObject(item.propDescription)
                val childNoList = mutableListOf<String>()
                val keys = jsob.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Keys whose value is not a JSON array contribute no children.
                    val oja = jsob.optJSONArray(key) ?: continue
                    for (i in 0 until oja.length()) {
                        childNoList.add(oja[i].toString().trim())
                    }
                }

                // The current answer is used as a key; an empty or unknown answer gives no array,
                // so every listed child is disabled.
                val ja = jsob.optJSONArray(item.propRecord)
                val canSelectList = mutableListOf<String>()
                ja?.let {
                    for (i in 0 until it.length()) {
                        canSelectList.add(it[i].toString().trim())
                    }
                }

                // With {"1":["2.1","2.2"],"2":["2.3"]} and answer "1", children 2.1, 2.2 and 2.3
                // are checked; 2.3 is disabled and cleared, while 2.1 and 2.2 are re-enabled.
                for (childNo in childNoList) {
                    // The select itself is never disabled, even if it appears in its own lists.
                    if (childNo != item.propNO && !canSelectList.contains(childNo.trim())) {
                        notSelectItem.add(childNo)
                        val view = mapIndexView[childNo]
                        if (view is TextSelectView) {
                            mapIndexModel[childNo]?.propRecord = ""
                            view.setEnabledStatus(false)
                            view.setValueText("")
                        } else if (view is TextInputView) {
                            // A type-A model behind an input view means the custom text field of a
                            // select, so both answers are cleared and the select found through the
                            // tag is disabled too.
                            if (mapIndexModel[childNo]?.propertiesTypeCode == "A") {
                                mapIndexModel[childNo]?.customTextRecord = ""
                                mapIndexModel[childNo]?.propRecord = ""
                                (view.tag as? TextSelectView)?.let {
                                    it.setEnabledStatus(false)
                                    it.setValueText("")
                                }
                            } else {
                                mapIndexModel[childNo]?.propRecord = ""
                            }
                            view.setEnabledStatus(false)
                            view.setContentText("")
                        }
                    } else {
                        // Allowed children leave notSelectItem so their click handlers and inputs
                        // work again.
                        notSelectItem.remove(childNo)
                        val view = mapIndexView[childNo]
                        if (view is TextSelectView) {
                            val optionsList = mapIndexModel[childNo]?.options ?: mutableListOf()
                            for (optionsChildItem in optionsList) {
                                view.setEnabledStatus(true)
                                // Shows the name of the option whose key equals the stored answer.
                                if (optionsChildItem.optionKey == mapIndexModel[childNo]?.propRecord) {
                                    view.setValueText(optionsChildItem.optionName)
                                    break
                                }
                            }
                        } else if (view is TextInputView) {
                            view.setEnabledStatus(true)
                            mapIndexModel[childNo]?.let { model ->
                                if (model.propertiesTypeCode == "A") {
                                    // Custom text fields restore customTextRecord and re-enable
                                    // the select they belong to; other inputs restore propRecord.
                                    view.setContentText(mapIndexModel[childNo]?.customTextRecord)
                                    (view.tag as? TextSelectView)?.setEnabledStatus(true)
                                } else {
                                    view.setContentText(mapIndexModel[childNo]?.propRecord)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A parse failure is only logged; children already handled before the failure keep
            // their new state.
            Log.e("zmc-test", "init: " + item.propNO + " \n " + e)
        }
        // Reached even after a caught exception.
        block?.invoke(item)
    }

    /**
     * The shown value starts as the name of the option whose key equals propRecord; picking an
     * option stores its key and reruns the dependency pass.
     */
    private fun createSingleSelect(item: TemplatePropertyModel): TextSelectView {
        return TextSelectView(myContext).apply {
            setTitleText("${item.propNO} ${item.propName}")
            showSelectImageView()

            if (item.important == "1") {
                getTvMust()?.visibility = VISIBLE
            } else {
                getTvMust()?.visibility = GONE
            }
            // options must be non-null here because its size is force-unwrapped.
            val singleTitleItems: Array<String?> = Array(item.options?.size!!) { null }
            item.options?.forEachIndexed { index, output ->
                singleTitleItems[index] = output.optionName
                if (output.optionKey == item.propRecord) {
                    setValueText(output.optionName)
                }
            }
            setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
                override fun onItemClick() {
                    // Children disabled by a parent's answer ignore clicks.
                    if (notSelectItem.contains(item.propNO)) {
                        return
                    }
                    val dialogBuilder = AlertDialog.Builder(myContext)
                    // Stays -1 when no option matches propRecord, so the dialog opens with nothing
                    // checked.
                    var selectIndex = -1
                    item.options?.forEachIndexed { index, output ->
                        if (item.propRecord == output.optionKey) {
                            selectIndex = index
                        }
                    }
                    dialogBuilder.setSingleChoiceItems(
                        singleTitleItems,
                        selectIndex
                    ) { dialog, which ->
                        item.propRecord = item.options!![which].optionKey
                        setValueText(item.options!![which].optionName)
                        // Reapplies the dependency rules for the newly chosen key before the
                        // dialog closes.
                        setViewStatusBySelectData(item)
                        dialog.dismiss()
                    }
                    dialogBuilder.show()
                }
            })
        }
    }

    /**
     * Answers are stored as comma-joined option keys, with the option names shown the same way.
     */
    private fun createMultipleSelect(item: TemplatePropertyModel): TextSelectView {
        return TextSelectView(myContext).apply {
            setTitleText("${item.propNO} ${item.propName}")
            showSelectImageView()
            if (item.important == "1") {
                getTvMust()?.visibility = VISIBLE
            } else {
                getTvMust()?.visibility = GONE
            }
            val sbCode = StringBuffer()
            val sb = StringBuffer()
            item.options?.forEach { output ->
                if (item.propRecord.split(",").contains(output.optionKey)) {
                    sb.append("${output.optionName},")
                    output.isSelect = true
                }
            }
            if (sb.isNotEmpty()) {
                // Drops the trailing comma left by the loop.
                sb.deleteCharAt(sb.length - 1)
            }

            setValueText(sb.toString())

            val multipleTitleItems: Array<String?> = Array(item.options?.size!!) { null }
            item.options?.forEachIndexed { index, output ->
                multipleTitleItems[index] = output.optionName
            }
            setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
                override fun onItemClick() {
                    if (notSelectItem.contains(item.propNO)) {
                        return
                    }
                    // Builds the checked states from the isSelect flags at the moment the dialog
                    // opens.
                    val selectList =
                            (item.options ?: mutableListOf()).map { output ->
                                return@map output.isSelect
                            }

                    val dialogBuilder = AlertDialog.Builder(myContext)
                    // Each toggle writes straight into the option's isSelect flag; propRecord
                    // changes only on confirm.
                    dialogBuilder.setMultiChoiceItems(
                            multipleTitleItems,
                            selectList.toBooleanArray()
                    ) { dialog, which, isChecked ->
                        item.options!![which].isSelect = isChecked
                    }

                    // Rebuilds both the key list and the name list from the isSelect flags.
                    dialogBuilder.setPositiveButton("确定") { dialog, _ ->
                        sbCode.setLength(0)
                        sb.setLength(0)
                        item.options?.forEach { output1 ->
                            if (output1.isSelect) {
                                sbCode.append("${output1.optionKey},")
                                sb.append("${output1.optionName},")
                            }
                        }
                        // Both buffers gain an entry for the same options, so both are trimmed
                        // together.
                        if (sbCode.isNotEmpty()) {
                            sbCode.deleteCharAt(sbCode.length - 1)
                            sb.deleteCharAt(sb.length - 1)
                        }
                        item.propRecord = sbCode.toString()

                        setValueText(sb.toString())
                        dialog.dismiss()
                    }
                    dialogBuilder.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    dialogBuilder.show()
                }
            })
        }
    }

    /**
     * Edits customTextRecord, not propRecord, and never shows the required marker.
     */
    private fun createCustomerInputView(item: TemplatePropertyModel): TextInputView {
        return TextInputView(myContext).apply {
            setTitleText("${item.propNO} ${item.customText}")
            setContentText(item.customTextRecord)
            getTvMust()?.visibility = GONE
            getEtContent()?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the model in step with every edit; a null Editable stores an empty
                    // string.
                    item.customTextRecord = s?.toString() ?: ""
                }
            })
        }
    }

    /**
     * Edits propRecord directly; the watcher is added after the initial text is set.
     */
    private fun createInputView(item: TemplatePropertyModel): TextInputView {
        return TextInputView(myContext).apply {
            setTitleText("${item.propNO} ${item.propName}")
            setContentText(item.propRecord)

            if (item.important == "1") {
                getTvMust()?.visibility = VISIBLE
            } else {
                getTvMust()?.visibility = GONE
            }
            // Scores take decimal numbers, limited through EtInputFilters by the first option's
            // totalScore, so options must be non-empty for type D.
            if (item.propertiesTypeCode == "D"){
                getEtContent()?.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                val valueFilter = EtInputFilters(1)
                valueFilter.setMaxNum(0,item.options!![0].totalScore, 1)
                getEtContent()?.setFilters(arrayOf(valueFilter))
                setContentHint("总分${item.options!![0].totalScore}分,请按评估标准自行评分")
            }
            getEtContent()?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps propRecord in step with every edit of the field.
                    item.propRecord = s?.toString() ?: ""
                }
            })
        }
    }

    /**
     * Visits only the direct children of layout, so the horizontal link-and-title rows are not
     * inspected.
     */
    fun setXmlLayoutEditEnableComponents(layout: LinearLayoutCompat, isEdit: Boolean) {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is TextInputView) {
                // Finds this widget's propNO by identity in mapIndexView and enables it only when
                // editing and that propNO is not in notSelectItem.
                child.getEtContent()?.setEnabled(isEdit && mapIndexView.none { it.value === child && notSelectItem.contains(it.key) })
            }
            // In read-only mode, direct children that are AppCompatTextView instances are hidden.
            if (child is AppCompatTextView && !isEdit) {
                child.visibility = View.GONE
            }
            // Clearing the listener stops selects from opening their choice dialogs in read-only
            // mode.
            if (child is TextSelectView && !isEdit) {
                child.setOnItemOnClickListener(null)
            }
        }
    }



}
