package com.dorlarex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.dorlarex.components.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A form row whose value is picked rather than typed: a title, a required-field marker, the value
 * and an arrow. A tap on an enabled row goes to the item listener, which shows the choices and
 * writes the pick back with setValueText. Optional extras: an info icon (child listener) and a
 * "more" button (setMoreOperateBlock, e.g. the pictures of a template question).
 */
public class TextSelectView extends LinearLayout {

    /** A tap on the row. */
    public interface ItemOnClickListener {
        void onItemClick();
    }

    /** A tap on the row's info icon. */
    public interface ItemOnChildClickListener {
        void onInfoClick();
    }

    /** Told whenever the value changes (data binding's inverse listener). */
    public interface OnValueChangeListener {
        void onValueChange(String value);
    }

    private final AppCompatTextView titleView;
    private final AppCompatTextView valueView;
    private final AppCompatTextView tvMust;
    private final AppCompatTextView tvStatus;
    private final ImageView ivSelect;
    private final ImageView ivInfo;
    private final ImageView ivMore;

    /**
     * Defaults: the row is required and enabled unless the attributes say otherwise.
     */
    private boolean selectMust = true;
    private boolean enabledStatus = true;
    private ItemOnClickListener itemOnClickListener;
    private OnValueChangeListener valueChangeListener;

    public TextSelectView(Context context) {
        this(context, null);
    }

    public TextSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_text_select_layout, this, true);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);
        tvMust = findViewById(R.id.tv_must);
        tvStatus = findViewById(R.id.tv_status);
        ivSelect = findViewById(R.id.iv_select);
        ivInfo = findViewById(R.id.iv_info);
        ivMore = findViewById(R.id.iv_more);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.editTextFromView);
            setTitleText(a.getString(R.styleable.editTextFromView_tv_title_text));
            valueView.setHint(a.getString(R.styleable.editTextFromView_et_hint_text));
            // Set before any value listener exists, so the initial value notifies no one.
            setValueText(a.getString(R.styleable.editTextFromView_et_content_text));
            selectMust = a.getBoolean(R.styleable.editTextFromView_et_input_must, true);
            enabledStatus = a.getBoolean(R.styleable.editTextFromView_et_content_edit, true);
            a.recycle();
        }
        setSelectMust(selectMust);
        setEnabledStatus(enabledStatus);
        // Installs the wrapper below, so taps reach the item listener even when no click listener
        // is given. It also makes the row clickable.
        setOnClickListener(null);
    }

    /** A plain click listener replaces the item listener as the row's tap. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            // enabledStatus is read at tap time, so a later setEnabledStatus takes effect without
            // setting the listener again.
            if (!enabledStatus) {
                return;
            }
            // Each call replaces the wrapper. Passing null goes back to the item listener.
            if (l != null) {
                l.onClick(v);
            } else if (itemOnClickListener != null) {
                itemOnClickListener.onItemClick();
            }
        });
    }

    public void setOnItemOnClickListener(ItemOnClickListener listener) {
        itemOnClickListener = listener;
    }

    /** Shows the info icon; a tap on it goes to [listener]. */
    public void setOnItemOnChildClickListener(ItemOnChildClickListener listener) {
        ivInfo.setVisibility(listener == null ? GONE : VISIBLE);
        // A null listener hides the icon and drops its tap.
        ivInfo.setOnClickListener(listener == null ? null : v -> listener.onInfoClick());
    }

    /** Shows the "more" button; a tap on it runs [block]. */
    public void setMoreOperateBlock(Function0<Unit> block) {
        ivMore.setVisibility(block == null ? GONE : VISIBLE);
        ivMore.setOnClickListener(block == null ? null : v -> block.invoke());
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        // One listener at a time. null stops the notices.
        valueChangeListener = listener;
    }

    /** Shows the arrow that marks the row as a choice. */
    public void showSelectImageView() {
        ivSelect.setVisibility(VISIBLE);
    }

    public AppCompatTextView getTvMust() {
        return tvMust;
    }

    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    public String getTitleText() {
        return titleView.getText() == null ? null : titleView.getText().toString();
    }

    /** The chosen value ("" for none). */
    public String getValueText() {
        return valueView.getText() == null ? "" : valueView.getText().toString();
    }

    public void setValueText(String valueText) {
        String text = valueText == null ? "" : valueText;
        // Equal text changes nothing and notifies no one, which ends the two-way binding loop.
        if (TextUtils.equals(getValueText(), text)) {
            return;
        }
        valueView.setText(text);
        if (valueChangeListener != null) {
            // Fired for values set from code too, not only for the user's picks.
            valueChangeListener.onValueChange(text);
        }
    }

    /** Shows a status word beside the value (a hidden-danger state: 新增, 正常 ...); none for "". */
    public void setTvStatus(String status) {
        tvStatus.setText(status);
        // Both null and "" hide the status.
        tvStatus.setVisibility(TextUtils.isEmpty(status) ? GONE : VISIBLE);
    }

    public boolean isSelectMust() {
        return selectMust;
    }

    public void setSelectMust(boolean selectMust) {
        this.selectMust = selectMust;
        // INVISIBLE keeps the marker's room, so titles stay aligned across rows.
        tvMust.setVisibility(selectMust ? VISIBLE : INVISIBLE);
    }

    /** A disabled row ignores taps and shows its value greyed. */
    public void setEnabledStatus(boolean enabled) {
        enabledStatus = enabled;
        // Only the value and the arrow change. The info icon and the "more" button still answer
        // taps.
        valueView.setEnabled(enabled);
        ivSelect.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Binding adapter ("select"): whether the row may be chosen now; a row that may not ignores taps. */
    @BindingAdapter("select")
    public static void setSelect(TextSelectView view, boolean select) {
        // The same as setEnabledStatus.
        view.setEnabledStatus(select);
    }

    public boolean getEnabledStatus() {
        return enabledStatus;
    }
}
