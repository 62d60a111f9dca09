/*
 * Presents a titled row of two radio choices whose behaviour depends on the Builder it gets:
 * BuilderRadioGroup makes it an input that reports the chosen code through result, and
 * BuilderOnlyShow makes it a disabled display. onCreate only builds the layout. init sets the
 * texts, check state and change subscription, and it runs from onVisibilityChanged when the view
 * becomes VISIBLE. hide clears the subscription held in the builder's CompositeDisposable, and
 * visible resets initCode so the next init starts unchecked.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.extension.errorColor
import com.dorlarex.riskctrl.extension.normalColor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class RadioButtonComponent : LinearLayout {

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        this.builder = BuilderOnlyShow("", "", listOf("" to "A", "" to "B"))
        onCreate()
    }

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(
        context,
        attr,
        style
    ) {
        this.builder = BuilderOnlyShow("", "", listOf("" to "A", "" to "B"))
        onCreate()
    }

    constructor(context: Context, owner: LifecycleOwner?, tag: Any?=null, builder: Builder) : super(context) {
        tag?.run { this@RadioButtonComponent.tag = this }
        this.owner = owner
        this.builder = builder
        onCreate()
    }

    private val radioGroup: RadioGroup = RadioGroup(this.context)

    private val rb_1: MaterialRadioButton = MaterialRadioButton(this.context)
    private val rb_2: MaterialRadioButton = MaterialRadioButton(this.context)
    private val titleTv: MaterialTextView = MaterialTextView(this.context)
    private var owner: LifecycleOwner? = null
    /**
     * The (context, owner, tag, builder) constructor assigns the given builder; the two XML
     * constructors assign a blank read-only one with two unchecked choices before onCreate.
     */
    private lateinit var builder: Builder

    /**
     * These are the members that onCreate, hide and onVisibilityChanged need from either builder:
     * isVisible is read once in onCreate, compositeDisposable holds the checkedChanges
     * subscription, and processAfterHidden runs whenever GONE reaches onVisibilityChanged.
     */
    interface Builder {
        var isVisible: () -> Boolean
        var compositeDisposable: CompositeDisposable
        var processAfterHidden: (() -> Unit)?
    }

    /**
     * choiceList holds (label, code) pairs and needs at least two entries. result receives the
     * code of the checked button, or an empty string when none is checked.
     */
    class BuilderRadioGroup(
        var title: String,
        var markRequired: Boolean = false,
        var initCode: String,
        var choiceList: List<Pair<String, String>>,
        var firstRBFunc: (() -> Unit)? = null,
        var secondRBFunc: (() -> Unit)? = null,
        var noneRBFunc: (() -> Unit)? = null,
        override var processAfterHidden: (() -> Unit)? = null,
        var result: (String) -> Unit,
        override var isVisible: () -> Boolean = { true }
    ) : Builder {
        override var compositeDisposable: CompositeDisposable = CompositeDisposable()
    }

    /**
     * In this display-only variant, init disables both buttons and never subscribes, so its
     * compositeDisposable is only ever cleared.
     */
    class BuilderOnlyShow(
        var title: String,
        var initCode: String,
        var choiceList: List<Pair<String, String>>,
        override var isVisible: () -> Boolean = { true }
    ) : Builder {
        override var processAfterHidden: (() -> Unit)? = null
        override var compositeDisposable: CompositeDisposable = CompositeDisposable()
    }

    fun onCreate() {
        this.orientation = VERTICAL
        this.addView(titleTv, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        radioGroup.orientation = RadioGroup.HORIZONTAL
        // RadioGroup tracks checks by child id, so these ids are what checkedChanges emits and
        // what init matches in its when branches.
        rb_1.id = R.id.radio_button_a
        rb_2.id = R.id.radio_button_b
        radioGroup.addView(rb_1, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val ll = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ll.marginStart = dp2px(context, R.dimen.dp_30)
        radioGroup.addView(rb_2, ll)
        this.addView(radioGroup, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if(!builder.isVisible())this.visibility = View.GONE
    }

    /**
     * init runs again on each change to VISIBLE, so texts and check state are rewritten each time
     * from the builder, and any earlier selection is replaced by the one initCode names.
     */
    fun init() {
        builder.apply {
            if (this is BuilderRadioGroup) {

                if (markRequired) this@RadioButtonComponent.titleTv.text = "* $title"
                else this@RadioButtonComponent.titleTv.text = title
                rb_1.text = choiceList[0].first
                rb_2.text = choiceList[1].first

                // initCode is matched against the codes in order. With choices (Yes, Y) and (No,
                // N), initCode N checks rb_2, and an empty or unknown code clears the group.
                when (initCode) {
                    choiceList[0].second -> {
                        rb_1.isChecked = true
                    }

                    choiceList[1].second -> {
                        rb_2.isChecked = true
                    }

                    else -> {
                        this@RadioButtonComponent.radioGroup.clearCheck()
                    }
                }

                // Clearing first drops the subscription from any earlier init, so repeated
                // visibility changes do not stack listeners that would call result more than once.
                compositeDisposable.clear()
                // checkedChanges emits the current checked id as soon as it subscribes, so result
                // fires right after init. After clearCheck that id is -1, which lands in the else
                // branch.
                this@RadioButtonComponent.radioGroup.checkedChanges().subscribe {
                    when (it) {
                        R.id.radio_button_a -> {
                            result(choiceList[0].second)
                            if (markRequired) this@RadioButtonComponent.titleTv.run {
                                setTextColor(
                                    this@RadioButtonComponent.context.normalColor()
                                )
                            }
                            firstRBFunc?.invoke()
                        }

                        R.id.radio_button_b -> {
                            result(choiceList[1].second)
                            if (markRequired) this@RadioButtonComponent.titleTv.run {
                                setTextColor(
                                    this@RadioButtonComponent.context.normalColor()
                                )
                            }
                            secondRBFunc?.invoke()
                        }

                        else -> {
                            result("")
                            if (markRequired) this@RadioButtonComponent.titleTv.run {
                                setTextColor(
                                    this@RadioButtonComponent.context.errorColor()
                                )
                            }
                            noneRBFunc?.invoke()
                        }
                    }
                }.addTo(compositeDisposable)
            } else if (this is BuilderOnlyShow) {

                this@RadioButtonComponent.titleTv.text = title

                rb_1.text = choiceList[0].first
                rb_2.text = choiceList[1].first
                rb_1.isEnabled = false
                rb_2.isEnabled = false

                when (initCode) {
                    choiceList[0].second -> {
                        rb_1.isChecked = true
                    }

                    choiceList[1].second -> {
                        rb_2.isChecked = true
                    }

                    else -> {
                        this@RadioButtonComponent.radioGroup.clearCheck()
                    }
                }
            }
            Unit
        }
    }

    fun visible() {
        // Resetting initCode makes the init triggered by the visibility change clear the group and
        // report result(""). If the view is already VISIBLE, the visibility does not change and
        // init does not run.
        if(builder is BuilderRadioGroup) (builder as BuilderRadioGroup).initCode = ""
        this.visibility = View.VISIBLE
    }

    fun hide() {
        // Setting GONE runs processAfterHidden through onVisibilityChanged before the subscription
        // is cleared. After that, checks no longer reach result.
        this.visibility = View.GONE
        builder.compositeDisposable.clear()
    }

    /**
     * Android calls this when this view or an ancestor changes, passing the new visibility of
     * changedView, so showing or hiding a parent also runs init or processAfterHidden. INVISIBLE
     * does neither.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            VISIBLE -> {
                init()
            }

            GONE -> {
                builder.processAfterHidden?.invoke()
            }
        }
    }
}
