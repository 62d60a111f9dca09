/*
 * Inflates fragment_media_preview, or wraps an existing root, and exposes its ConstraintLayout
 * root with a Material TabLayout and a ViewPager2, both looked up by ID. bind checks tabDots first
 * and viewPager second, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.obnetro.sugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnetro.sugar.R;

public final class FragmentMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabDots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. Attachment happens only through the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // This lookup runs only after tabDots was found, so a failure here names viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMediaPreviewBinding((ConstraintLayout) rootView, tabDots, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
