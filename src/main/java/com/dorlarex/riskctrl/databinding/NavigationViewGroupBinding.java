/*
 * Wraps the navigation_view_group layout: a LinearLayout root holding an ImageView expand icon and
 * a TextView title. inflate produces the view tree, and bind looks up expand_icon then title. bind
 * returns a binding that exposes both, or throws a NullPointerException naming whichever was
 * missing first.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class NavigationViewGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final TextView title;

    private NavigationViewGroupBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView expandIcon,
                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationViewGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes layout params, and the explicit
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.navigation_view_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationViewGroupBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labeled block skips the return and lands on the error path with id
        // set to the failed lookup.
        missingId:
        {
            id = R.id.expand_icon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }

            // If both views are missing, only expand_icon is reported, since the search stops at
            // the first miss.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NavigationViewGroupBinding((LinearLayout) rootView, expandIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
