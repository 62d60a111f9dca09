/*
 * Wraps the navigation_view_text layout: a LinearLayout root with a TextInputEditText
 * (nav_view_item) and a TextInputLayout (nav_view_item_wrapper). inflate creates the tree, and
 * bind fetches the edit field first and the wrapper second. bind returns a binding over both or
 * throws a NullPointerException naming the first id not found.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls after all lookups
 * succeed.
 */
public final class NavigationViewTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText navViewItem;

    @NonNull
    public final TextInputLayout navViewItemWrapper;

    private NavigationViewTextBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextInputEditText navViewItem,
                                      @NonNull TextInputLayout navViewItemWrapper) {
        this.rootView = rootView;
        this.navViewItem = navViewItem;
        this.navViewItemWrapper = navViewItemWrapper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewTextBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. Passing parent still lets the root's layout_
        // attributes become layout params suited to parent.
        View root = inflater.inflate(R.layout.navigation_view_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewTextBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block gives each null check a single shared exit to the error path after the
        // block.
        missingId:
        {
            id = R.id.nav_view_item;
            TextInputEditText navViewItem = ViewBindings.findChildViewById(rootView, id);
            if (navViewItem == null) {
                break missingId;
            }

            id = R.id.nav_view_item_wrapper;
            TextInputLayout navViewItemWrapper = ViewBindings.findChildViewById(rootView, id);
            if (navViewItemWrapper == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; bind given any other root
            // throws ClassCastException.
            return new NavigationViewTextBinding((LinearLayout) rootView, navViewItem,
                    navViewItemWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
