/*
 * Binds the template_table_activity layout, whose root view is itself a ViewPager2. Both the
 * private root and the public pager field hold that one object. bind makes no ID lookups, so the
 * only ways it can fail are a null view or a root of the wrong type.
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

public final class TemplateTableActivityBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  private TemplateTableActivityBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_table_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTableActivityBinding bind(@NonNull View rootView) {
    // With no child lookup to touch rootView, a null would pass the cast below unnoticed and leave
    // both fields null; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ViewPager2.
    ViewPager2 pager = (ViewPager2) rootView;

    return new TemplateTableActivityBinding((ViewPager2) rootView, pager);
  }
}
