/*
 * Wraps the navigation_view_spinner layout: a LinearLayout root with a Spinner (nav_view_item) and
 * a TextView (nav_view_item_text). Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves the Spinner first and the TextView second, returning a binding with both
 * or throwing a NullPointerException that names the first id it could not find.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class NavigationViewSpinnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner navViewItem;

    @NonNull
    public final TextView navViewItemText;

    private NavigationViewSpinnerBinding(@NonNull LinearLayout rootView,
                                         @NonNull Spinner navViewItem,
                                         @NonNull TextView navViewItemText) {
        this.rootView = rootView;
        this.navViewItem = navViewItem;
        this.navViewItemText = navViewItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. With attachToParent true, addView below needs a non-null
        // parent or it throws.
        View root = inflater.inflate(R.layout.navigation_view_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewSpinnerBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.nav_view_item;
            Spinner navViewItem = ViewBindings.findChildViewById(rootView, id);
            if (navViewItem == null) {
                break missingId;
            }

            // Reached only after the Spinner was found; a miss here leaves id as
            // nav_view_item_text for the message.
            id = R.id.nav_view_item_text;
            TextView navViewItemText = ViewBindings.findChildViewById(rootView, id);
            if (navViewItemText == null) {
                break missingId;
            }

            return new NavigationViewSpinnerBinding((LinearLayout) rootView, navViewItem,
                    navViewItemText);
        }
        // Turns the int id into its full resource name so the message reads as a name, not a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
