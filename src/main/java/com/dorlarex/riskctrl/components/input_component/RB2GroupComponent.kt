/*
 * Shows a title and a two-button RadioGroup built in code, and maps the checked button to the code
 * string of the matching choiceList pair. onCreate lays out the views, writes labels from the
 * first two pairs and subscribes to checked changes into the Builder's CompositeDisposable. Each
 * change calls resultListener with the code, or with an empty string when nothing is checked, then
 * the matching callback. When markRequired is set, the title also switches between the normal and
 * error colors. hide and visible drop and renew the subscription, and updateValue checks a button
 * by its code.
 */
package com.dorlarex.riskctrl.components.input_component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px
import com.dorlarex.riskctrl.extension.errorColor
import com.dorlarex.riskctrl.extension.normalColor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 *2个RadioButton组件
 * 1.每个RB的title,code,是否选中情况都需要自定义
 * 2.可以设置是否需要在Label处标红
 * 3.可以重置默认内容
 * 4.告知外部用户选择的哪一个RadioButton的监听事件
 * 5.隐藏和显示
 */

class RB2GroupComponent : LinearLayout {

    class Builder(
        var title: String,
        var markRequired: Boolean = false,
        var choiceList: List<Pair<String, String>>,
        var orientation: Int = VERTICAL,
        var isBold: Boolean = false//控制字是否粗体
    ) {
        /**
         * hide clears this container and visible adds a new subscription to it.
         */
        var compositeDisposable = CompositeDisposable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        onCreate()
    }

    constructor(context: Context, builder: Builder) : super(context) {
        // This must be assigned before onCreate, which reads builder straight away.
        this.builder = builder
        onCreate()
    }

    private lateinit var builder: Builder


    val radioGroup = RadioGroup(context)
    val rb_1 = MaterialRadioButton(context)
    val rb_2 = MaterialRadioButton(context)
    private val titleTv = MaterialTextView(context)

    fun onCreate() {
        this.gravity = Gravity.CENTER_VERTICAL
        // The Builder orientation applies only to the title-versus-group layout, because the group
        // itself is always horizontal.
        this.orientation = builder.orientation

        // 配置标题
        titleTv.textSize = 14f
        val paint = titleTv.paint
        paint.isFakeBoldText = builder.isBold

        addView(titleTv, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

        // init RadioGroup
        radioGroup.orientation = HORIZONTAL
        // These fixed ids are what the when branches in initDisposables match to tell the two
        // buttons apart.
        rb_1.id = R.id.radio_button_a
        rb_2.id = R.id.radio_button_b
        radioGroup.addView(rb_1, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        val ll = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        ll.marginStart = dp2px(context, R.dimen.dp_5)
        radioGroup.addView(rb_2, ll)
        addView(radioGroup, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

        // init property
        with(builder) {
            titleTv.text = when (markRequired) {
                true -> "* $title"
                false -> title
            }
            // choiceList needs at least two pairs, with the first element as the label and the
            // second as the code. Entries after the second are ignored.
            rb_1.text = choiceList[0].first
            rb_2.text = choiceList[1].first
            initDisposables(this)
        }
    }

    /**
     * checkedChanges emits the current id when subscribed. With nothing checked that id is -1,
     * which takes the else branch, so a required title starts in the error color.
     */
    fun initDisposables(b: Builder) {
        //lisetener|注册组件的监听事件
        radioGroup.checkedChanges()
            .subscribe { id ->
                // 选择事件
                when (id) {
                    R.id.radio_button_a -> {
                        resultListener?.invoke(b.choiceList[0].second)
                        if (b.markRequired) {
                            titleTv.setTextColor(context.normalColor())
                        }
                        firstRBFunc?.invoke()
                    }

                    R.id.radio_button_b -> {
                        resultListener?.invoke(b.choiceList[1].second)
                        if (b.markRequired) {
                            titleTv.setTextColor(context.normalColor())
                        }
                        secondRBFunc?.invoke()
                    }
                    else -> {
                        // An empty string means no choice, for example after updateValue gets an
                        // unknown code.
                        resultListener?.invoke("")
                        if (b.markRequired) {
                            titleTv.setTextColor(context.errorColor())
                        }
                        noneRBFunc?.invoke()
                    }
                }
            }.addTo(b.compositeDisposable)
    }

    fun visible() {
        // 重新注册listener
        if (this@RB2GroupComponent.visibility == View.GONE) {
            initDisposables(builder)
            this@RB2GroupComponent.visibility = View.VISIBLE
        }
    }

    fun hide() {
        if (this@RB2GroupComponent.visibility == View.VISIBLE) {
            // 取消对应disposable
            builder.compositeDisposable.clear()
            // init
            this@RB2GroupComponent.visibility = View.GONE
            // clearCheck runs after the subscription is cleared, so it calls no listener. visible
            // later re-subscribes and reports the empty state at once.
            radioGroup.clearCheck()
        }
    }

    // 针对表单初始化,此处code为该字段的value值
    fun updateValue(code: String) {
        // Setting isChecked on a grouped button fires a checked change, so the listeners run just
        // as for a tap. If both codes are equal, the first button wins. An unknown code clears the
        // selection.
        when (code) {
            builder.choiceList[0].second -> {
                rb_1.isChecked = true
            }
            builder.choiceList[1].second -> {
                rb_2.isChecked = true
            }
            else -> {
                radioGroup.clearCheck()
            }
        }
    }


    var resultListener: ((result: String) -> Unit)? = null//监听选择结果

    /**
     * Each of these callbacks runs after resultListener and after any title color update for the
     * same change.
     */
    var firstRBFunc: (() -> Unit)? = null//控制当选择第一个RB的时候

    var secondRBFunc: (() -> Unit)? = null//控制当选择第二个RB的时候

    var noneRBFunc: (() -> Unit)? = null //控制当都不选择的时候


}
