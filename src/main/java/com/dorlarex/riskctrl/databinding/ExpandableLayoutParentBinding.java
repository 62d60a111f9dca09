/*
 * Binds the expandable_layout_parent layout, whose root is a RelativeLayout, exposing an arrow
 * image, a cover frame and the root itself. bind looks up arrow and cover by id and throws a
 * NullPointerException naming the first one missing. layoutParent needs no lookup because it is
 * the root.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ExpandableLayoutParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout cover;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutParent are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  private ExpandableLayoutParentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FrameLayout cover,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cover = cover;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent happens only through the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.expandable_layout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutParentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root's own id is not searched for; the root is cast directly. A root of another type
      // therefore throws ClassCastException here rather than reporting a missing id.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      // Passes the same cast root twice, once as rootView and once as layoutParent.
      return new ExpandableLayoutParentBinding((RelativeLayout) rootView, arrow, cover, layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
