/*
 * Binds a history row of a full risk report with the same shape as the building-info row: a
 * ConstraintLayout root, two included ViewTextShowBinding sections and a plain item view. inflate
 * loads the item_risk_report_full_history layout and forwards the view to bind, which resolves the
 * includes by id and wraps each in its own binding before constructing this one.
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

public final class ItemRiskReportFullHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTextShowBinding aTextShow;

  @NonNull
  public final ViewTextShowBinding bTextShow;

  @NonNull
  public final View item;

  private ItemRiskReportFullHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRiskReportFullHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskReportFullHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to inflate; attachment happens solely through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_risk_report_full_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskReportFullHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_text_show;
      View aTextShow = ViewBindings.findChildViewById(rootView, id);
      if (aTextShow == null) {
        break missingId;
      }
      // The nested bind runs before b_text_show is looked up, so an exception from inside the
      // first include comes before any check of the later ids.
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

      return new ItemRiskReportFullHistoryBinding((ConstraintLayout) rootView, binding_aTextShow,
          binding_bTextShow, item);
    }
    // id still holds the last id assigned, which is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
