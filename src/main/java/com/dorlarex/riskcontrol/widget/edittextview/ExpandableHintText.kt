/*
 * Wraps an inflated layout so one field can be edited or shown read-only. The enabled state picks
 * which inner view is visible: enabled shows the editor, disabled shows the text view and hides
 * the help text and the required marker. Many text and appearance setters do not touch their view
 * directly; they go through postOnMainThread, so a getter read right after a setter can still
 * return the old value. XML attributes are read in init after inflation and go through the same
 * property setters, and the JVM-named aliases at the end route into those properties.
 */
package com.dorlarex.riskcontrol.widget.edittextview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.snackbar.Snackbar
import com.dorlarex.riskcontrol.util.system.toast
import com.dorlarex.riskctrl.MyApp
import com.dorlarex.riskctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A labelled text field: an [ExpandableEditText] with a read-only [TextView],
 * a tip button, help text and an encryption toggle.
 */
class ExpandableHintText : FrameLayout {

    private lateinit var tipBtn: ImageButton
    private lateinit var labelTv: TextView
    private lateinit var supplementTv: TextView
    private lateinit var editText: ExpandableEditText
    private lateinit var showText: TextView
    private lateinit var helpTv: TextView
    private lateinit var encryptionEye: AppCompatImageView
    private var inputMethodManager: InputMethodManager? = null

    /**
     * The initializer writes only the backing field, without running the setter, so the button's
     * visibility comes from the layout until tipShow is assigned.
     */
    var tipShow = false
        set(value) {
            field = value
            tipBtn.visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    var tipTint = Color.BLUE
        set(value) {
            field = value
            postOnMainThread(tipBtn) {
                tipBtn.imageTintList = ColorStateList.valueOf(value)
            }
        }

    /**
     * Read only when the tip button is clicked, so a later change shows up in the next snackbar;
     * null gives an empty message.
     */
    var tipText : String? = null

    /**
     * 0 means no appearance: it is stored but not applied. This and the other appearance setters
     * use the two-argument setTextAppearance(context, resId).
     */
    var labelTextAppearance = 0
        set(value) {
            field = value
            if (value != 0) {
                postOnMainThread(labelTv) {
                    labelTv.setTextAppearance(context, value)
                }
            }
        }

    /**
     * The getter reads the view, but the setter is deferred, so reading labelText right after
     * setting it returns the previous label until the posted action runs.
     */
    var labelText: String?
        get() = labelTv.text.toString()
        set(value) {
            postOnMainThread(labelTv) {
                labelTv.text = value
            }
        }

    var supplementTextAppearance = 0
        set(value) {
            field = value
            if (value != 0) {
                postOnMainThread(supplementTv) {
                    supplementTv.setTextAppearance(context, value)
                }
            }
        }

    var supplementText: String?
        get() = supplementTv.text.toString()
        set(value) {
            postOnMainThread(supplementTv) { supplementTv.text = value }
        }

    /**
     * Applied to both the editor and showText so that the two modes look the same.
     */
    var editTextAppearance = 0
        set(value) {
            field = value
            if (value != 0) {
                postOnMainThread(editText) {
                    editText.setTextAppearance(context, value)
                }
                postOnMainThread(showText) {
                    showText.setTextAppearance(context, value)
                }
            }
        }

    var helpShow = false
        set(value) {
            field = value
            helpTv.visibility = when (value) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

    var helpTextAppearance = 0
        set(value) {
            field = value
            if (value != 0) {
                postOnMainThread(helpTv) {
                    helpTv.setTextAppearance(context, value)
                }
            }
        }

    var helpText: String?
        get() = helpTv.text.toString()
        set(value) {
            postOnMainThread(helpTv) {
                helpTv.text = value
            }
        }

    /**
     * The R.id.must view is looked up on every set and toggled to INVISIBLE rather than GONE, so
     * its space stays reserved in the layout.
     */
    var supplementShow = false
        set(value) {
            field = value
            when (value) {
                true -> findViewById<View>(R.id.must).visibility = View.VISIBLE
                false -> findViewById<View>(R.id.must).visibility = View.INVISIBLE
            }
        }

    /**
     * Has no backing field and is derived from isEnabled, so setting it goes through the
     * setEnabled override below.
     */
    var readOnly : Boolean
        get() = !isEnabled
        set(value) {
            isEnabled = !value
        }

    /**
     * The getter reads whichever view the current mode shows. The setter writes both views, so a
     * later mode switch still shows the same value.
     */
    var text: String?
        get() = when (readOnly) {
            true -> showText.text.toString()
            false -> editText.text.toString()
        }
        set(value) {
            postOnMainThread(showText) {
                showText.text = value
                invalidate()
            }
            postOnMainThread(editText) {
                editText.setText(value)
                // With "abc" in a selected editor, the cursor goes to index 2, which is length
                // minus one.
                if (editText.isSelected && editText.text.toString().isNotEmpty())
                    editText.setSelection(editText.text.toString().length - 1)
                invalidate()
            }
        }

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    /**
     * Only shows or hides the eye icon, while isEncryption holds the toggle state. The field
     * defaults to true, but getAttributes passes false as the default, so an XML-inflated view
     * without the attribute hides the eye.
     */
    var textEncryption = true
        set(value) {
            field = value
            when (value) {
                true -> encryptionEye.visibility = View.VISIBLE
                false -> encryptionEye.visibility = View.GONE
            }
        }

    /**
     * Flipped by the eye's click listener from setEncryptionAction. The initial icon comes from
     * the layout, not from this value.
     */
    var isEncryption = true

    /**
     * -1 means unset, and the setter then applies nothing. The posted lambdas read maxLines when
     * they run, so they apply the newest value.
     */
    var maxLines = -1
        set(value) {
            field = value
            if (value != -1) {
                postOnMainThread(editText) {
                    editText.maxLines = maxLines
                }
                postOnMainThread(showText) {
                    showText.maxLines = maxLines
                }
            }
        }


    /**
     * Each set replaces the editor's filters with a single LengthFilter and attaches one more
     * watcher. Watchers from earlier calls stay attached and read the current maxCharacters. The
     * default of 100 is not applied until the setter runs.
     */
    var maxCharacters = 100
        set(value) {
            field = value
            editText.filters = arrayOf(InputFilter.LengthFilter(value))
            val mTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    // The check is >=, so with maxCharacters 10 the toast appears when the tenth
                    // character is typed. It appears again after any later edit that leaves the
                    // text at 10, because the filter never lets it go past the limit.
                    if (editText.getText().toString().length >= maxCharacters) {
                        MyApp.appContext.toast("字数最多为" + maxCharacters)
                    }
                }
            }
            editText.addTextChangedListener(mTextWatcher)

        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * The order matters: the layout is inflated before the lookups, and attributes are applied
     * last, so that every setter finds its lateinit views assigned.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        this.inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Passing this as the root attaches the layout's children directly to this FrameLayout.
        inflate(context, R.layout.expandable_hint_layout, this)

        tipBtn = findViewById<ImageButton>(R.id.tip_btn) as ImageButton
        labelTv = findViewById<TextView>(R.id.label_tv) as TextView
        supplementTv = findViewById<TextView>(R.id.supplement_tv) as TextView
        editText = findViewById<ExpandableEditText>(R.id.edittext) as ExpandableEditText
        showText = findViewById<TextView>(R.id.showtext) as TextView
        helpTv = findViewById<TextView>(R.id.help_tv) as TextView
        encryptionEye = findViewById<AppCompatImageView>(R.id.encryption_eye)


        setUpTipBtn()
        setUpEditText()

        if (attrs != null) {
            getAttributes(context, attrs)
        }
    }

    private fun setUpTipBtn() {
        // Each click builds a new indefinite snackbar, which stays up until its Close action
        // dismisses it.
        tipBtn.setOnClickListener { button ->
            val snackbar = Snackbar
                    .make(button, tipText ?:"", Snackbar.LENGTH_INDEFINITE)
                    .apply {
                        setAction(R.string.close) {
                            dismiss()
                        }
                    }
            //设置Snackbar背景色
            snackbar.setBackgroundTint(button.resources.getColor(com.dorlarex.app.lfy.R.color.md_black_1000_87))
            //设置Snackbar字体颜色
            snackbar.setTextColor(button.resources.getColor(com.dorlarex.app.lfy.R.color.md_white_1000))
            snackbar.show()
        }
    }

    private fun setUpEditText() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Each call replaces the previous listener. The callback receives the new state before the
     * icon changes: true switches to the visibility-off icon.
     */
    fun setEncryptionAction(action: (Boolean) -> Unit) {
        encryptionEye.setOnClickListener {
            isEncryption = !isEncryption
            action(isEncryption)
            when (isEncryption) {
                true -> encryptionEye.setImageResource(R.drawable.text_visibility_off_24)
                false -> encryptionEye.setImageResource(R.drawable.text_visibility_24)
            }
        }
    }

    fun setHelpAction(action: () -> Unit) {
        helpTv.setOnClickListener { action() }
    }

    /**
     * doAfterTextChanged adds a watcher, so repeated calls stack callbacks rather than replacing
     * them.
     */
    fun setAfterTextChanged(action: (String) -> Unit) {
        editText.doAfterTextChanged { action(it.toString()) }
    }

    /**
     * The mask is set only on showText, so links are detected only in read-only mode.
     */
    fun setAutoLink(mask: Int) {
        showText.setAutoLinkMask(mask)

    }

    /**
     * readOnly is applied after helpShow and supplementShow, so readOnly=true in XML calls
     * setEnabled(false), which turns both back off whatever their attributes say.
     */
    private fun getAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableHintText)

        this.tipTint = typedArray.getColor(R.styleable.ExpandableHintText_tipTint, Color.BLUE)
        this.tipText = typedArray.getString(R.styleable.ExpandableHintText_tipText)

        this.labelTextAppearance = typedArray.getResourceId(R.styleable.ExpandableHintText_labelTextAppearance, 0)
        this.supplementTextAppearance = typedArray.getResourceId(R.styleable.ExpandableHintText_supplementTextAppearance, 0)
        this.helpTextAppearance = typedArray.getResourceId(R.styleable.ExpandableHintText_helpTextAppearance, 0)

        this.labelText = typedArray.getString(R.styleable.ExpandableHintText_labelText)
        this.supplementText = typedArray.getString(R.styleable.ExpandableHintText_supplementText)
        this.helpText = typedArray.getString(R.styleable.ExpandableHintText_helpText)


        this.tipShow = typedArray.getBoolean(R.styleable.ExpandableHintText_tipShow, false)
        this.supplementShow = typedArray.getBoolean(R.styleable.ExpandableHintText_supplementShow, false)
        this.helpShow = typedArray.getBoolean(R.styleable.ExpandableHintText_helpShow, false)
        this.readOnly = typedArray.getBoolean(R.styleable.ExpandableHintText_readOnly, false)
        this.text = typedArray.getString(R.styleable.ExpandableHintText_text)
        this.editTextAppearance = typedArray.getResourceId(R.styleable.ExpandableHintText_editTextAppearance, 0)
        this.maxLines = typedArray.getInt(R.styleable.ExpandableHintText_maxLines, -1)

        this.textEncryption = typedArray.getBoolean(R.styleable.ExpandableHintText_textEncryption, false)

        // Recycling returns the array to the framework pool, so it must come after the last read.
        typedArray.recycle()
    }

    /**
     * Disabling forces helpShow and supplementShow to false, but enabling does not restore them;
     * callers must set them again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.visibility = when(enabled) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        showText.visibility = when(enabled) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        if (!enabled) {
            helpShow = false
            supplementShow = false
        }
    }

    /**
     * The action runs on the main dispatcher and then goes onto the view's message queue through
     * post, so it runs on a later loop pass even when called from the main thread. If the view is
     * not yet attached, post holds the action until it is.
     */
    private fun postOnMainThread(view: View, action: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { view.post { action() } }
    }

    // The setter calls and is-properties the screens write (setReadOnly(true), isReadOnly = true).
    @JvmName("setReadOnlyOf") fun setReadOnly(value: Boolean) { readOnly = value }
    /**
     * The text property already compiles to a JVM setText(String?), so the explicit function needs
     * another JVM name to avoid a signature clash. Kotlin callers still see it as setText.
     */
    @JvmName("setTextOf") fun setText(value: String?) { text = value }
    @JvmName("setHelpShowOf") fun setHelpShow(value: Boolean) { helpShow = value }
    @JvmName("setHelpTextOf") fun setHelpText(value: String?) { helpText = value }
    @JvmName("setSupplementShowOf") fun setSupplementShow(value: Boolean) { supplementShow = value }
    @JvmName("setSupplementTextOf") fun setSupplementText(value: String?) { supplementText = value }
    @JvmName("setLabelTextOf") fun setLabelText(value: String?) { labelText = value }
    @JvmName("setTipShowOf") fun setTipShow(value: Boolean) { tipShow = value }
    @JvmName("setTipTextOf") fun setTipText(value: String?) { tipText = value }
    @JvmName("setMaxCharactersOf") fun setMaxCharacters(value: Int) { maxCharacters = value }
    @JvmName("setTextEncryptionOf") fun setTextEncryption(value: Boolean) { textEncryption = value }
    @JvmName("setInputTypeOf") fun setInputType(value: Int) { inputType = value }
    /**
     * The setter of isReadOnly would compile to setReadOnly and clash with readOnly's setter,
     * hence the JVM rename; the getter stays isReadOnly.
     */
    var isReadOnly: Boolean
        get() = readOnly
        @JvmName("setIsReadOnlyOf") set(value) { readOnly = value }
    var isHelpShow: Boolean
        get() = helpShow
        @JvmName("setIsHelpShowOf") set(value) { helpShow = value }

    // The form list's calls (commonn/extension, recycler_form): the hint is the label, an error
    // shows as help text (empty clears it), and the end icon opens the field's picker.
    var hintText: String? = null
        set(value) { field = value; labelText = value }
    @JvmName("setHintTextOf") fun setHintText(value: String?) { hintText = value }
    /**
     * An empty string hides the help view, and any other string shows it with that error text.
     */
    fun setError(error: String) { helpText = error; helpShow = error.isNotEmpty() }
    /**
     * Hands the inner editor to the caller so it can configure settings not exposed here.
     */
    fun useEditText(action: (ExpandableEditText) -> Unit) = action(editText)
    /**
     * Stays -1 until setImageDrawableId records an id. The private setter means only that method
     * changes it, and that method also makes the end icon visible.
     */
    var imageDrawableId = -1
        private set
    fun setImageDrawableId(id: Int) {
        imageDrawableId = id
        findViewById<AppCompatImageView>(R.id.end_icon).apply { setImageResource(id); visibility = View.VISIBLE }
    }
    /**
     * Each call replaces the end icon's click listener, which opens the field's picker in the form
     * list.
     */
    fun setOnEndClickListener(action: () -> Unit) = findViewById<View>(R.id.end_icon).setOnClickListener { action() }
}
