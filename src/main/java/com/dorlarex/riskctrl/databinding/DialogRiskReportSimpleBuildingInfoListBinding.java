/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout holding one RecyclerView with
 * the id list. The inflate overloads create the layout and pass its root to bind. bind returns a
 * binding only when list is found, and otherwise throws a NullPointerException that names the id.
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

import com.dorlarex.riskctrl.R;

public final class DialogRiskReportSimpleBuildingInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  private DialogRiskReportSimpleBuildingInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here; attaching, if requested, is done just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_risk_report_simple_building_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportSimpleBuildingInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // With only one required view, any failure here reports list.
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new DialogRiskReportSimpleBuildingInfoListBinding((ConstraintLayout) rootView, list);
    }
    // Only the list lookup can break here, so the message always names that id in full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
