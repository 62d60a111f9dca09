/*
 * Holds typed references to the views of the grade_insures_controller layout: a FrameLayout root
 * and eight children found by id. A caller gets an instance from inflate, which builds the layout
 * and then calls bind, or by calling bind on a view tree it already has. bind looks up each child
 * in a fixed order and stops at the first one that is absent, so an instance never has a null
 * field. getRoot returns the root so it can be placed in a screen or container.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskcontrol.feature.safe_factory.statistics.ErrorPageView;
import com.dorlarex.riskcontrol.widget.radar.RadarChart;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("unused")
public final class GradeInsuresControllerBinding implements ViewBinding {
  /**
   * Set once by the constructor from the view passed to bind, after that view is cast to
   * FrameLayout; it is exposed only through getRoot.
   */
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
  public final RadarChart radar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them because bind has already rejected nulls.
   */
  private GradeInsuresControllerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ErrorPageView error, @NonNull FrameLayout frameLoading, @NonNull ProgressBar pbar,
      @NonNull RadarChart radar, @NonNull TextView score, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.content = content;
    this.error = error;
    this.frameLoading = frameLoading;
    this.pbar = pbar;
    this.radar = radar;
    this.score = score;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent and gets no layout params from
   * one, so the caller must add getRoot to a container.
   */
  @NonNull
  public static GradeInsuresControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeInsuresControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // stays false so the view is added below only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.grade_insures_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeInsuresControllerBinding bind(@NonNull View rootView) {
    // Each step writes the id before the lookup, so after a break id still names the view that was
    // not found. For example, if content and error exist but frameLoading does not, the block
    // exits after the third lookup and the message names frameLoading.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches the root's descendants, not the root view itself.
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

      id = R.id.radar;
      RadarChart radar = ViewBindings.findChildViewById(rootView, id);
      if (radar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here even when all eight children were found.
      return new GradeInsuresControllerBinding((FrameLayout) rootView, content, error, frameLoading,
          pbar, radar, score, tvCenterTitle, tvLeftTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
