/*
 * Wraps the next_text_layout layout: a FrameLayout root holding five TextViews (label, must, next,
 * help and supplement text), an ImageView next button, an AppCompatImageButton tip button and a
 * plain View named line. inflate builds the tree, and bind resolves all eight children by id in a
 * fixed order. An instance only exists when every one of them was found; the first absent id ends
 * the search and is reported in a NullPointerException.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class NextTextLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView helpTv;

    @NonNull
    public final TextView labelTv;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView must;

    @NonNull
    public final ImageView nextBtn;

    @NonNull
    public final TextView nextTv;

    @NonNull
    public final TextView supplementTv;

    @NonNull
    public final AppCompatImageButton tipBtn;

    private NextTextLayoutBinding(@NonNull FrameLayout rootView,
                                  @NonNull TextView helpTv,
                                  @NonNull TextView labelTv,
                                  @NonNull View line,
                                  @NonNull TextView must,
                                  @NonNull ImageView nextBtn,
                                  @NonNull TextView nextTv,
                                  @NonNull TextView supplementTv,
                                  @NonNull AppCompatImageButton tipBtn) {
        this.rootView = rootView;
        this.helpTv = helpTv;
        this.labelTv = labelTv;
        this.line = line;
        this.must = must;
        this.nextBtn = nextBtn;
        this.nextTv = nextTv;
        this.supplementTv = supplementTv;
        this.tipBtn = tipBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until it is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The addView below does it only for a true
        // attachToParent, which then requires parent.
        View root = inflater.inflate(R.layout.next_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextTextLayoutBinding bind(@NonNull View rootView) {

        int id;
        // After a break, id holds the last id tried. For example, with help_tv and label_tv
        // present but line absent, id is R.id.line and the message names line.
        missingId:
        {
            id = R.id.help_tv;
            TextView helpTv = ViewBindings.findChildViewById(rootView, id);
            if (helpTv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.line;
            // Typed as View, so any view class with this id passes the lookup.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.must;
            TextView must = ViewBindings.findChildViewById(rootView, id);
            if (must == null) {
                break missingId;
            }

            id = R.id.next_btn;
            ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.supplement_tv;
            TextView supplementTv = ViewBindings.findChildViewById(rootView, id);
            if (supplementTv == null) {
                break missingId;
            }

            id = R.id.tip_btn;
            AppCompatImageButton tipBtn = ViewBindings.findChildViewById(rootView, id);
            if (tipBtn == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; all eight lookups have succeeded by this
            // point.
            return new NextTextLayoutBinding((FrameLayout) rootView, helpTv, labelTv, line, must,
                    nextBtn, nextTv, supplementTv, tipBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The id is resolved to its resource name so the message identifies the missing view by
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
