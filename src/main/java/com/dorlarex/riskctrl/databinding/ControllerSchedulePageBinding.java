/*
 * Wraps the controller_schedule_page layout, whose ConstraintLayout root holds a single
 * RefreshPullRecyclerView. The inflate overloads create the view and call bind. bind finds the
 * list by id or throws a NullPointerException naming that id.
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

/** The binding class for the {@code controller_schedule_page} view. */
public final class ControllerSchedulePageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RefreshPullRecyclerView ppRv;

  private ControllerSchedulePageBinding(@NonNull ConstraintLayout rootView,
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
  public static ControllerSchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerSchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below performs the
    // attachment when requested.
    View root = inflater.inflate(R.layout.controller_schedule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerSchedulePageBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child there is a single failure point, so the error is raised inline
    // and no labeled block is needed to track which id failed.
    id = R.id.ppRv;
    RefreshPullRecyclerView ppRv = ViewBindings.findChildViewById(rootView, id);
    if (ppRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ControllerSchedulePageBinding((ConstraintLayout) rootView, ppRv);
  }
}
