/*
 * Wraps a constraint-layout screen that has a back icon, a frame container, a divider, a text
 * action on the right and a title, and exposes each child as a final typed field. inflate builds
 * the view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order and throws as soon as one is absent. Because the fields are final, the instance reflects
 * the view tree as it stood at bind time.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class FragmentMatchWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView screenTitle;

  private FragmentMatchWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout container, @NonNull View divider,
      @NonNull TextView rightAction, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.container = container;
    this.divider = divider;
    this.rightAction = rightAction;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params and nothing attached, the same as calling the
    // three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params suited to that
    // parent, and the attach happens on the next lines. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the id that came back null.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right_action;
      TextView rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is itself a ConstraintLayout.
      return new FragmentMatchWindowLayoutBinding((ConstraintLayout) rootView, backIv, container,
          divider, rightAction, screenTitle);
    }
    // The numeric id is turned into its resource name so the message names the view. For example,
    // if the divider lookup fails first, the message ends with the divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
