/*
 * Wraps the navigation_view_radio layout: a LinearLayout root holding one RadioButton with id
 * nav_view_item. inflate and bind together turn the layout into a binding whose two fields are set
 * once and never change.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class NavigationViewRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton navViewItem;

    private NavigationViewRadioBinding(@NonNull LinearLayout rootView,
                                       @NonNull RadioButton navViewItem) {
        this.rootView = rootView;
        this.navViewItem = navViewItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. addView below adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.navigation_view_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewRadioBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Only one child is required, so the error path can only ever name nav_view_item.
            id = R.id.nav_view_item;
            RadioButton navViewItem = ViewBindings.findChildViewById(rootView, id);
            if (navViewItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new NavigationViewRadioBinding((LinearLayout) rootView, navViewItem);
        }
        // The message joins the fixed prefix with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
