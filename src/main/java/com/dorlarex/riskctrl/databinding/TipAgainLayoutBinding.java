/*
 * Binds the tip_again_layout views, a retry button, a card and a text view under a
 * ConstraintLayout root. Inflating goes through bind, which finds each child once and keeps the
 * references in public final fields for callers to set text or listeners on.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

/**
 * A view that will show tip message with a button for retry
 */
public final class TipAgainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton againMbtn;

  @NonNull
  public final MaterialCardView tipMcv;

  @NonNull
  public final TextView tipTv;

  private TipAgainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton againMbtn, @NonNull MaterialCardView tipMcv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.againMbtn = againMbtn;
    this.tipMcv = tipMcv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a true attachToParent then
    // adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.tip_again_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAgainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required view is searched in turn; a null result jumps past the constructor call with
    // id left on that view's id.
    missingId: {
      id = R.id.again_mbtn;
      MaterialButton againMbtn = ViewBindings.findChildViewById(rootView, id);
      if (againMbtn == null) {
        break missingId;
      }

      id = R.id.tip_mcv;
      MaterialCardView tipMcv = ViewBindings.findChildViewById(rootView, id);
      if (tipMcv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TipAgainLayoutBinding((ConstraintLayout) rootView, againMbtn, tipMcv, tipTv);
    }
    // Example: if tip_mcv is absent, again_mbtn has already been found, id holds R.id.tip_mcv, and
    // its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
