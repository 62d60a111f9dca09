/*
 * Wraps the multi_menu_navigation layout, whose CoordinatorLayout root holds an AppBarLayout
 * (backLayout), a MaterialToolbar, a NavigationView, a FrameLayout (frontLayout) and a
 * FloatingActionButton. Callers get a binding either by inflating the layout through one of the
 * inflate overloads or by handing an already inflated root to bind. Both paths end in bind, which
 * resolves all five children by id and fails fast if any is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.dorlarex.riskctrl.R;

/**
 * Holds direct references to the five child views so callers avoid repeated id lookups; the
 * references stay tied to this one inflated tree.
 */
public final class MultiMenuNavigationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout backLayout;

    @NonNull
    public final FloatingActionButton floatingActionWork;

    @NonNull
    public final FrameLayout frontLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final MaterialToolbar toolbar;

    private MultiMenuNavigationBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull AppBarLayout backLayout,
                                       @NonNull FloatingActionButton floatingActionWork,
                                       @NonNull FrameLayout frontLayout,
                                       @NonNull NavigationView navigationView,
                                       @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.floatingActionWork = floatingActionWork;
        this.frontLayout = frontLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiMenuNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, leaving the caller to place
        // getRoot() into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiMenuNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.multi_menu_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiMenuNavigationBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, which the error path below reads to name the missing view.
        int id;
        missingId:
        {
            // Children are looked up under rootView in declaration order; the first one not found
            // ends the search.
            id = R.id.backLayout;
            AppBarLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.floating_action_work;
            FloatingActionButton floatingActionWork = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionWork == null) {
                break missingId;
            }

            id = R.id.frontLayout;
            FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
            if (frontLayout == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast requires the root to be a
            // CoordinatorLayout.
            return new MultiMenuNavigationBinding((CoordinatorLayout) rootView, backLayout,
                    floatingActionWork, frontLayout, navigationView, toolbar);
        }
        // For a missing toolbar, id is R.id.toolbar, and the message ends with its full resource
        // name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
