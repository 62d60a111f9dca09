/*
 * Gives typed access to the views of the fragment_service_policy_pie_statistics layout: a
 * FrameLayout root with a content column holding a pie chart and an update-time text, an error
 * page, and a loading frame with a progress bar. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each of the six child ids in turn and throws on the first one
 * absent, naming it. An instance therefore carries six non-null child views plus the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

public final class FragmentServicePolicyPieStatisticsBinding implements ViewBinding {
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
  public final PieChart pieChart;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  private FragmentServicePolicyPieStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar, @NonNull PieChart pieChart,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.pbar = pbar;
    this.pieChart = pieChart;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicePolicyPieStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicePolicyPieStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached during inflation, so bind
    // gets the layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_policy_pie_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicePolicyPieStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: content is checked
    // first and tv_update_time last.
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

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout, even when every child is
      // present.
      return new FragmentServicePolicyPieStatisticsBinding((FrameLayout) rootView, content, error,
          frameLoading, pbar, pieChart, tvUpdateTime);
    }
    // Converts the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
