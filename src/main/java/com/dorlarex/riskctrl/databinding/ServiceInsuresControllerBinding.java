/*
 * Binds the service_insures_controller layout to final fields: a FrameLayout root holding a
 * content LinearLayout, an ErrorPageView, a loading FrameLayout with a ProgressBar, and a
 * PieChart. Either inflate overload ends in bind, and bind reaches the private constructor only
 * after all five children are found, so a returned binding never carries a null field.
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

import com.github.mikephil.charting.charts.PieChart;
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class ServiceInsuresControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final PieChart pie;

  private ServiceInsuresControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar, @NonNull PieChart pie) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.pbar = pbar;
    this.pie = pie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static ServiceInsuresControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInsuresControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root takes layout params from parent
    // but is only added to it by the explicit addView call, which throws if parent is null.
    View root = inflater.inflate(R.layout.service_insures_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInsuresControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, error, frameLoading, pbar, pie; id is set before each one,
    // so the break on the first null carries that view's ID out to the error message.
    missingId: {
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

      id = R.id.pie;
      PieChart pie = ViewBindings.findChildViewById(rootView, id);
      if (pie == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a FrameLayout; any other root type fails
      // with ClassCastException.
      return new ServiceInsuresControllerBinding((FrameLayout) rootView, content, error,
          frameLoading, pbar, pie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
