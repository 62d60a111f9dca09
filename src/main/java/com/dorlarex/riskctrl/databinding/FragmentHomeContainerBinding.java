/*
 * Binds the home container layout: a ConstraintLayout root with an app bar, a toolbar, a bottom
 * navigation view and a FragmentContainerView. inflate builds the view tree and passes it to bind,
 * which resolves the four children by id in order. bind either returns a binding with all of them
 * or throws naming the first absent id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorlarex.riskctrl.R;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarL;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The binding holds the FragmentContainerView itself and nothing about the fragments it hosts.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialToolbar titleMtb;

  private FragmentHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarL, @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView container, @NonNull MaterialToolbar titleMtb) {
    this.rootView = rootView;
    this.appbarL = appbarL;
    this.bottomNav = bottomNav;
    this.container = container;
    this.titleMtb = titleMtb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout handed to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root instead of the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is appbar_l, bottom_nav, container, title_mtb. If both bottom_nav and
    // title_mtb are absent, only bottom_nav is reported, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.appbar_l;
      AppBarLayout appbarL = ViewBindings.findChildViewById(rootView, id);
      if (appbarL == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_mtb;
      MaterialToolbar titleMtb = ViewBindings.findChildViewById(rootView, id);
      if (titleMtb == null) {
        break missingId;
      }

      return new FragmentHomeContainerBinding((ConstraintLayout) rootView, appbarL, bottomNav,
          container, titleMtb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
