/*
 * Binds the service_report_search_list_controller layout, whose ConstraintLayout root contains a
 * single RefreshPullRecyclerView ppRv. inflate creates the root and passes it to bind, which
 * throws a NullPointerException naming ppRv if that view is absent and otherwise wraps both views.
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

public final class ServiceReportSearchListControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshPullRecyclerView ppRv;

  private ServiceReportSearchListControllerBinding(@NonNull ConstraintLayout rootView,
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
  public static ServiceReportSearchListControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated on its own and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceReportSearchListControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.service_report_search_list_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceReportSearchListControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ppRv;
      RefreshPullRecyclerView ppRv = ViewBindings.findChildViewById(rootView, id);
      if (ppRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ServiceReportSearchListControllerBinding((ConstraintLayout) rootView, ppRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
