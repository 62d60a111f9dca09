/*
 * A LinearLayout that inflates the rich-text row layout into itself and configures it from the
 * editTextFromView attributes: colors, title, hint, text, maximum length, input type, required
 * marker and editability. The constructor gathers defaults, overrides them from the attributes,
 * then applies colors, input type, marker and enabled state in that order. Callers reach the field
 * through getContentText and setContentText or through getEtContent. DataBindingUtil attaches its
 * inverse listener by adding a TextWatcher with addTextWatch and removing it with removeTextWatch.
 */
package com.dorlarex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorlarex.components.R;
import com.dorlarex.components.utils.AsteriskPasswordTransformationMethod;

/**
 * A form row with a title, a required-field marker and a text field, the plain form of
 * RichTextInputView (same layout, same attributes). Forms read and write it through its content
 * text, data binding through components.utils.DataBindingUtil.
 */
public class TextInputView extends LinearLayout {

    private AppCompatTextView titleView;
    private AppCompatEditText etContent;
    private AppCompatTextView tvMust;

    /**
     * Starts true and is overwritten from et_input_must; isInputMust reports the last value given
     * to setInputMust.
     */
    private boolean inputMust = true;

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edittext_rich_text_layout, this, true);
        titleView = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvMust = findViewById(R.id.tv_must);
        // These defaults are kept when there are no attributes or a color attribute is absent.
        int titleColor = ContextCompat.getColor(context, R.color.color_666666);
        int hintColor = ContextCompat.getColor(context, R.color.color_8D8D8D);
        boolean editable = true;
        RichTextInputView.VCInputType inputType = RichTextInputView.VCInputType.TEXT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.editTextFromView);
            titleColor = a.getColor(R.styleable.editTextFromView_tv_title_color, titleColor);
            hintColor = a.getColor(R.styleable.editTextFromView_et_hint_color, hintColor);
            setTitleText(a.getString(R.styleable.editTextFromView_tv_title_text));
            setContentHint(a.getString(R.styleable.editTextFromView_et_hint_text));
            setContentText(a.getString(R.styleable.editTextFromView_et_content_text));
            editable = a.getBoolean(R.styleable.editTextFromView_et_content_edit, true);
            inputMust = a.getBoolean(R.styleable.editTextFromView_et_input_must, true);
            // The value -1 means no limit. Otherwise a LengthFilter replaces the field's filters,
            // so with 10 no more than 10 characters are accepted afterwards.
            int maxLength = a.getInt(R.styleable.editTextFromView_et_input_max_length, -1);
            if (maxLength != -1) {
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // The attribute holds a VCInputType ordinal and defaults to TEXT; it must be within
            // the enum's range, or the array lookup throws.
            inputType = RichTextInputView.VCInputType.values()[
                    a.getInt(R.styleable.editTextFromView_et_text_inputType, RichTextInputView.VCInputType.TEXT.ordinal())];
            a.recycle();
        }
        titleView.setTextColor(titleColor);
        etContent.setHintTextColor(hintColor);
        applyInputType(inputType);
        setInputMust(inputMust);
        setEditEnabled(editable);
    }

    private void applyInputType(RichTextInputView.VCInputType type) {
        switch (type) {
            case NUMBER:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case NUMBERDECIMAL:
                // The sign and decimal flags allow input such as -12.5.
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case NUMBERPASSWORD:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // setInputType with a password variation installs the platform's password
                // transformation, so in both password cases the asterisk one is set afterwards to
                // replace it.
                etContent.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                break;
            case TEXTPASSWORD:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                etContent.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                break;
            default:
                // TEXT and any other value end here as plain text.
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public AppCompatEditText getEtContent() {
        return etContent;
    }

    public AppCompatTextView getTvMust() {
        return tvMust;
    }

    public String getTitleText() {
        // Unlike getContentText, this can return null.
        return titleView.getText() == null ? null : titleView.getText().toString();
    }

    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    public String getContentHint() {
        return etContent.getHint() == null ? null : etContent.getHint().toString();
    }

    public void setContentHint(String contentHint) {
        etContent.setHint(contentHint);
    }

    /** The typed text ("" for an empty field). */
    public String getContentText() {
        return etContent.getText() == null ? "" : etContent.getText().toString();
    }

    /** Shows [contentText]; the same text is not set again, so the cursor stays where it is. */
    public void setContentText(String contentText) {
        String text = contentText == null ? "" : contentText;
        // Skipping an equal text also means no TextWatcher fires, so a two-way binding that writes
        // back the value it just read raises no new change.
        if (!TextUtils.equals(getContentText(), text)) {
            etContent.setText(text);
        }
    }

    public boolean isInputMust() {
        return inputMust;
    }

    /** Shows the required-field marker; hiding it keeps its room so the rows stay aligned. */
    public void setInputMust(boolean inputMust) {
        this.inputMust = inputMust;
        tvMust.setVisibility(inputMust ? VISIBLE : INVISIBLE);
    }

    /** Lets the field be typed into or not; a read-only field gets the grey background. */
    public void setEditEnabled(boolean editEnabled) {
        etContent.setEnabled(editEnabled);
        etContent.setBackgroundResource(editEnabled ? R.drawable.shape_bg_aaaaaa : R.drawable.shape_bg_dddddd);
    }

    /** The same as setEditEnabled, the form the template pages use. */
    public void setEnabledStatus(boolean enabled) {
        setEditEnabled(enabled);
    }

    public void addTextWatch(TextWatcher textWatcher) {
        // Watchers stack: each added one keeps firing until it is removed with the same instance
        // through removeTextWatch, as DataBindingUtil.setListener does with the watcher it keeps
        // in a view tag.
        etContent.addTextChangedListener(textWatcher);
    }

    public void removeTextWatch(TextWatcher textWatcher) {
        etContent.removeTextChangedListener(textWatcher);
    }
}
