/*
 * Binds the report screen layout whose root is a CoordinatorLayout holding an AppBarLayout, a
 * FloatingActionButton, a FrameLayout, a NavigationView and a MaterialToolbar. inflate inflates
 * without attaching, adds the root to parent if asked, and calls bind. bind finds the five
 * children by id in order and throws a NullPointerException naming the first that is missing, so
 * any returned instance has all five.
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

public final class FragmentRiskReportFullBinding implements ViewBinding {
  /**
   * Not looked up; bind casts the view it is given.
   */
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

  /**
   * Private; reachable only from bind.
   */
  private FragmentRiskReportFullBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout backLayout, @NonNull FloatingActionButton floatingActionWork,
      @NonNull FrameLayout frontLayout, @NonNull NavigationView navigationView,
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
  public static FragmentRiskReportFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskReportFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, not parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_risk_report_full, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskReportFullBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order backLayout, floating_action_work, frontLayout, navigationView,
    // toolbar; the first absent one ends the block.
    missingId: {
      id = R.id.backLayout;
      // The id names are used as declared, mixing camelCase and snake_case, so renaming one in the
      // layout means changing it here too.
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

      // The root cast happens only after all five lookups succeed, so a wrong root type gives
      // ClassCastException, not the missing-id error.
      return new FragmentRiskReportFullBinding((CoordinatorLayout) rootView, backLayout,
          floatingActionWork, frontLayout, navigationView, toolbar);
    }
    // If toolbar alone is missing, id holds R.id.toolbar and the message ends in its resource
    // name, of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
