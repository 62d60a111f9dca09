/*
 * Binds the service_report_list_controller layout, a ConstraintLayout root holding one
 * RefreshPullRecyclerView ppRv; both inflate overloads finish in bind, which returns a binding
 * only when ppRv is found.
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

public final class ServiceReportListControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshPullRecyclerView ppRv;

  private ServiceReportListControllerBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceReportListControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportListControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false lets parent set the root's layout params,
    // while adding the root stays conditional on the flag below.
    View root = inflater.inflate(R.layout.service_report_list_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportListControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search lets the code after the block report ppRv's resource name
      // when the lookup yields null.
      id = R.id.ppRv;
      RefreshPullRecyclerView ppRv = ViewBindings.findChildViewById(rootView, id);
      if (ppRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ServiceReportListControllerBinding((ConstraintLayout) rootView, ppRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
