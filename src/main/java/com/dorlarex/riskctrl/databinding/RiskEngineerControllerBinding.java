/*
 * Exposes the eight children of the risk_engineer_controller tree as final typed fields. The
 * two-argument inflate builds the tree against an optional parent without attaching it, adds it
 * only if asked, and then calls bind. bind can also be used directly on a tree inflated elsewhere.
 * It resolves each id in turn and throws NullPointerException naming the first one it cannot find.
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

import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskctrl.R;

/**
 * Views of R.layout.risk_engineer_controller with a FrameLayout root. The layout has to declare
 * every child below (content, error, frameLoading, next, pbar, previous, bottomOption, smartTable) or bind throws.
 */
public final class RiskEngineerControllerBinding implements ViewBinding {
  /**
   * The root is itself a FrameLayout, as are frameLoading and smartTable; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * ErrorPageView is an app class from another package; a view with id error of any other class
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ErrorPageView error;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final Button next;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final Button previous;

  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final FrameLayout smartTable;

  /**
   * Only bind calls this, once every one of the eight lookups has returned non-null.
   */
  private RiskEngineerControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ErrorPageView error,
      @NonNull FrameLayout frameLoading, @NonNull Button next, @NonNull ProgressBar pbar,
      @NonNull Button previous, @NonNull LinearLayout bottomOption,
      @NonNull FrameLayout smartTable) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.next = next;
    this.pbar = pbar;
    this.previous = previous;
    this.bottomOption = bottomOption;
    this.smartTable = smartTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskEngineerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskEngineerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching; attachment happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.risk_engineer_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskEngineerControllerBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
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

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.bottomOption;
      LinearLayout bottomOption = ViewBindings.findChildViewById(rootView, id);
      if (bottomOption == null) {
        break missingId;
      }

      // smartTable is checked last, so it is reported only when every earlier view was found.
      id = R.id.smartTable;
      FrameLayout smartTable = ViewBindings.findChildViewById(rootView, id);
      if (smartTable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root class throws
      // ClassCastException here.
      return new RiskEngineerControllerBinding((FrameLayout) rootView, content, error, frameLoading,
          next, pbar, previous, bottomOption, smartTable);
    }
    // Turns the failing int id into its resource name for the exception message, so the log shows
    // the missing entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
