/*
 * Wraps the company_name_search_controller layout, a ConstraintLayout holding a refreshable search
 * list and a second RecyclerView for selected items. inflate creates the view and passes it to
 * bind. bind resolves the two children in order, and a missing one is reported by resource name
 * through a NullPointerException.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullWithSearchRecyclerView;
import com.dorlarex.riskctrl.R;

/** The binding class for the {@code company_name_search_controller} view. */
public final class CompanyNameSearchControllerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RefreshPullWithSearchRecyclerView refreshPullSearchRv;

  @NonNull public final RecyclerView selected;

  private CompanyNameSearchControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshPullWithSearchRecyclerView refreshPullSearchRv,
      @NonNull RecyclerView selected) {
    this.rootView = rootView;
    this.refreshPullSearchRv = refreshPullSearchRv;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyNameSearchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyNameSearchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_name_search_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyNameSearchControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_pull_search_rv;
      // findChildViewById is generic, so assigning its result to this custom list type inserts a
      // checked cast. A view with this id of another class throws ClassCastException rather than
      // being reported as missing.
      RefreshPullWithSearchRecyclerView refreshPullSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (refreshPullSearchRv == null) {
        break missingId;
      }

      // This id is checked only after the search list was found. If both are absent, the message
      // names refresh_pull_search_rv.
      id = R.id.selected;
      RecyclerView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only views whose top element is of
      // that type.
      return new CompanyNameSearchControllerBinding((ConstraintLayout) rootView,
          refreshPullSearchRv, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
