/*
 * Binds the grade_experts_controller layout: a FrameLayout root with a content column holding an
 * AAChartView chart, an error page, and a loading frame with a progress bar. inflate builds the
 * tree and passes it to bind. bind looks up the five children by id in order and throws, naming
 * the first id it cannot find, so no instance has a null field.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class GradeExpertsControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AAChartView bar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ProgressBar pbar;

  private GradeExpertsControllerBinding(@NonNull FrameLayout rootView, @NonNull AAChartView bar,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.pbar = pbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeExpertsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent for layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeExpertsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens afterwards through
    // addView, which needs a non-null parent, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.grade_experts_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeExpertsControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the failing value and jumps past the return to the error
    // path below.
    missingId: {
      id = R.id.bar;
      AAChartView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorPageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.frameLoading;
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      // The view passed to bind must be a FrameLayout for this cast to succeed.
      return new GradeExpertsControllerBinding((FrameLayout) rootView, bar, content, error,
          frameLoading, pbar);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
