/*
 * A LinearLayout that inflates its row layout into itself and reads its title and first value from
 * the editTextFromView attributes shared with TextInputView and TextSelectView. DataBindingUtil
 * writes its value with setValueText.
 */
package com.dorlarex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorlarex.components.R;

/**
 * A read-only form row: a title and the value shown next to it (address, phone, a record's
 * fields).
 */
public class TextInfoFormView extends LinearLayout {

    private final AppCompatTextView titleView;
    private final AppCompatTextView valueView;

    public TextInfoFormView(Context context) {
        this(context, null);
    }

    public TextInfoFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_text_info_form_layout, this, true);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);
        if (attrs != null) {
            // Only tv_title_text and et_content_text are read here; a missing attribute gives
            // null, which leaves that view empty.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.editTextFromView);
            titleView.setText(a.getString(R.styleable.editTextFromView_tv_title_text));
            valueView.setText(a.getString(R.styleable.editTextFromView_et_content_text));
            a.recycle();
        }
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    /**
     * Null is turned into "" both ways, so callers of getValueText never get null.
     */
    public String getValueText() {
        return valueView.getText() == null ? "" : valueView.getText().toString();
    }

    public void setValueText(String valueText) {
        valueView.setText(valueText == null ? "" : valueText);
    }
}
