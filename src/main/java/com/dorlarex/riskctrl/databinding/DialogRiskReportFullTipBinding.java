/*
 * Binds the dialog_risk_report_full_tip layout, rooted in a ConstraintLayout, to two
 * MaterialTextView children with IDs t1 and title. inflate inflates the layout and passes the root
 * to bind. bind looks up t1 first and then title, and builds the binding only when both exist.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class DialogRiskReportFullTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView t1;

  /**
   * Both fields are fixed at construction and point at the same views for the life of this
   * binding.
   */
  @NonNull
  public final MaterialTextView title;

  private DialogRiskReportFullTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView t1, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.t1 = t1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskReportFullTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskReportFullTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_risk_report_full_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskReportFullTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if both views are missing the exception names t1, the
      // first one checked.
      id = R.id.t1;
      MaterialTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRiskReportFullTipBinding((ConstraintLayout) rootView, t1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
