/*
 * Binds the fragment_insurance_policy_pie_statistics layout, a FrameLayout root holding a content
 * LinearLayout, an ErrorPageView, a loading frame with a progress bar, a PieChart and an
 * update-time text. Inflation always ends in bind, which looks up the six children by id in order.
 * It either returns the binding or throws with the name of the first missing id.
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

public final class FragmentInsurancePolicyPieStatisticsBinding implements ViewBinding {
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

  /**
   * Private; only bind constructs it, after all six lookups succeed.
   */
  private FragmentInsurancePolicyPieStatisticsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentInsurancePolicyPieStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePolicyPieStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root that bind casts to FrameLayout; any
    // requested attachment happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insurance_policy_pie_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast in the final constructor call throws otherwise.
   */
  @NonNull
  public static FragmentInsurancePolicyPieStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // content is checked first, so it is the id reported when several views are missing.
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
      // findChildViewById is generic, so if another view type sits under pie_chart, the assignment
      // to PieChart throws ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new FragmentInsurancePolicyPieStatisticsBinding((FrameLayout) rootView, content, error,
          frameLoading, pbar, pieChart, tvUpdateTime);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
