/*
 * Binds the refresh_pull_search_view_layout layout, a ConstraintLayout root holding one
 * RefreshPullWithSearchRecyclerView found by the refresh_pull_search_rv id. inflate creates the
 * tree and hands it to bind. bind returns a binding only when that child is present; otherwise it
 * throws a NullPointerException that names the id.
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

import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullWithSearchRecyclerView;
import com.dorlarex.riskctrl.R;

public final class RefreshPullSearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshPullWithSearchRecyclerView refreshPullSearchRv;

  private RefreshPullSearchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshPullWithSearchRecyclerView refreshPullSearchRv) {
    this.rootView = rootView;
    this.refreshPullSearchRv = refreshPullSearchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshPullSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshPullSearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not parent; bind
    // searches that root's children.
    View root = inflater.inflate(R.layout.refresh_pull_search_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshPullSearchViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_pull_search_rv;
      // The assignment casts the lookup to RefreshPullWithSearchRecyclerView, so a child with this
      // id of another type throws ClassCastException here.
      RefreshPullWithSearchRecyclerView refreshPullSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (refreshPullSearchRv == null) {
        break missingId;
      }

      return new RefreshPullSearchViewLayoutBinding((ConstraintLayout) rootView, refreshPullSearchRv);
    }
    // refresh_pull_search_rv is the sole lookup, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
