/*
 * Binds the person_work_progress_controller layout, a LinearLayout root holding four TextViews
 * with ids reportAuditCount, reportAuditTitle, serviceCount and serviceTitle, plus a View held in
 * v. bind looks up the five ids in that order and passes them all to the private constructor. If
 * an id is absent, it stops with a NullPointerException naming the first one missing. The fields
 * are public final and are set once.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class PersonWorkProgressControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportAuditCount;

  @NonNull
  public final TextView reportAuditTitle;

  @NonNull
  public final TextView serviceCount;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final View v;

  private PersonWorkProgressControllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportAuditCount, @NonNull TextView reportAuditTitle,
      @NonNull TextView serviceCount, @NonNull TextView serviceTitle, @NonNull View v) {
    this.rootView = rootView;
    this.reportAuditCount = reportAuditCount;
    this.reportAuditTitle = reportAuditTitle;
    this.serviceCount = serviceCount;
    this.serviceTitle = serviceTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonWorkProgressControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonWorkProgressControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_work_progress_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonWorkProgressControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reportAuditCount;
      // The assignment casts to TextView, so a child with this id of another type throws
      // ClassCastException instead of being reported as missing.
      TextView reportAuditCount = ViewBindings.findChildViewById(rootView, id);
      if (reportAuditCount == null) {
        break missingId;
      }

      id = R.id.reportAuditTitle;
      TextView reportAuditTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportAuditTitle == null) {
        break missingId;
      }

      id = R.id.serviceCount;
      TextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // Typed only as View, so any widget carrying this id satisfies the lookup.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found.
      return new PersonWorkProgressControllerBinding((LinearLayout) rootView, reportAuditCount,
          reportAuditTitle, serviceCount, serviceTitle, v);
    }
    // Example: with serviceCount absent, the two report audit views are found, the block breaks at
    // serviceCount, and serviceTitle and v are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
