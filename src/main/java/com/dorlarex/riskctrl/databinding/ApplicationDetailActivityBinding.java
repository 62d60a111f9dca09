/*
 * View binding for application_detail_activity, whose root view is itself the ViewPager2. Both
 * rootView and pager therefore refer to one object. inflate always inflates without attaching,
 * adds the view to the parent itself if requested, and then passes it to bind, which does no child
 * lookup.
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

public final class ApplicationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private ApplicationDetailActivityBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.application_detail_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationDetailActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only check. A root that is not a ViewPager2 throws
    // ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new ApplicationDetailActivityBinding((ViewPager2) rootView, pager);
  }
}
