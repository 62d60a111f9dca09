/*
 * Wraps the menu_layout layout: a ConstraintLayout root holding one LimitedRecyclerView with id
 * list. Both inflate overloads funnel into bind. bind looks the list up under the root and either
 * returns a binding holding both views or throws, naming the missing id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.commonn.limited_recycler.LimitedRecyclerView;

public final class MenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LimitedRecyclerView list;

    private MenuLayoutBinding(@NonNull ConstraintLayout rootView,
                              @NonNull LimitedRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passes parent only so the inflater can build layout params from it. Attaching is done by
        // hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuLayoutBinding bind(@NonNull View rootView) {

        int id;
        // The label lets each failed lookup jump straight to the error path, with id still holding
        // the id that was not found.
        missingId:
        {
            id = R.id.list;
            LimitedRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new MenuLayoutBinding((ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
