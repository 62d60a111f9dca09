/*
 * Binds the service_assessment_controller layout, whose root is a LinearLayout, to three
 * NextTextView fields. Either inflate overload inflates the layout and calls bind, which looks up
 * responseScore, serviceSatisfaction and workResponseScore in that order and builds the binding
 * only when all three are found; otherwise it throws, naming the first missing ID.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.widget.nexttextview.NextTextView;
import com.dorlarex.riskctrl.R;

public final class ServiceAssessmentControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NextTextView responseScore;

  @NonNull
  public final NextTextView serviceSatisfaction;

  @NonNull
  public final NextTextView workResponseScore;

  private ServiceAssessmentControllerBinding(@NonNull LinearLayout rootView,
      @NonNull NextTextView responseScore, @NonNull NextTextView serviceSatisfaction,
      @NonNull NextTextView workResponseScore) {
    this.rootView = rootView;
    this.responseScore = responseScore;
    this.serviceSatisfaction = serviceSatisfaction;
    this.workResponseScore = workResponseScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAssessmentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAssessmentControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so bind always receives the layout root;
    // when it is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.service_assessment_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAssessmentControllerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A view with this ID that is not a NextTextView throws ClassCastException at the
      // assignment, since the lookup's result type is taken from the local variable.
      id = R.id.responseScore;
      NextTextView responseScore = ViewBindings.findChildViewById(rootView, id);
      if (responseScore == null) {
        break missingId;
      }

      id = R.id.serviceSatisfaction;
      NextTextView serviceSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (serviceSatisfaction == null) {
        break missingId;
      }

      id = R.id.workResponseScore;
      NextTextView workResponseScore = ViewBindings.findChildViewById(rootView, id);
      if (workResponseScore == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; passing any other view
      // type fails here after the lookups.
      return new ServiceAssessmentControllerBinding((LinearLayout) rootView, responseScore,
          serviceSatisfaction, workResponseScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
