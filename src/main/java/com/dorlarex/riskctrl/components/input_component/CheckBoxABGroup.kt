/*
 * Builds a vertical titled group of checkboxes from two choice lists, A and B, laid out two per
 * row. Checking any box in one list unchecks every box in the other, so values come from only one
 * list at a time, while several boxes within one list can be checked together. Each checkbox
 * change is observed through RxBinding: the code updates a value set for its list, calls the
 * per-box listener, recolours a required title when nothing is selected and reports the combined
 * values. The subscriptions live in the Builder's CompositeDisposable, are cleared by hide() and
 * are recreated by visible().
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.extension.errorColor
import com.dorlarex.riskctrl.extension.normalColor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.math.ceil

class CheckBoxABGroup : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        onCreate()
    }

    /**
     * builder must be assigned before onCreate() because onCreate() reads it; titleTv is already
     * created here, since property initializers run before a secondary constructor's body.
     */
    constructor(context: Context, builder: Builder) : super(context){
        this.builder = builder
        onCreate()
    }

    private lateinit var builder: Builder
//    LinearLayout组装
    private val titleTv = MaterialTextView(context)

    /**
     * Each list keeps its Builder list's order, so index i here matches choiceAList[i] or
     * choiceBList[i].
     */
    val checkboxAList = mutableListOf<MaterialCheckBox>()
    val checkboxBList = mutableListOf<MaterialCheckBox>()

//    结果回调，顺序排序，A优先
    private val resultAList = mutableSetOf<String>()
    /**
     * Holds the second values of checked B boxes, as resultAList does for A; mutableSetOf keeps
     * insertion order, so values are reported in the order they were checked.
     */
    private val resultBList = mutableSetOf<String>()
    /**
     * Receives all A values followed by all B values; because the two lists exclude each other, in
     * practice only one group is non-empty.
     */
    var resultListener: ((List<String>) -> Unit)? = null

    /**
     * When set, the list needs an entry for every index of choiceAList because get(i) is called
     * per box; null entries are skipped.
     */
    var choiceAListListener: List<((Boolean) -> Unit)?>? = null
    var choiceBListListener: List<((Boolean) -> Unit)?>? = null

    private fun obtainAttrs(){

    }

    private fun onCreate() {
        orientation = VERTICAL
        addView(
            titleTv,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        // With no choices at all, the method returns before the title text is set and before any
        // subscriptions are made.
        val totalSize = builder.choiceAList.size + builder.choiceBList.size
        if (totalSize == 0) return

        for (i in builder.choiceAList) {
            val item = MaterialCheckBox(context)
            item.text = i.first
            checkboxAList.add(item)
        }

        for (i in builder.choiceBList) {
            val item = MaterialCheckBox(context)
            item.text = i.first
            checkboxBList.add(item)
        }

//        根据数量生成两排的布局
        val row = ceil(totalSize / 2.toDouble())
        // A boxes come before B boxes, so rows fill in that order; for example 3 A plus 2 B gives
        // ceil(5 / 2) = 3 rows, and the third row holds only the second B box.
        val tmpCheckboxList = ArrayList<MaterialCheckBox>()
        tmpCheckboxList.addAll(checkboxAList)
        tmpCheckboxList.addAll(checkboxBList)
        for (r in 0 until row.toInt()) {
            val item = LinearLayout(context)
            item.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            item.orientation = HORIZONTAL
            addView(item)

            if (r * 2 < tmpCheckboxList.size) {
                // Width 0 with weight 1 gives each box half the row, so a single box in the last
                // row still takes only half the width.
                val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                tmpCheckboxList[r * 2].layoutParams = params
                item.addView(tmpCheckboxList[r * 2])
            }

            // This check is false only in the last row when the total is odd.
            if (r * 2 + 1 < tmpCheckboxList.size) {
                val params = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                tmpCheckboxList[r * 2 + 1].layoutParams = params
                item.addView(tmpCheckboxList[r * 2 + 1])
            }
        }

        // A required group shows a leading "* " before its title.
        if(builder.markRequired){
            titleTv.text = "* ${builder.title}"
        }else{
            titleTv.text = builder.title
        }

        initDisposables(builder)
    }

    /**
     * Called from onCreate() and again from visible(); each box gets one subscription, held in
     * b.subScription.
     */
    fun initDisposables(b: Builder) {
        for (i in 0 until b.choiceAList.size){
            // checkedChanges emits the current state as soon as it is subscribed, so each new
            // subscription immediately runs this block with that state.
            checkboxAList[i].checkedChanges()
                .subscribe {
                    if(it){
                        resultAList.add(b.choiceAList[i].second)
                        // Unchecking the B boxes fires their own subscriptions, which remove their
                        // values before this block builds the result.
                        clearCheckBoxList(checkboxBList)
                    }else{
                        resultAList.remove(b.choiceAList[i].second)
                    }

                    choiceAListListener?.get(i)?.invoke(it)

                    val resultList = ArrayList<String>()
                    if(resultAList.isNotEmpty()){
                        resultList.addAll(resultAList)
                    }
                    if(resultBList.isNotEmpty()){
                        resultList.addAll(resultBList)
                    }
                    // The title turns to the error colour only when the group is required and the
                    // combined result is empty.
                    if(b.markRequired){
                        if(resultList.isEmpty()){
                            titleTv.setTextColor(context.errorColor())
                        }else{
                            titleTv.setTextColor(context.normalColor())
                        }
                    }
                    resultListener?.invoke(resultList)
                }
                .addTo(b.subScription)
        }

        for (i in 0 until b.choiceBList.size){
            // Mirrors the A loop, with the roles of the two lists swapped.
            checkboxBList[i].checkedChanges()
                .subscribe {
                    if(it){
                        resultBList.add(b.choiceBList[i].second)
                        clearCheckBoxList(checkboxAList)
                    }else{
                        resultBList.remove(b.choiceBList[i].second)
                    }

                    choiceBListListener?.get(i)?.invoke(it)

                    val resultList = ArrayList<String>()
                    if(resultAList.isNotEmpty()){
                        resultList.addAll(resultAList)
                    }
                    if(resultBList.isNotEmpty()){
                        resultList.addAll(resultBList)
                    }
                    if(b.markRequired){
                        if(resultList.isEmpty()){
                            titleTv.setTextColor(context.errorColor())
                        }else{
                            titleTv.setTextColor(context.normalColor())
                        }
                    }
                    resultListener?.invoke(resultList)
                }
                .addTo(b.subScription)
        }
    }

    /**
     * Subscribes again only after hide(), so the subscriptions made in onCreate() are not
     * duplicated.
     */
    fun visible(){
        if(visibility == GONE) {
            initDisposables(builder)
            visibility = VISIBLE
        }
    }

    fun hide(){
        if(visibility == VISIBLE) {
            // Subscriptions are cleared before the boxes are unchecked, so no listener fires here;
            // the result sets keep their old values until visible() subscribes again and each box
            // first emits its unchecked state.
            builder.subScription.clear()
            visibility = GONE
            clearCheckBoxList(checkboxAList)
            clearCheckBoxList(checkboxBList)
        }
    }

    private fun clearCheckBoxList(li: List<MaterialCheckBox>){
        li.forEach { it.isChecked = false }
    }

    /**
     * Matching is by substring: a box is checked when value contains its second string anywhere.
     * If value matches both an A and a B entry, the later B check clears the A boxes while
     * subscriptions are active.
     */
    fun updateValue(value: String){
        for(i in 0 until builder.choiceAList.size){
            checkboxAList[i].isChecked = value.contains(builder.choiceAList[i].second)
        }
        for(i in 0 until builder.choiceBList.size){
            checkboxBList[i].isChecked = value.contains(builder.choiceBList[i].second)
        }
    }

    /**
     * Holds the title, the required flag and the (label, value) pairs shown on the A and B
     * checkboxes.
     */
    class Builder(
        val title: String,
        val markRequired: Boolean = false,
        val choiceAList: List<Pair<String, String>> = listOf(),
        val choiceBList: List<Pair<String, String>> = listOf(),
    ) {
        /**
         * Owns every checkbox subscription made by the group.
         */
        val subScription = CompositeDisposable()
    }
}
