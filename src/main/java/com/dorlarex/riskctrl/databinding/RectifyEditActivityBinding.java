/*
 * Binds the rectify_edit_activity layout, whose root is itself a ViewPager2. The binding makes no
 * child lookups, and getRoot and pager both return that same view.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorlarex.riskctrl.R;

public final class RectifyEditActivityBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private RectifyEditActivityBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static RectifyEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectifyEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ViewPager2 root rather than parent.
    View root = inflater.inflate(R.layout.rectify_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectifyEditActivityBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check alone rejects null; a null would otherwise pass
    // both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pager is the root itself, cast; a root of any other type throws ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new RectifyEditActivityBinding((ViewPager2) rootView, pager);
  }
}
