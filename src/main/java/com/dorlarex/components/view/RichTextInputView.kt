/*
 * A compound input widget that inflates one layout holding a title, an edit field and a
 * required-field marker. Both constructors inflate the layout and look up the three children. The
 * attribute constructor also copies styled XML attributes into private fields. onFinishInflate,
 * which Android calls when the view comes from XML, then applies those fields to the children.
 * After that, the public setters and getters work on the children directly.
 */
package com.dorlarex.components.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.dorlarex.components.R
import com.dorlarex.components.utils.AsteriskPasswordTransformationMethod

class RichTextInputView : LinearLayout {
    private var mContext: Context? = null
    private var titleView: AppCompatTextView? = null
    var etContent: AppCompatEditText? = null
    var tvMust: AppCompatTextView? = null
    private var titleText:String? = null
    private var hintText:String? = null
    private var etContentText:String? = null

    private var titleColor:Int = 0
    private var hintColor:Int = 0
    private var textMustInput:Boolean = true
    private var textEditable:Boolean = true
    /**
     * -1 means no length limit. Any other value replaces the edit field's filters in
     * onFinishInflate.
     */
    private var inputMaxLength:Int = -1
    /**
     * A null value ends in the else branch of onFinishInflate, which gives a number keyboard.
     */
    private var mEtInputType: VCInputType? = null

    /**
     * Built from code, only the colours and the TEXT input type are set here. The other fields
     * keep their declared defaults.
     */
    constructor(context: Context) : super( context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super( context, attrs) {
        init(attrs)
    }

    @SuppressLint("ResourceType")
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView?.setTextColor(titleColor)
        titleView?.setHintTextColor(titleColor)
        // When no title attribute was given, the text from the layout stays as it is.
        if (null != titleText){
            titleView?.text = titleText
        }
        etContent?.setHintTextColor(hintColor)
        if (null != hintText) {
            val ss = SpannableString(hintText)
            etContent?.hint = SpannedString(ss)
        }
        // A missing content attribute clears any text the layout put in the field instead of
        // leaving it.
        if (null != etContentText) {
            etContent?.setText(etContentText)
        }else{
            etContent?.setText("")
        }
        //设置最大输入长度
        if (inputMaxLength != -1) {
            // This assigns a new array, so any filters already on the field are dropped. For
            // example, a value of 11 allows at most 11 characters.
            etContent?.filters = arrayOf(InputFilter.LengthFilter(inputMaxLength))
        }

        // The else branch also covers a null type, not just the listed constants.
        when (mEtInputType){
            VCInputType.NUMBER -> {
                etContent?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            VCInputType.NUMBERDECIMAL -> {
                etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            VCInputType.NUMBERPASSWORD -> {
                etContent?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                etContent?.transformationMethod =AsteriskPasswordTransformationMethod()
            }
            VCInputType.TEXT -> {
                etContent?.inputType = InputType.TYPE_CLASS_TEXT
            }
            VCInputType.TEXTPASSWORD -> {
                // The text input class is OR-ed in here, as in NUMBERPASSWORD, so the class bits are
                // set.
                etContent?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etContent?.transformationMethod =AsteriskPasswordTransformationMethod()
            }
            else -> {
                etContent?.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        // Editability is shown both by the enabled state and by the background chosen below, so
        // the two must change together.
        etContent?.isEnabled = textEditable
        if (textMustInput){
            tvMust?.visibility = VISIBLE
        }else{
            tvMust?.visibility = INVISIBLE
        }
        if (textEditable) {
            etContent?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_bg_aaaaaa))
        } else {
            etContent?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_bg_dddddd))
        }
    }

    fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_edittext_rich_text_layout, this, true)
        titleView = findViewById(R.id.tv_title)
        etContent = findViewById(R.id.et_content)
        tvMust= findViewById(R.id.tv_must)
        if (null != attrs){
            val editTextFromView:TypedArray=context.obtainStyledAttributes(attrs, R.styleable.editTextFromView)

            titleColor=editTextFromView.getInteger(R.styleable.editTextFromView_tv_title_color,context.resources.getColor(R.color.color_666666))
            titleText=editTextFromView.getString(R.styleable.editTextFromView_tv_title_text)
            hintColor=editTextFromView.getInteger(R.styleable.editTextFromView_et_hint_color,context.resources.getColor(R.color.color_8D8D8D))
            hintText=editTextFromView.getString(R.styleable.editTextFromView_et_hint_text)
            textEditable=editTextFromView.getBoolean(R.styleable.editTextFromView_et_content_edit,true)
            textMustInput=editTextFromView.getBoolean(R.styleable.editTextFromView_et_input_must,true)
            etContentText=editTextFromView.getString(R.styleable.editTextFromView_et_content_text)
            inputMaxLength=editTextFromView.getInt(R.styleable.editTextFromView_et_input_max_length,-1)
            // The attribute is used as an index into values(), so its integers must follow the
            // enum's declaration order. For example, 2 selects TEXT, and the default 0 selects
            // NUMBER. A value outside 0..4 throws ArrayIndexOutOfBoundsException.
            val inputType:Int= editTextFromView.getInt(R.styleable.editTextFromView_et_text_inputType,VCInputType.NUMBER.ordinal)
            mEtInputType= VCInputType.values()[inputType]

            // This comes after every read, because the TypedArray must not be touched once it is
            // recycled.
            editTextFromView.recycle()
        }
    }
    fun init(){
        LayoutInflater.from(context).inflate(R.layout.view_edittext_rich_text_layout, this, true)
        titleView = findViewById(R.id.tv_title)
        etContent = findViewById(R.id.et_content)
        tvMust= findViewById(R.id.tv_must)
        titleColor=context.resources.getColor(R.color.color_666666)
        hintColor=context.resources.getColor(R.color.color_8D8D8D)
        // Taking the ordinal and indexing values() with it gives back TEXT itself.
        val inputType:Int= VCInputType.TEXT.ordinal
        mEtInputType= VCInputType.values()[inputType]
    }
    /**
     * Dividing by scaledDensity turns pixels into sp, and adding 0.5 before truncating rounds to
     * the nearest integer. For example, 45 px at scaledDensity 2.0 gives 22.5 + 0.5 = 23.
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }
    /**
     * Removal only works when given the same watcher instance that was passed to addTextWatch.
     */
    fun removeTextWatch(textWatcher: TextWatcher){
        etContent?.removeTextChangedListener(textWatcher)
    }
    fun addTextWatch(textWatcher: TextWatcher){
        etContent?.addTextChangedListener(textWatcher)
    }

    fun setTitleText(titleText: String?) {
        titleView?.text = titleText
    }

    fun setContentText(contentText: String?) {
        etContent?.setText(contentText)
    }

    fun setContentHint(contentHint: String?) {
        etContent?.hint = contentHint
    }

    /**
     * INVISIBLE keeps the marker's space, so the title and field do not shift when it is toggled.
     */
    fun setInputMust(mustInputText: Boolean) {
        if (mustInputText) {
            tvMust?.visibility = LinearLayout.VISIBLE
        } else {
            tvMust?.visibility = LinearLayout.INVISIBLE
        }
    }

    /**
     * This keeps the same enabled/background pairing that onFinishInflate applies from the
     * attribute.
     */
    fun setEditEnabled(editEnabled: Boolean) {
        etContent?.isEnabled = editEnabled
        if (editEnabled) {
            etContent?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_bg_aaaaaa))
        } else {
            etContent?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_bg_dddddd))
        }
    }

    /**
     * Null comes back only when the field or its text is null. Otherwise the editable text is
     * copied into a String.
     */
    fun getContentText(): String? {
        var str: String? = null
        if (etContent?.text != null) {
            str = etContent?.text.toString()
        }
        return str
    }

    /**
     * Like getContentText, this returns null only when the view or its text is null.
     */
    fun getTitleText(): String? {
        var str: String? = null
        if (titleView?.text != null) {
            str = titleView?.text.toString()
        }
        return str
    }
    /**
     * The ordinals here are the integer values the et_text_inputType attribute must use, as read
     * in init.
     */
    enum class VCInputType {//这里注意各类型的顺序
        NUMBER,//数字键盘
        NUMBERPASSWORD,//数字密键盘
        TEXT,//默认键盘
        TEXTPASSWORD,//默认密码键盘
        NUMBERDECIMAL//带小数点de
    }
}
