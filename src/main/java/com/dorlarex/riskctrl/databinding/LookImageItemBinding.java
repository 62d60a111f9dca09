/*
 * Wraps the look_image_item layout, whose root is itself a ZoomImageView, in a view binding. bind
 * does no child lookup: it checks the root for null and casts it, so rootView and imageSlide are
 * one object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskcontrol.widget.ZoomImageView;
import com.dorlarex.riskctrl.R;

public final class LookImageItemBinding implements ViewBinding {
  @NonNull
  private final ZoomImageView rootView;

  /**
   * Same object as rootView; bind sets both from the root view.
   */
  @NonNull
  public final ZoomImageView imageSlide;

  private LookImageItemBinding(@NonNull ZoomImageView rootView,
      @NonNull ZoomImageView imageSlide) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
  }

  @Override
  @NonNull
  public ZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LookImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The view is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.look_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookImageItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView", before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ZoomImageView imageSlide = (ZoomImageView) rootView;

    return new LookImageItemBinding((ZoomImageView) rootView, imageSlide);
  }
}
