/*
 * Wraps a vertical LinearLayoutCompat holding two material cards and two image buttons, exposing
 * each as a final typed field. inflate builds the layout and passes its root to bind. bind finds
 * the four children by id in a fixed order, either returning the wrapper or throwing a
 * NullPointerException that names the first missing id. After construction nothing changes, so the
 * fields always point at the views found at bind time.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorlarex.riskctrl.R;

public final class FragmentRiskAssessmentLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView card01;

  @NonNull
  public final MaterialCardView card02;

  @NonNull
  public final ImageButton fireRiskAssessmentBtn;

  @NonNull
  public final ImageButton fireRiskAttributorBtn;

  private FragmentRiskAssessmentLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView card01, @NonNull MaterialCardView card02,
      @NonNull ImageButton fireRiskAssessmentBtn, @NonNull ImageButton fireRiskAttributorBtn) {
    this.rootView = rootView;
    this.card01 = card01;
    this.card02 = card02;
    this.fireRiskAssessmentBtn = fireRiskAssessmentBtn;
    this.fireRiskAttributorBtn = fireRiskAttributorBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAssessmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAssessmentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets it generate layout params for the root, while attachment is
    // deferred to the check below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_risk_assessment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a layout missing a child throws after the attach
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAssessmentLabelBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here and falls to the shared throw, with id holding the id that
    // failed.
    missingId: {
      id = R.id.card_01;
      MaterialCardView card01 = ViewBindings.findChildViewById(rootView, id);
      if (card01 == null) {
        break missingId;
      }

      id = R.id.card_02;
      MaterialCardView card02 = ViewBindings.findChildViewById(rootView, id);
      if (card02 == null) {
        break missingId;
      }

      id = R.id.fire_risk_assessment_btn;
      ImageButton fireRiskAssessmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (fireRiskAssessmentBtn == null) {
        break missingId;
      }

      id = R.id.fire_risk_attributor_btn;
      ImageButton fireRiskAttributorBtn = ViewBindings.findChildViewById(rootView, id);
      if (fireRiskAttributorBtn == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new FragmentRiskAssessmentLabelBinding((LinearLayoutCompat) rootView, card01, card02,
          fireRiskAssessmentBtn, fireRiskAttributorBtn);
    }
    // The id is resolved to its resource name so the message identifies the view. For example, if
    // card_02 is absent, the message ends with card_02's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
