/*
 * Binds a building-info row of a full risk report: a ConstraintLayout whose two included
 * ViewTextShowBinding sections and an item view are exposed as fields. bind resolves each included
 * section by id and immediately wraps it with ViewTextShowBinding.bind, so a missing view inside
 * an include surfaces from that nested call rather than from this class.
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

public final class ItemRiskReportFullBuildingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings for the two included sections, not raw views; their own fields give access to
   * the inner widgets.
   */
  @NonNull
  public final ViewTextShowBinding aTextShow;

  @NonNull
  public final ViewTextShowBinding bTextShow;

  @NonNull
  public final View item;

  private ItemRiskReportFullBuildingInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRiskReportFullBuildingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskReportFullBuildingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_report_full_building_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskReportFullBuildingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_text_show;
      // The include's root is found by the include's id, then handed to the nested bind; the order
      // a_text_show, b_text_show, item also fixes which missing id is reported.
      View aTextShow = ViewBindings.findChildViewById(rootView, id);
      if (aTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_aTextShow = ViewTextShowBinding.bind(aTextShow);

      id = R.id.b_text_show;
      View bTextShow = ViewBindings.findChildViewById(rootView, id);
      if (bTextShow == null) {
        break missingId;
      }
      ViewTextShowBinding binding_bTextShow = ViewTextShowBinding.bind(bTextShow);

      id = R.id.item;
      // item is kept as a plain View, so any view type with this id satisfies the lookup.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new ItemRiskReportFullBuildingInfoBinding((ConstraintLayout) rootView,
          binding_aTextShow, binding_bTextShow, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
