/*
 * Binds the success_apply_controller layout, a ConstraintLayout root holding a start button, an
 * end button and a MaterialTextView, to one holder. Callers that inflate go through inflate, which
 * calls bind; callers with an existing view call bind directly. bind checks end_btn, start_btn and
 * txt in that order and throws naming the first that is absent, so the returned fields are all
 * non-null.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class SuccessApplyControllerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button endBtn;

    @NonNull
    public final Button startBtn;

    @NonNull
    public final MaterialTextView txt;

    private SuccessApplyControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button endBtn, @NonNull Button startBtn, @NonNull MaterialTextView txt) {
        this.rootView = rootView;
        this.endBtn = endBtn;
        this.startBtn = startBtn;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuccessApplyControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessApplyControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, and false stops it from
        // attaching. The view is attached below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.success_apply_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuccessApplyControllerBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.end_btn;
            Button endBtn = ViewBindings.findChildViewById(rootView, id);
            if (endBtn == null) {
                break missingId;
            }

            id = R.id.start_btn;
            Button startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.txt;
            // txt must be a MaterialTextView. The result of findChildViewById is cast on
            // assignment, so a view of another type under this id fails with a ClassCastException
            // here.
            MaterialTextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            return new SuccessApplyControllerBinding((ConstraintLayout) rootView, endBtn, startBtn,
                    txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
