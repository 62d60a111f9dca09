/*
 * Binds the dialog_risk_report_full_building_info_add layout, whose root is a NestedScrollView, to
 * typed fields for its add button and its content LinearLayout. An inflate method builds the
 * layout and gives its root to bind. bind finds add_btn and then content, and throws a
 * NullPointerException naming the first one absent, so a returned instance always has both fields
 * set.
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

public final class DialogRiskReportFullBuildingInfoAddBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addBtn;

  /**
   * Typed as LinearLayout, so a view of another class under R.id.content fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout content;

  private DialogRiskReportFullBuildingInfoAddBinding(@NonNull NestedScrollView rootView,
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
  public static DialogRiskReportFullBuildingInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportFullBuildingInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_risk_report_full_building_info_add, parent, false);
    // A true flag with a null parent throws from addView; otherwise the root is attached only
    // after inflation, and bind then searches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportFullBuildingInfoAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.add_btn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new DialogRiskReportFullBuildingInfoAddBinding((NestedScrollView) rootView, addBtn,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
