/*
 * Wraps the navigation_view_checkedtext layout: a LinearLayout root with a single CheckedTextView
 * under the id nav_view_item. Both inflate overloads inflate the layout and pass the root to bind,
 * which resolves that one child or throws naming its id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/**
 * bind is the only path to the private constructor, so navViewItem is never null on an instance.
 */
public final class NavigationViewCheckedtextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView navViewItem;

    private NavigationViewCheckedtextBinding(@NonNull LinearLayout rootView,
                                             @NonNull CheckedTextView navViewItem) {
        this.rootView = rootView;
        this.navViewItem = navViewItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewCheckedtextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewCheckedtextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navigation_view_checkedtext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewCheckedtextBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The same nav_view_item id is used in the checkbox, radio, spinner and text item
            // layouts. Here the found view is assigned to CheckedTextView, so a view of another
            // type would fail with ClassCastException.
            id = R.id.nav_view_item;
            CheckedTextView navViewItem = ViewBindings.findChildViewById(rootView, id);
            if (navViewItem == null) {
                break missingId;
            }

            return new NavigationViewCheckedtextBinding((LinearLayout) rootView, navViewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
