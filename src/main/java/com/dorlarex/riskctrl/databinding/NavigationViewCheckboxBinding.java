/*
 * Wraps the navigation_view_checkbox layout, a LinearLayout root containing one CheckBox with id
 * nav_view_item. Inflating routes through bind, which either returns a binding over both views or
 * throws a NullPointerException naming the missing id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class NavigationViewCheckboxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox navViewItem;

    private NavigationViewCheckboxBinding(@NonNull LinearLayout rootView,
                                          @NonNull CheckBox navViewItem) {
        this.rootView = rootView;
        this.navViewItem = navViewItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewCheckboxBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewCheckboxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params. Attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.navigation_view_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewCheckboxBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // findChildViewById searches the views under rootView, so the id must belong to a
            // descendant. A root that is not a ViewGroup, or a match only on the root itself,
            // yields null.
            id = R.id.nav_view_item;
            CheckBox navViewItem = ViewBindings.findChildViewById(rootView, id);
            if (navViewItem == null) {
                break missingId;
            }

            return new NavigationViewCheckboxBinding((LinearLayout) rootView, navViewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
