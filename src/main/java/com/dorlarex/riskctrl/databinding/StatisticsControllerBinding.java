/*
 * Maps the statistics_controller layout onto a holder whose root is a NestedScrollView and whose
 * twelve public fields are FrameLayout children, each found by its own id. The frames are plain
 * containers here, and the holder itself places nothing in them. Content reaches them through
 * these fields from callers. Both inflate overloads end in bind, which either resolves all twelve
 * frames or throws, so a returned holder never has a null field.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class StatisticsControllerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame10;

    @NonNull
    public final FrameLayout frame11;

    @NonNull
    public final FrameLayout frame12;

    @NonNull
    public final FrameLayout frame13;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame4;

    @NonNull
    public final FrameLayout frame5;

    @NonNull
    public final FrameLayout frame6;

    @NonNull
    public final FrameLayout frame7;

    @NonNull
    public final FrameLayout frame8;

    @NonNull
    public final FrameLayout frame9;

    /**
     * Arguments arrive in the same order bind looks them up: frame1, frame10 to frame13, then
     * frame2 and frame4 to frame9. Every one is a FrameLayout, so swapping two arguments would
     * still compile and silently mix up the fields.
     */
    private StatisticsControllerBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout frame1, @NonNull FrameLayout frame10, @NonNull FrameLayout frame11,
            @NonNull FrameLayout frame12, @NonNull FrameLayout frame13, @NonNull FrameLayout frame2,
            @NonNull FrameLayout frame4, @NonNull FrameLayout frame5, @NonNull FrameLayout frame6,
            @NonNull FrameLayout frame7, @NonNull FrameLayout frame8, @NonNull FrameLayout frame9) {
        this.rootView = rootView;
        this.frame1 = frame1;
        this.frame10 = frame10;
        this.frame11 = frame11;
        this.frame12 = frame12;
        this.frame13 = frame13;
        this.frame2 = frame2;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.frame7 = frame7;
        this.frame8 = frame8;
        this.frame9 = frame9;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticsControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root is inflated without layout params
        // from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false applies parent's layout params, and addView
        // below attaches only on request. attachToParent true with a null parent would fail at
        // addView.
        View root = inflater.inflate(R.layout.statistics_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticsControllerBinding bind(@NonNull View rootView) {

        int id;
        // Each step overwrites id before its lookup, and a null result breaks out of this labelled
        // block, skipping the return. The code after the block then reports id, which is always
        // the id that just failed.
        missingId:
        {
            // Lookups follow the field order, so when several frames are absent the first in that
            // order is reported. With frame10 and frame5 both absent, the message names frame10.
            id = R.id.frame1;
            FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
            if (frame1 == null) {
                break missingId;
            }

            id = R.id.frame10;
            FrameLayout frame10 = ViewBindings.findChildViewById(rootView, id);
            if (frame10 == null) {
                break missingId;
            }

            id = R.id.frame11;
            FrameLayout frame11 = ViewBindings.findChildViewById(rootView, id);
            if (frame11 == null) {
                break missingId;
            }

            id = R.id.frame12;
            FrameLayout frame12 = ViewBindings.findChildViewById(rootView, id);
            if (frame12 == null) {
                break missingId;
            }

            id = R.id.frame13;
            FrameLayout frame13 = ViewBindings.findChildViewById(rootView, id);
            if (frame13 == null) {
                break missingId;
            }

            id = R.id.frame2;
            FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
            if (frame2 == null) {
                break missingId;
            }

            id = R.id.frame4;
            FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
            if (frame4 == null) {
                break missingId;
            }

            id = R.id.frame5;
            FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
            if (frame5 == null) {
                break missingId;
            }

            id = R.id.frame6;
            FrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
            if (frame6 == null) {
                break missingId;
            }

            id = R.id.frame7;
            FrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
            if (frame7 == null) {
                break missingId;
            }

            id = R.id.frame8;
            FrameLayout frame8 = ViewBindings.findChildViewById(rootView, id);
            if (frame8 == null) {
                break missingId;
            }

            id = R.id.frame9;
            FrameLayout frame9 = ViewBindings.findChildViewById(rootView, id);
            if (frame9 == null) {
                break missingId;
            }

            return new StatisticsControllerBinding((NestedScrollView) rootView, frame1, frame10,
                    frame11, frame12, frame13, frame2, frame4, frame5, frame6, frame7, frame8,
                    frame9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
