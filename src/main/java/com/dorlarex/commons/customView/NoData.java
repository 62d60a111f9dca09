/*
 * Provides an empty-state view that inflates R.layout.nodata into itself. Its text comes from the
 * custom noData_text attribute and can be replaced later through setText.
 */
package com.dorlarex.commons.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.commons.R;

public class NoData extends LinearLayout {
    TextView mTextView;

    /**
     * This constructor inflates the same layout with no attributes, so no text is shown until
     * setText is called.
     */
    public NoData(Context context) {
        this(context, null);
    }

    /**
     * getString returns null when the attribute is absent, so the text starts empty. The
     * TypedArray is recycled right after reading, as the styled attribute API requires.
     */
    public NoData(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = LayoutInflater.from(context).inflate(R.layout.nodata, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.noData);
        String text = typedArray.getString(R.styleable.noData_text);
        typedArray.recycle();
        mTextView = (TextView) view.findViewById(R.id.noData_text);
        setText(text);

    }

    /**
     * Replaces the whole text; BaseAdapter's holders pass it only the first line of their text.
     */
    public void setText(String text) {
        mTextView.setText(text);
    }
}
