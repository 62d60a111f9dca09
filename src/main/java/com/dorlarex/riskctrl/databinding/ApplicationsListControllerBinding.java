/*
 * View binding for applications_list_controller: a ConstraintLayout root that holds one
 * RefreshPullRecyclerView, ppRv. inflate inflates without attaching, adds the view to the parent
 * if requested, and hands it to bind. bind looks up ppRv and throws a NullPointerException that
 * names the missing ID when the view is absent.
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

import com.dorlarex.riskcontrol.widget.recyclerview.RefreshPullRecyclerView;
import com.dorlarex.riskctrl.R;

public final class ApplicationsListControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshPullRecyclerView ppRv;

  private ApplicationsListControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshPullRecyclerView ppRv) {
    this.rootView = rootView;
    this.ppRv = ppRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationsListControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationsListControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applications_list_controller, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationsListControllerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after break missingId, it still holds the ID that
    // failed. The code after the block turns that into a resource name for the exception message.
    missingId: {
      id = R.id.ppRv;
      RefreshPullRecyclerView ppRv = ViewBindings.findChildViewById(rootView, id);
      if (ppRv == null) {
        break missingId;
      }

      // Reached only when ppRv was found. The root is cast to ConstraintLayout, so a different
      // root type throws ClassCastException.
      return new ApplicationsListControllerBinding((ConstraintLayout) rootView, ppRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
