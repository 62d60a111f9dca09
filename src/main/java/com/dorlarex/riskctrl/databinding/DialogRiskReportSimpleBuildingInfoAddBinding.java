/*
 * Wraps an inflated dialog layout with a NestedScrollView root, a MaterialButton and a
 * LinearLayout named content. The inflate overloads create the layout and pass its root to bind,
 * which finds add_btn and then content by id. The binding is created only when both are found, and
 * otherwise a NullPointerException names the first missing id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class DialogRiskReportSimpleBuildingInfoAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final LinearLayout content;

  private DialogRiskReportSimpleBuildingInfoAddBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addBtn, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.dialog_risk_report_simple_building_info_add, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // add_btn is checked before content, so if both are absent the error names add_btn.
      id = R.id.add_btn;
      MaterialButton addBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed, or a ClassCastException is
      // thrown.
      return new DialogRiskReportSimpleBuildingInfoAddBinding((NestedScrollView) rootView, addBtn,
          content);
    }
    // id holds whichever of the two lookups failed, turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
