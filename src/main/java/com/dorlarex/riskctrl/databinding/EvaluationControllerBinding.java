/*
 * Binds the evaluation_controller layout, rooted at a ConstraintLayout, to three typed fields.
 * Both inflate overloads end in bind, which finds cr, qr and tip by id in that order and only then
 * calls the private constructor. The first missing id aborts binding with a NullPointerException
 * that names it.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

public final class EvaluationControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cr;

  @NonNull
  public final AppCompatImageView qr;

  @NonNull
  public final TextView tip;

  private EvaluationControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cr, @NonNull AppCompatImageView qr, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cr = cr;
    this.qr = qr;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching, if requested, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.evaluation_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationControllerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Any break leaves id at the failed lookup; for example, with qr absent the message names qr
    // and tip is never searched.
    missingId: {
      id = R.id.cr;
      MaterialCardView cr = ViewBindings.findChildViewById(rootView, id);
      if (cr == null) {
        break missingId;
      }

      id = R.id.qr;
      AppCompatImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a root
      // of another type.
      return new EvaluationControllerBinding((ConstraintLayout) rootView, cr, qr, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
