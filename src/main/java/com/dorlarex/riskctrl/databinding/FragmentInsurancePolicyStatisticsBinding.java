/*
 * Binds the fragment_insurance_policy_statistics layout, a FrameLayout root with a CombinedChart,
 * a content LinearLayout, an ErrorPageView and a loading frame with a progress bar. The layout is
 * inflated detached and handed to bind. Bind resolves the five children in order and throws with
 * the name of the first one it cannot find.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class FragmentInsurancePolicyStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ProgressBar pbar;

  /**
   * Private; bind is the only caller, after all five views were found.
   */
  private FragmentInsurancePolicyStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull LinearLayout content,
      @NonNull ErrorPageView error, @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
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
  public static FragmentInsurancePolicyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePolicyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; adding it to parent happens
    // next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_insurance_policy_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all five ids; the cast in the final constructor call
   * fails otherwise.
   */
  @NonNull
  public static FragmentInsurancePolicyStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // combined_chart is looked up first, so its name is reported if it and later views are all
      // missing.
      id = R.id.combined_chart;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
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

      // Reached only after all five lookups returned non-null views.
      return new FragmentInsurancePolicyStatisticsBinding((FrameLayout) rootView, combinedChart,
          content, error, frameLoading, pbar);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
