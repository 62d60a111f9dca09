/*
 * A compound input row that inflates a fixed layout into itself, looks up its child views once,
 * and exposes them through properties. Those properties are filled from XML attributes when the
 * view is constructed. Text, text-appearance, tint and max-line setters defer their view update
 * through postOnMainThread. The visibility setters change views at once, so they must run on the
 * UI thread. readOnly is the inverse of enabled, and the overridden setEnabled also hides the next
 * arrow and the help and supplement views. The Java-style setters at the end all delegate to these
 * properties.
 */
package com.dorlarex.riskcontrol.widget.nexttextview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.snackbar.Snackbar
import com.dorlarex.riskctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NextTextView : FrameLayout {

    /**
     * Without an AttributeSet, init skips attribute parsing and every property keeps its declared
     * default.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * The initializer writes only the backing field, so the default blue is never applied to
     * tipBtn unless this setter runs, for example from XML parsing.
     */
    var tipTint: Int = Color.BLUE
        set(value) {
            field = value
            this.postOnMainThread(tipBtn) {
                tipBtn.imageTintList = ColorStateList.valueOf(value)
            }
        }

    /**
     * Read only when the tip button is clicked, so changing it takes effect on the next click
     * without touching any view.
     */
    var tipText: String? = ""

    /**
     * These are assigned in init, which every constructor runs, so the property accessors below
     * can use them.
     */
    private lateinit var tipBtn: ImageButton
    private lateinit var labelTv: TextView
    private lateinit var supplementTv: TextView
    private lateinit var nextTv: TextView
    private lateinit var helpTv: TextView
    private lateinit var nextBtn: ImageView
    private lateinit var mustTv: TextView

    /**
     * Zero means no appearance: the value is stored, but no style is applied.
     */
    var labelTextAppearance: Int = 0
        set(value) {
            field = value
            if (value != 0) this.postOnMainThread(labelTv) {
                labelTv.setTextAppearance(context, value)
            }
        }

    var supplementTextAppearance: Int = 0
        set(value) {
            field = value
            if (value != 0) this.postOnMainThread(supplementTv) {
                supplementTv.setTextAppearance(context, value)
            }
        }

    var helpTextAppearance: Int = 0
        set(value) {
            field = value
            if (value != 0) this.postOnMainThread(helpTv) {
                helpTv.setTextAppearance(context, value)
            }
        }

    /**
     * The getter reads the TextView directly while the setter is deferred, so reading right after
     * a set returns the old text until the posted block has run.
     */
    var labelText: String?
        get() = labelTv.text.toString()
        set(value) {
            this.postOnMainThread(labelTv) {
                labelTv.text = value
            }
        }

    var supplementText: String?
        get() = supplementTv.text.toString()
        set(value) {
            this.postOnMainThread(supplementTv) {
                supplementTv.text = value
            }
        }

    var helpText: String?
        get() = helpTv.text.toString()
        set(value) {
            this.postOnMainThread(helpTv) {
                helpTv.text = value
            }
        }

    /**
     * Unlike the text setters, this changes visibility immediately, and GONE frees the button's
     * space.
     */
    var tipShow: Boolean = false
        set(value) {
            field = value
            if (value) {
                tipBtn.visibility = View.VISIBLE
            } else {
                tipBtn.visibility = View.GONE
            }
        }

    var supplementShow: Boolean = false
        set(value) {
            field = value
            if (value) {
                // This toggles supplementTv; INVISIBLE keeps its space in the layout.
                supplementTv.visibility = View.VISIBLE
            } else {
                supplementTv.visibility = View.INVISIBLE
            }
        }

    var helpShow: Boolean = false
        set(value) {
            field = value
            if (value) {
                helpTv.visibility = View.VISIBLE
            } else {
                helpTv.visibility = View.GONE
            }
        }

    /**
     * There is no backing field, so it goes through the overridden setEnabled below.
     */
    var readOnly: Boolean
        get() = !isEnabled
        set(value) {
            isEnabled = !value
        }

    /**
     * The getter follows the view, so INVISIBLE reads back as false.
     */
    var mustShow: Boolean
        get() = mustTv.isVisible
        set(value) {
            if (value) {
                mustTv.visibility = View.VISIBLE
            } else {
                mustTv.visibility = View.INVISIBLE
            }
        }

    var text: String?
        get() = nextTv.text.toString()
        set(value) {
            // invalidate is called after the text changes so that the whole row redraws.
            this.postOnMainThread(nextTv, block = {
                nextTv.text = value
                invalidate()
            })
        }

    var editTextAppearance: Int = 0
        set(value) {
            field = value
            if (value != 0) this.postOnMainThread(nextTv, {
                nextTv.setTextAppearance(context, value)
            })
        }

    /**
     * -1 is the sentinel for leaving the TextView's own line limit alone. The posted block reads
     * the property when it runs, so two quick sets apply only the later value.
     */
    var maxLines: Int = -1
        set(value) {
            field = value
            if (value != -1) this.postOnMainThread(nextTv) {
                nextTv.maxLines = maxLines
            }
        }

    /**
     * @param context 上下文
     * @param attrs 控件自定义的属性
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as root attaches the inflated children to this FrameLayout, which lets the
        // findViewById calls that follow find them.
        inflate(context, R.layout.next_text_layout, this)
        tipBtn = findViewById(R.id.tip_btn)
        labelTv = findViewById(R.id.label_tv)
        supplementTv = findViewById(R.id.supplement_tv)
        nextTv = findViewById(R.id.next_tv)
        helpTv = findViewById(R.id.help_tv)
        nextBtn = findViewById(R.id.next_btn)
        mustTv = findViewById(R.id.must)
        setUpTipBtn()
        attrs?.let { getAttributes(context, it) }
    }

    /**
     * 初始化提示按钮点击事件
     */
    private fun setUpTipBtn() {
        tipBtn.setOnClickListener { view ->
            val snack = Snackbar.make(view, tipText ?: "", Snackbar.LENGTH_INDEFINITE)
            snack.setAction(R.string.close) {
                snack.dismiss()
            }
            snack.setBackgroundTint(view.resources.getColor(com.dorlarex.app.lfy.R.color.md_black_1000_87))
            snack.setTextColor(view.resources.getColor(com.dorlarex.app.lfy.R.color.md_white_1000))
            snack.show()
        }
    }

    /**
     * 设置帮助按钮点击回调
     */
    fun setHelpAction(action: () -> Unit) {
        // Each call replaces the previous click listener.
        helpTv.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * 设置输入框点击事件
     */
    fun setNextAction(action: () -> Unit) {
        nextTv.setOnClickListener {
            action.invoke()
        }
    }


    /**
     *  设置输入框文本输入完成事件
     */
    fun setAfterTextChanged(action: (String) -> Unit) {
        // doAfterTextChanged adds a watcher, so repeated calls add more callbacks instead of
        // replacing the earlier ones.
        nextTv.doAfterTextChanged { action(it.toString()) }
    }

    /**
     * 下标对应 R.styleable.NextText 中的属性
     */
    private fun getAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NextText)
        tipTint = typedArray.getColor(15, Color.BLUE)
        tipText = typedArray.getString(14)
        labelTextAppearance =
            typedArray.getResourceId(7, 0)
        supplementTextAppearance =
            typedArray.getResourceId(10, 0)
        helpTextAppearance =
            typedArray.getResourceId(5, 0)
        labelText = typedArray.getString(6)
        supplementText = typedArray.getString(12)
        helpText = typedArray.getString(4)
        tipShow = typedArray.getBoolean(13, false)
        supplementShow = typedArray.getBoolean(11, false)
        helpShow = typedArray.getBoolean(3, false)
        // This runs after helpShow and supplementShow, so readOnly=true in XML hides help and
        // supplement even if the attributes asked for them.
        readOnly = typedArray.getBoolean(9, false)
        text = typedArray.getString(1)
        editTextAppearance =
            typedArray.getResourceId(0, 0)
        maxLines = typedArray.getInt(2, -1)
        // Unlike the other flags, the required marker defaults to shown when the attribute is
        // absent.
        mustShow = typedArray.getBoolean(8, true)
        // The typed array is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Re-enabling only brings back nextBtn. Help and supplement stay hidden until their show
        // properties are set again.
        nextBtn.visibility = if (enabled) View.VISIBLE else View.GONE
        if (!enabled) {
            helpShow = false
            supplementShow = false
            // Disabling also removes any long-click listener on the text.
            nextTv.setOnLongClickListener(null)
        }
    }

    /**
     * 在主线程中更新控件
     */
    private fun postOnMainThread(view: View, block: () -> Unit) {
        // The block first goes to the main dispatcher and then into the view's message queue.
        // Because of this, it runs later even when the caller is already on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            view.post { block() }
        }
    }

    // The setter calls and is-properties the screens write (setReadOnly(true), isReadOnly = true).
    @JvmName("setReadOnlyOf") fun setReadOnly(value: Boolean) { readOnly = value }
    /**
     * Each of these calls the property setter, so the same deferral and visibility rules apply.
     * JvmName gives each one a JVM name that does not clash with the setter the property already
     * generates.
     */
    @JvmName("setTextOf") fun setText(value: String?) { text = value }
    @JvmName("setHelpShowOf") fun setHelpShow(value: Boolean) { helpShow = value }
    @JvmName("setHelpTextOf") fun setHelpText(value: String?) { helpText = value }
    @JvmName("setSupplementShowOf") fun setSupplementShow(value: Boolean) { supplementShow = value }
    @JvmName("setSupplementTextOf") fun setSupplementText(value: String?) { supplementText = value }
    @JvmName("setLabelTextOf") fun setLabelText(value: String?) { labelText = value }
    @JvmName("setTipShowOf") fun setTipShow(value: Boolean) { tipShow = value }
    @JvmName("setTipTextOf") fun setTipText(value: String?) { tipText = value }
    @JvmName("setMustShowOf") fun setMustShow(value: Boolean) { mustShow = value }
    /**
     * This mirrors readOnly. The renamed setter avoids a JVM signature clash with setReadOnly
     * above.
     */
    var isReadOnly: Boolean
        get() = readOnly
        @JvmName("setIsReadOnlyOf") set(value) { readOnly = value }
}
