/*
 * Holds typed references to the base_with_title_activity views: an app bar, a toolbar, tabs and a
 * FrameLayout for content. inflate builds the tree and passes it to bind. bind finds each of the
 * four views by id in turn and throws, naming the first one missing; otherwise it returns a
 * binding whose root is a ConstraintLayout.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskcontrol.widget.ElevationAppBarLayout;
import com.dorlarex.riskctrl.R;

public final class BaseWithTitleActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevationAppBarLayout appbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private BaseWithTitleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevationAppBarLayout appbar, @NonNull FrameLayout content,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWithTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWithTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and the
    // attaching happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_with_title_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWithTitleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that was not found, and the lookup order appbar, content,
    // tabs, toolbar decides which id is named when several are absent.
    missingId: {
      id = R.id.appbar;
      ElevationAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all four lookups succeed.
      return new BaseWithTitleActivityBinding((ConstraintLayout) rootView, appbar, content, tabs,
          toolbar);
    }
    // Produces a readable name for the message; when only the toolbar is absent, it ends in
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
