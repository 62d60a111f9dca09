/*
 * Inflates the activity_shergil layout, or wraps a root already inflated from it, and exposes that
 * ConstraintLayout root plus six child views as final typed fields. Both inflate overloads pass
 * the new root to bind, which looks up each view by ID in a fixed order and builds the binding
 * only when all six are found. The first missing ID is reported through a NullPointerException, so
 * a binding that bind returns never holds a null view.
 */
package com.obnetro.sugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetro.sugar.R;

public final class ActivityShergilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner albumSpinner;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final Toolbar bottombar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityShergilBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner albumSpinner, @NonNull TextView applyButton,
      @NonNull Toolbar bottombar, @NonNull FragmentContainerView navHostFragment,
      @NonNull TextView previewButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.albumSpinner = albumSpinner;
    this.applyButton = applyButton;
    this.bottombar = bottombar;
    this.navHostFragment = navHostFragment;
    this.previewButton = previewButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShergilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShergilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving attachment to the addView below. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_shergil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShergilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // missing. For example, if albumSpinner is found but applyButton is not, the message reports
      // the applyButton resource.
      id = R.id.albumSpinner;
      AppCompatSpinner albumSpinner = ViewBindings.findChildViewById(rootView, id);
      if (albumSpinner == null) {
        break missingId;
      }

      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottombar;
      Toolbar bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.previewButton;
      TextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all six lookups have succeeded.
      return new ActivityShergilBinding((ConstraintLayout) rootView, albumSpinner, applyButton,
          bottombar, navHostFragment, previewButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
