/*
 * Holds typed references to the views in the item_risk_report_simple_building_info layout, whose
 * root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind looks up
 * each child by id and wraps the two included text-show views in their own ViewTextShowBinding,
 * and only after that does it build the instance. A missing child ends bind with a
 * NullPointerException that names the resource, so any binding it returns has every field set.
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

import com.dorlarex.riskctrl.R;

public final class ItemRiskReportSimpleBuildingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTextShowBinding aTextShow;

  @NonNull
  public final ViewTextShowBinding bTextShow;

  @NonNull
  public final View item;

  private ItemRiskReportSimpleBuildingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTextShowBinding aTextShow, @NonNull ViewTextShowBinding bTextShow,
      @NonNull View item) {
    this.rootView = rootView;
    this.aTextShow = aTextShow;
    this.bTextShow = bTextShow;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskReportSimpleBuildingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskReportSimpleBuildingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so the parent still supplies
    // layout params; the root is then added by hand in the next step.
    View root = inflater.inflate(R.layout.item_risk_report_simple_building_info, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskReportSimpleBuildingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.a_text_show;
      View aTextShow = ViewBindings.findChildViewById(rootView, id);
      if (aTextShow == null) {
        break missingId;
      }
      // Binds the included layout at once, so a failure inside it shows up before the later ids
      // are checked.
      ViewTextShowBinding binding_aTextShow = ViewTextShowBinding.bind(aTextShow);

      id = R.id.b_text_show;
      View bTextShow = ViewBindings.findChildViewById(rootView, id);
      if (bTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_bTextShow = ViewTextShowBinding.bind(bTextShow);

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRiskReportSimpleBuildingInfoBinding((ConstraintLayout) rootView,
          binding_aTextShow, binding_bTextShow, item);
    }
    // id still holds the last id tried, which is the missing one. For example, if b_text_show is
    // absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
