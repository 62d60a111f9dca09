/*
 * Binds the hidden_statistics_controller layout to fields: a FrameLayout root and eight child
 * views, three of them MPAndroidChart PieChart widgets. inflate creates the view tree from the
 * layout resource and passes it to bind, and bind can also be called directly on a tree built
 * elsewhere. Lookups run in the order apply, content, error, frameLoading, general, important,
 * normal, pbar, and the first absent view aborts binding with a NullPointerException that names
 * it. Every public field is final and filled only by the private constructor, so a returned
 * binding is fully populated.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("unused")
public final class HiddenStatisticsControllerBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout; getRoot returns this same instance on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  /**
   * The three PieChart fields are separate views found under their own ids general, important and
   * normal; this binding does not configure them.
   */
  @NonNull
  public final PieChart general;

  @NonNull
  public final PieChart important;

  @NonNull
  public final PieChart normal;

  @NonNull
  public final ProgressBar pbar;

  private HiddenStatisticsControllerBinding(@NonNull FrameLayout rootView, @NonNull Button apply,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull PieChart general, @NonNull PieChart important,
      @NonNull PieChart normal, @NonNull ProgressBar pbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.general = general;
    this.important = important;
    this.normal = normal;
    this.pbar = pbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenStatisticsControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenStatisticsControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params; the addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.hidden_statistics_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenStatisticsControllerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // failing resource; reaching the return means all eight views were found.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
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

      id = R.id.general;
      PieChart general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.important;
      PieChart important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.normal;
      PieChart normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind accepts only a view whose class is FrameLayout or
      // a subclass of it.
      return new HiddenStatisticsControllerBinding((FrameLayout) rootView, apply, content, error,
          frameLoading, general, important, normal, pbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name; for example, if the chart under id normal is
    // missing, the message ends with that id's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
