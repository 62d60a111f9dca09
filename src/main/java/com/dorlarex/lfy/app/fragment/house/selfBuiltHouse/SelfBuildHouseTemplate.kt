/*
 * Builds a scrollable-style vertical form of inspection questions from a template model and keeps
 * each question's answer in its property model as the user edits. init turns directories into
 * title rows and properties into choice pickers or text and number boxes, registering each view
 * and model by question number (propNO). It then replays saved answers, applies edit or preview
 * mode, and computes hazard statuses. Choosing a single-choice option can disable and clear other
 * questions named in its propDescription JSON, and those questions are kept in notSelectItem so
 * their pickers refuse to open. After each choice, a hazard status code is derived from the
 * previous answer (hisRecord) and the current one (propRecord), and its label is shown.
 */
package com.dorlarex.lfy.app.fragment.house.selfBuiltHouse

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
import com.dorlarex.app.lfy.R
import com.dorlarex.components.view.TextInputView
import com.dorlarex.components.view.TextSelectView
import com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceImageOperateDialog
import com.dorlarex.lfy.app.utils.EtInputFilters
import com.dorlarex.model.response.template.TemplateDirectoryModel
import com.dorlarex.model.response.template.TemplateOptionModel
import com.dorlarex.model.response.template.TemplatePropertyModel
import com.dorlarex.model.response.template.TemplateResponseModel
import org.json.JSONObject

class SelfBuildHouseTemplate(var myContext: Context) : LinearLayoutCompat(myContext, null) {
    /**
     * Keys are propNO values. Only setViewStatusBySelectData adds or removes them. The pickers
     * return early for members, and setXmlLayoutEditEnableComponents disables member text boxes.
     */
    var notSelectItem: MutableSet<String> = ArraySet<String>()//被其他题目管理的题目列表
    /**
     * For a choice that has custom text, the entry ends up pointing at the text box, because
     * createProperties registers the same propNO a second time.
     */
    var mapIndexView: MutableMap<String, View> = ArrayMap<String, View>()//用于将题号对应组件
    var mapIndexModel: MutableMap<String, TemplatePropertyModel> = ArrayMap<String, TemplatePropertyModel>()//用于将题号对应Model
    /**
     * Called at the end of every setViewStatusBySelectData run with the controlling question, even
     * when its JSON failed to parse.
     */
    var block: ((TemplatePropertyModel) -> Unit)? = null
    /**
     * Must be assigned from outside. While it is null, the photo action on select views does
     * nothing.
     */
    var imageDialog: DeviceImageOperateDialog? = null
    var taskId: String = ""
    /**
     * Keys are hiddenDangerStatus codes. An empty or unknown code is shown as empty text.
     */
    private val statusMap = mapOf("0" to "新增", "1" to "正常", "2" to "发展", "3" to "保持")
    /**
     * A null model builds nothing and skips the edit-mode pass, but taskId is still stored. The
     * order of steps matters: all views are built first so both maps are complete, then saved jump
     * rules and statuses are replayed in template order, so a later controller can re-enable or
     * disable what an earlier one changed.
     */
    fun init(model: TemplateResponseModel?, isEdit: Boolean, taskId: String) {
        this.taskId = taskId
        model?.let {
            val childParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val margee10 = resources.getDimension(R.dimen.widget_size_10).toInt()
            val margee5 = resources.getDimension(R.dimen.widget_size_5).toInt()
            childParams.setMargins(margee10, margee5, margee10, margee5)
            orientation = VERTICAL
            // The same margin params object is shared by every directory title and grading row.
            createPrimaryDirectory(model?.primaryDirectory, childParams)
            //用于还原已保存数据
            model.primaryDirectory?.forEach {
                it.secondaryDirectory?.forEach {
                    it.properties?.forEach {
                        // Only single-choice questions carry jump rules in propDescription.
                        if (it.propertiesTypeCode == "A" && it.propertiesTypeChildCode == "A")
                            setViewStatusBySelectData(it)
                        // A choice with custom text is mapped to its text box, which holds the
                        // choice's select view as its tag.
                        val ob = mapIndexView[it.propNO]?.let { view -> view.tag as? TextSelectView ?: view }
                        if (ob?.let {
                                it is TextSelectView
                            } == true) {
                            // isFirst copies the saved propRecord into hisRecord, so the restored
                            // answer becomes the baseline for later transitions. Calling init
                            // again re-copies it. isEdit is passed through so preview only
                            // displays stored statuses.
                            setSelectStatus(ob as TextSelectView, it, true, isEdit)
                        }
                    }
                }
            }
            // Runs after the replay so notSelectItem is already filled when deciding which text
            // boxes stay enabled.
            setXmlLayoutEditEnableComponents(this, isEdit)
        }
    }

    /**
     * 清除数据
     */
    fun clearData() {
        // Only the two record fields are reset. hisRecord, hiddenDangerStatus, option isSelect
        // flags and notSelectItem keep their values.
        mapIndexModel.forEach{
            it.value.propRecord=""
            it.value.customTextRecord=""
        }
        // Views are reset by their type. Views of any other type are left as they are.
        mapIndexView.forEach{
            val view=it.value
            if(view is TextSelectView){
                view.setValueText("")
            }else if(view is TextInputView){
                view.setContentText("")
            }
        }
    }

    /**
     * 生成一级目录
     */
    private fun createPrimaryDirectory(
        primaryDirectory: List<TemplateDirectoryModel>?,
        childParams: LayoutParams,
    ) {
        // An empty primary name adds no title, but its secondary directories are still built.
        primaryDirectory?.forEach {
            //添加一级目录
            if (!TextUtils.isEmpty(it.itemName)) {//目录不为空
                val tvTitle = TextView(myContext)
                tvTitle.text = it.itemName
                tvTitle.setTextAppearance(R.style.style_textview_title)
                addView(tvTitle, childParams)
            }
            // The primary itemOrder is used in the secondary numbering. For example, primary "2"
            // and secondary "3" with name N gives the title "  2.3 N".
            createSecondaryDirectory(it.secondaryDirectory, childParams, it.itemOrder)
        }
    }

    /**
     * 生成二级目录
     */
    private fun createSecondaryDirectory(
        secondaryDirectory: List<TemplateDirectoryModel>?,
        childParams: LayoutParams,
        parentItemOrder: String,
    ) {
        secondaryDirectory?.forEach {
            // As with primaries, an empty name only drops the title row. The properties below are
            // still created.
            if (!TextUtils.isEmpty(it.itemName)) {
                val tvTitle = TextView(myContext)
                tvTitle.text = "  ${parentItemOrder}.${it.itemOrder} ${it.itemName}"
                tvTitle.setTextAppearance(R.style.style_textview_title)
                // The grading link appears only when the first option of the first property
                // carries an evaluationStandard.
                if (!TextUtils.isEmpty(
                        it.properties?.firstOrNull()?.options?.firstOrNull()?.evaluationStandard
                    )
                ) {
                    // The link is placed before the title in a horizontal row, and that row takes
                    // the margins instead of the title.
                    val tvGrading = TextView(myContext)
                    tvGrading.text = "  评分标准"
                    tvGrading.setTextColor(resources.getColor(R.color.red))
                    // The lambda parameter is ignored. `it` here is the secondary directory
                    // captured from the loop, so the dialog shows that directory's first standard.
                    tvGrading.setOnClickListener { _ ->
                        AlertDialog.Builder(myContext).setTitle("评分标准")
                            .setMessage((it.properties!![0].options!![0].evaluationStandard))
                            .setPositiveButton("确定",null).create().show()
                    }
                    val ll = LinearLayoutCompat(myContext)
                    ll.orientation = HORIZONTAL
                    ll.addView(tvGrading)
                    ll.addView(tvTitle)
                    addView(ll, childParams)
                } else {
                    addView(tvTitle, childParams)
                }
            }
            // Properties are appended directly to this layout, so every question sits in one flat
            // list of children.
            createProperties(it.properties)
        }

    }

    /**
     * 生成属性字段
     */
    private fun createProperties(properties: List<TemplatePropertyModel>?) {
        // Fresh params without margins, so question rows are full width and flush, unlike the
        // titles.
        val childParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        properties?.forEach {
            (when (it.propertiesTypeCode) {
                "A" -> {//选择
                    // The choice branch adds its own views and yields null, so the shared addView
                    // at the end does not add them a second time.
                    if (it.propertiesTypeChildCode == "A") {//单选
                        val view = createSingleSelect(it)
                        setAssociationProperty(it, view)
                        addView(view, childParams)
                    } else {//多选
                        val view = createMultipleSelect(it)
                        setAssociationProperty(it, view)
                        addView(view, childParams)
                    }
                    // The text box comes right after its choice. Its tag is read from the map
                    // before the box replaces the select view there, so the tag holds the select
                    // view.
                    if (!TextUtils.isEmpty(it.customText)) {//自定义文本
                        val view = createCustomerInputView(it)
                        view.tag = mapIndexView[it.propNO]
                        setAssociationProperty(it, view)
                        addView(view, childParams)
                    }
                    // Null here skips the trailing addView for choice questions.
                    null
                }
                "B" -> {//单行文本
                    // Single-line and number questions share createInputView, which tells them
                    // apart by propertiesTypeCode.
                    val edittext = createInputView(it)
                    setAssociationProperty(it, edittext)
                    edittext
                }
                "D" -> {//数字文本
                    val edittext = createInputView(it)
                    setAssociationProperty(it, edittext)
                    edittext
                }
                else -> null
            })?.let {
                addView(it, childParams)
            }
        }
    }

    /**
     * A second registration for the same propNO replaces the first, which is how custom-text boxes
     * take over their choice's entry.
     */
    private fun setAssociationProperty(
        it: TemplatePropertyModel,
        view: View,
    ) {
        mapIndexView[it.propNO] = view
        mapIndexModel[it.propNO] = it
    }

    /**
     * @param item 包含题下以及跳题集合的父题目
     */
    private fun setViewStatusBySelectData(item: TemplatePropertyModel) {
        // propDescription is a JSON object mapping option keys to arrays of propNOs that stay
        // active for that option. For example, with {"A":["2.2"],"B":["2.3","2.4"]} and propRecord
        // "B", 2.2 is cleared and disabled while 2.3 and 2.4 are re-enabled. An empty description
        // changes nothing but still fires block.
        try {
            if (item.propDescription.isNotEmpty()) {
                val jsob = JSONObject(item.propDescription)
                val ja = ArrayList<String>()
                val keysIt = jsob.keys()
                while (keysIt.hasNext()) {
                    val key = keysIt.next()
                    // Values that are not arrays are skipped, so only array entries count as
                    // controlled questions.
                    val oja = jsob.optJSONArray(key) ?: continue
                    for (i in 0 until oja.length()) {
                        ja.add(oja[i].toString().trim())
                    }
                }

                // With no array under the current record, such as when nothing is chosen, every
                // listed question is treated as not selected.
                val ss = jsob.optJSONArray(item.propRecord)
                val selectStringArray = ArrayList<String>()
                if (ss != null)
                    for (i in 0 until ss.length()) {
                        selectStringArray.add(ss[i].toString().trim())
                    }

                ja.forEach {
                    // The controller's own number is never disabled, even if it appears in one of
                    // its own arrays.
                    if (it != item.propNO && !selectStringArray.contains(it.trim())) {//不再包含此项
                        // notSelectItem is a set, so a question listed under several keys is
                        // stored once.
                        notSelectItem.add(it)
                        when (val ob = mapIndexView[it]) {
                            is TextSelectView -> {
                                val beseModel = mapIndexModel[it]
                                // The model is cleared as well as the view, so an answer to a
                                // hidden question is not kept.
                                beseModel?.propRecord = ""
                                ob.setEnabledStatus(false)
                                ob.setValueText("")
                            }
                            is TextInputView -> {
                                mapIndexModel[it]?.let { model ->
                                    if (model.propertiesTypeCode == "A") {
                                        // For choice questions the TextInputView is the extra
                                        // custom-text box; the choice it follows (its tag) is
                                        // cleared and disabled with it. For text questions it is
                                        // propRecord.
                                        mapIndexModel[it]?.customTextRecord = ""
                                        mapIndexModel[it]?.propRecord = ""
                                        (ob.tag as? TextSelectView)?.let { select ->
                                            select.setEnabledStatus(false)
                                            select.setValueText("")
                                        }
                                    } else {
                                        mapIndexModel[it]?.propRecord = ""
                                    }
                                }
                                // The text box is disabled and emptied for both choice and text
                                // questions.
                                ob.setEnabledStatus(false)
                                ob.setContentText("")
                            }
                        }

                    } else {
                        // Re-enabled questions show what is in their models. Questions cleared by
                        // an earlier rule therefore come back empty, while untouched ones show
                        // their saved answers.
                        notSelectItem.remove(it)
                        when (val ob = mapIndexView[it]) {
                            is TextSelectView -> {
                                val beseModel = mapIndexModel[it]
                                for (option in beseModel?.options.orEmpty()) {
                                    ob.setEnabledStatus(true)
                                    // The displayed name is found by matching the stored record
                                    // against each option key.
                                    if (option.optionKey == mapIndexModel[it]?.propRecord) {
                                        ob.setValueText(option.optionName)
                                        break
                                    }
                                }

                            }
                            is TextInputView -> {
                                ob.setEnabledStatus(true)
                                mapIndexModel[it]?.let { model ->
                                    if (model.propertiesTypeCode == "A") {//自定义文本字段
                                        // A custom-text box gets its own customTextRecord back,
                                        // and the choice it belongs to is re-enabled through the
                                        // tag.
                                        ob.setContentText(mapIndexModel[it]?.customTextRecord)
                                        (ob.tag as? TextSelectView)?.setEnabledStatus(true)
                                    } else {
                                        ob.setContentText(mapIndexModel[it]?.propRecord)
                                    }

                                }
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Malformed JSON is only logged. Questions handled before the exception keep their
            // changes.
            Log.e("template-test", "init: ${item.propNO} \n $e")
        }
        // Runs whether or not the JSON step succeeded.
        block?.invoke(item)
    }

    /**
     * 设置安全隐患状态
     */
    private fun setSelectStatus(
        ob: TextSelectView,
        data: TemplatePropertyModel,
        isFirst: Boolean = false,
        isEdit: Boolean = true,
    ) {

        // hisRecord is overwritten only when restoring. Taps pass false, so the saved baseline
        // survives later edits.
        if (isFirst) {
            data.hisRecord = data.propRecord
        }
        // Questions whose haveStatus is not "1" get no status text and no status code change.
        if (data.haveStatus == "1") {
            if (!isEdit) {
                // In preview, nothing is recomputed. Groups 4 and 5 show the stored status only on
                // numbers ending in ".1", and every other group shows it on each question.
                if (data.propNO.startsWith("4.") || data.propNO.startsWith("5.")) {//预览-风险巡检
                    if (data.propNO.endsWith(".1")) {//总分
                        ob.setTvStatus(statusMap[data.hiddenDangerStatus] ?: "")
                    }
                } else {//预览-其他
                    ob.setTvStatus(statusMap[data.hiddenDangerStatus] ?: "")
                }
            } else {//编辑
                // Groups 2 and 3 use a transition table: first inspection A gives "0" and B gives
                // "1"; A to A gives "3", A to B "1", B to A "2", and B to B "1". For example,
                // hisRecord "B" and propRecord "A" give "2", shown as statusMap["2"].
                if (data.propNO.startsWith("2.") || data.propNO.startsWith("3.")) {//非风险巡检
                    //计算隐患状态
                    if (data.hisRecord.isEmpty()) {//首次巡检
                        if (data.propRecord == "A") {//合格
                            data.hiddenDangerStatus = "0"
                        } else if (data.propRecord == "B") {//不合格
                            data.hiddenDangerStatus = "1"
                        } else {
                            // Any other record, including a comma-joined multiple-choice value
                            // such as "A,B", sets an empty status.
                            data.hiddenDangerStatus = ""
                        }
                    } else if (data.hisRecord == "A" && data.propRecord == "A") {//合格->合格
                        data.hiddenDangerStatus = "3"
                    } else if (data.hisRecord == "A" && data.propRecord == "B") {//合格->不合格
                        data.hiddenDangerStatus = "1"
                    } else if (data.hisRecord == "B" && data.propRecord == "A") {//不合格->合格
                        data.hiddenDangerStatus = "2"
                    } else if (data.hisRecord == "B" && data.propRecord == "B") {//不合格->不合格
                        data.hiddenDangerStatus = "1"
                    } else {
                        data.hiddenDangerStatus = ""
                    }
                    ob.setTvStatus(statusMap[data.hiddenDangerStatus] ?: "")
                } else if (data.propNO.startsWith("4.") || data.propNO.startsWith("5.")) {//风险巡检
                    // Summary questions of groups 4 and 5 use their own table: first inspection A
                    // gives "1" and B gives "0"; A to A gives "1", A to B "2", and B to A "1". B
                    // to B is derived from the sub-questions.
                    if (data.propNO.endsWith(".1")) {//总分
                        //计算总分隐患状态
                        if (data.hisRecord.isEmpty()) {//首次巡检
                            if (data.propRecord == "A") {
                                data.hiddenDangerStatus = "1"
                            } else if (data.propRecord == "B") {
                                //设置新增状态
                                data.hiddenDangerStatus = "0"
                            } else {
                                data.hiddenDangerStatus = ""
                            }
                        } else if (data.hisRecord == "A" && data.propRecord == "A") {
                            data.hiddenDangerStatus = "1"
                        } else if (data.hisRecord == "A" && data.propRecord == "B") {
                            data.hiddenDangerStatus = "2"
                        } else if (data.hisRecord == "B" && data.propRecord == "A") {
                            data.hiddenDangerStatus = "1"
                        } else if (data.hisRecord == "B" && data.propRecord == "B") {
                            //计算同组小题的最高隐患等级
                            val list = ArrayList<TemplatePropertyModel>()
                            mapIndexModel.forEach {
                                // The first two characters form the group prefix. For "4.1" this
                                // is "4.", so every other question in group 4 is collected.
                                if (it.key.startsWith(data.propNO.substring(0, 2)) && it.key != data.propNO) {
                                    list.add(it.value)
                                }
                            }
                            // maxOld is the highest hidDangerLevel among group questions with a
                            // previous answer, and maxNew the highest among those with a current
                            // answer. A null level counts as "0", and the levels must be integer
                            // text for toInt.
                            var maxNew = "0"
                            var maxOld = "0"
                            list.forEach {
                                if (it.hisRecord.isNotEmpty()) {
                                    val num = it.hidDangerLevel ?: "0"
                                    if (num.toInt() > maxOld.toInt()) {
                                        maxOld = num
                                    }
                                }
                                if (it.propRecord.isNotEmpty()) {
                                    val num = it.hidDangerLevel ?: "0"
                                    if (num.toInt() > maxNew.toInt()) {
                                        maxNew = num
                                    }
                                }
                            }
                            // Only old 1 rising to new 2 gives "2". Every other pair gives "3",
                            // for example old 2 and new 2, or old 0 and new 1.
                            data.hiddenDangerStatus = if (maxNew == "2" && maxOld == "1") "2" else "3"
                        } else {
                            data.hiddenDangerStatus = ""
                        }
                        ob.setTvStatus(statusMap[data.hiddenDangerStatus] ?: "")
                    } else {//任意小题

                        //根据小题更新总分题的隐患状态
                        val index = "${data.propNO.substring(0, 2)}1"
                        // A sub-question such as "4.3" maps to its summary "4.1". The sub-question
                        // gets no status of its own; it only refreshes the summary.
                        var totalModel: TemplatePropertyModel? = null
                        val list = ArrayList<TemplatePropertyModel>()
                        // The list holds every other member of the group, including the question
                        // being edited, so its new answer is counted.
                        mapIndexModel.forEach {
                            if (it.key == index) {
                                totalModel = it.value
                            } else if (it.key.startsWith(data.propNO.substring(0, 2)) && it.key != index) {
                                list.add(it.value)
                            }
                        }
                        if (totalModel is TemplatePropertyModel) {
                            // The summary is recomputed only when its previous and current answers
                            // are both "B", using the same rule as the summary branch above.
                            if (totalModel!!.hisRecord == "B" && totalModel!!.propRecord == "B") {
                                //计算隐患等级
                                var maxNew = "0"
                                var maxOld = "0"
                                list.forEach {
                                    if (it.hisRecord.isNotEmpty()) {
                                        val num = it.hidDangerLevel ?: "0"
                                        if (num.toInt() > maxOld.toInt()) {
                                            maxOld = num
                                        }
                                    }
                                    if (it.propRecord.isNotEmpty()) {
                                        val num = it.hidDangerLevel ?: "0"
                                        if (num.toInt() > maxNew.toInt()) {
                                            maxNew = num
                                        }
                                    }
                                }
                                totalModel!!.hiddenDangerStatus =
                                    if (maxNew == "2" && maxOld == "1") "2" else "3"

                                // The summary's entry may be its custom-text box, so the tag is
                                // followed to reach the select view that shows the status.
                                val totalView = mapIndexView[index]?.let { view -> view.tag as? TextSelectView ?: view }
                                if (totalView is TextSelectView) {
                                    totalView.setTvStatus(statusMap[totalModel!!.hiddenDangerStatus] ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建单选
     */
    private fun createSingleSelect(item: TemplatePropertyModel): TextSelectView {
        // Builds a single-choice picker. The title joins number and name, the star follows
        // important == "1", and the saved option's name is shown if its key equals propRecord.
        val selectView = TextSelectView(myContext)
        selectView.setTitleText("${item.propNO} ${item.propName}")
        selectView.showSelectImageView()
        val mustStar = item.important == "1"
        if (mustStar) {
            selectView.tvMust?.visibility = View.VISIBLE
        } else {
            selectView.tvMust?.visibility = View.GONE
        }

        // Names are kept in option order, so the dialog index `which` maps straight back to
        // item.options.
        val singleTitleItems = Array<CharSequence?>(item.options!!.size) { null }
        item.options.orEmpty().forEachIndexed { index, it ->
            singleTitleItems[index] = it.optionName
            if (it.optionKey == item.propRecord) {
                selectView.setValueText(it.optionName)
            }
        }
        // The photo action is wired only when requiredPhoto is "1". The dialog callback stores the
        // returned list into currentDocumentList.
        if (item.requiredPhoto == "1") {
            selectView.setMoreOperateBlock {
                imageDialog?.setData(
                    item.propName,
                    taskId,
                    item.propId,
                    item.historyDocumentList,
                    item.currentDocumentList
                ) { item.currentDocumentList = it }?.show()
            }
        }
        selectView.setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                //判断本字段是否为被管理的字段
                if (notSelectItem.contains(item.propNO)) return
                val alertBuilder = AlertDialog.Builder(myContext)
                // -1 opens the dialog with no option checked when propRecord matches no key.
                var check_item = -1
                item.options.orEmpty().forEachIndexed { index, it ->
                    if (item.propRecord == it.optionKey) {
                        check_item = index
                    }
                }
                alertBuilder.setSingleChoiceItems(
                    singleTitleItems, check_item
                ) { dialog, which ->
                    item.propRecord = item.options!![which].optionKey
                    selectView.setValueText(item.options!![which].optionName)
                    // Jump rules are applied before the status so controlled questions are updated
                    // first. setSelectStatus runs with isFirst false, keeping hisRecord.
                    setViewStatusBySelectData(item)
                    setSelectStatus(selectView, item)
                    dialog.dismiss()
                }
                alertBuilder.show()
            }

        })
        return selectView
    }

    /**
     * 创建多选
     */
    private fun createMultipleSelect(item: TemplatePropertyModel): TextSelectView {
        // Builds a multiple-choice picker whose record is the chosen option keys joined by commas.
        val selectView = TextSelectView(myContext)
        selectView.setTitleText("${item.propNO} ${item.propName}")
        selectView.showSelectImageView()
        val mustStar = item.important == "1"
        if (mustStar) {
            selectView.tvMust?.visibility = View.VISIBLE
        } else {
            selectView.tvMust?.visibility = View.GONE
        }
        val selectName = StringBuffer()
        item.options.orEmpty().forEach {
            // Restoring compares whole keys of the comma-joined record, so a key that is a
            // substring of another, such as "A" in "AB", is not marked selected.
            if (item.propRecord.split(",").contains(it.optionKey)) {
                selectName.append("${it.optionName},")
                // isSelect on each option is the working state for the dialog, seeded here from
                // the saved record.
                it.isSelect = true
            }
        }
        if (selectName.isNotEmpty()) {
            // Drops the trailing comma. With no matches the text stays empty.
            selectName.deleteCharAt(selectName.length - 1)
        }
        selectView.setValueText(selectName.toString())

        val multipleTitleItems = Array<CharSequence?>(item.options!!.size) { null }
        item.options.orEmpty().forEachIndexed { index, it ->
            multipleTitleItems[index] = it.optionName
        }

        if (item.requiredPhoto == "1") {
            selectView.setMoreOperateBlock {
                imageDialog?.setData(
                    item.propName,
                    taskId,
                    item.propId,
                    item.historyDocumentList,
                    item.currentDocumentList
                ) { item.currentDocumentList = it }?.show()
            }
        }

        selectView.setOnItemOnClickListener(object : TextSelectView.ItemOnClickListener {
            override fun onItemClick() {
                //判断本字段是否为被管理的字段
                if (notSelectItem.contains(item.propNO)) return
                // A snapshot of the flags taken before the dialog, so Cancel can put them back.
                val selectList = ArrayList<Boolean>()
                item.options.orEmpty().forEachIndexed { index, it ->
                    selectList.add(it.isSelect)
                }
                val alertBuilder = AlertDialog.Builder(myContext)
                // Checking an item updates isSelect at once. propRecord changes only when OK is
                // pressed.
                alertBuilder.setMultiChoiceItems(
                    multipleTitleItems, selectList.toBooleanArray()
                ) { dialog, which, isChecked ->
                    item.options!![which].isSelect = isChecked
                }
                // Keys and names are joined in option order. For example, options A, B, C with C
                // then B checked give "B,C". Nothing checked gives an empty record and empty text.
                alertBuilder.setPositiveButton("确定") { dialog, which ->
                    val checks = StringBuffer()
                    val checksName = StringBuffer()
                    item.options.orEmpty().forEach {
                        if (it.isSelect) {
                            checks.append("${it.optionKey},")
                            checksName.append("${it.optionName},")
                        }
                    }
                    if (checks.isNotEmpty()) {
                        checks.deleteCharAt(checks.length - 1)
                        checksName.deleteCharAt(checksName.length - 1)
                    }
                    item.propRecord = checks.toString()
                    selectView.setValueText(
                        checksName.toString()
                    )
                    // Multiple choices update the hazard status but do not run jump rules.
                    setSelectStatus(selectView, item)
                    dialog.dismiss()
                }
                alertBuilder.setNegativeButton("取消") { dialog, which ->
                    item.options.orEmpty().forEachIndexed { index, it -> it.isSelect = selectList[index] }
                    dialog.dismiss()
                }
                alertBuilder.show()
            }
        })
        return selectView
    }

    /**
     * 创建自定义输入框
     */
    private fun createCustomerInputView(item: TemplatePropertyModel): TextInputView {
        // The custom-text box has no required star. Each edit stores the full text into
        // customTextRecord.
        val editText = TextInputView(myContext)
        editText.setTitleText("${item.propNO} ${item.customText}")
        editText.setContentText(item.customTextRecord)
        editText?.tvMust?.visibility = View.GONE
        editText.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.customTextRecord = s?.toString().orEmpty()
            }
        })
        return editText
    }

    /**
     * 创建输入框
     */
    private fun createInputView(item: TemplatePropertyModel): TextInputView {
        val editText = TextInputView(myContext)
        editText.setTitleText("${item.propNO} ${item.propName}")
        // The saved answer is set before the watcher is added, so restoring it does not rewrite
        // propRecord.
        editText.setContentText(item.propRecord)
        val mustStar = item.important == "1"
        if (mustStar) {
            editText?.tvMust?.visibility = View.VISIBLE
        } else {
            editText?.tvMust?.visibility = View.GONE
        }
        if (item.propertiesTypeCode == "D") {//数字输入框
            // Number questions accept decimal digits only.
            editText.etContent?.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            val valueFilter = EtInputFilters(1)
            // The upper bound and the hint both come from totalScore of the first option, so a
            // number question needs at least one option.
            valueFilter.setMaxNum(0, item.options!![0].totalScore, 1)
            editText.etContent?.filters = arrayOf(valueFilter)
            editText.setContentHint("总分${item.options!![0].totalScore}分,请按评估标准自行评分")

        }

        editText.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit writes the whole current text into propRecord, with null becoming empty.
            override fun afterTextChanged(s: Editable?) {
                item.propRecord = s?.toString().orEmpty()
            }
        })
        return editText
    }

    /**
     * 设置XML界面中不可编辑的属性
     */
    fun setXmlLayoutEditEnableComponents(layout: LinearLayoutCompat, isEdit: Boolean) {
        // Only direct children are examined, so views nested inside grading-link rows are not
        // visited.
        val childCount = layout.childCount
        for (index in 0 until childCount) {
            val component = layout.getChildAt(index)
            if (component is TextInputView) {
                // A text box stays enabled only in edit mode and when no controlled-off propNO
                // maps to this exact view, compared by identity.
                component.etContent?.isEnabled = isEdit && notSelectItem.none { mapIndexView[it] === component }
            }
            if (component is AppCompatTextView) {
                if (!isEdit)
                    // In preview, AppCompatTextView children are hidden.
                    component.visibility = View.GONE
            }
            if (component is TextSelectView) {
                if (!isEdit) {
                    // Removing the listener means pickers cannot open in preview. In edit mode the
                    // listeners set at creation remain.
                    component.setOnItemOnClickListener(null)
                }
            }
        }
    }

}
