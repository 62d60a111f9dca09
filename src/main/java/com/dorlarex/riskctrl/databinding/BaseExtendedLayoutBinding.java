/*
 * Binds base_extended_layout: a ConstraintLayout root with a back image, a title text, a
 * right-side action text, a divider and a content frame. inflate builds the tree and passes it to
 * bind, which looks up five children in order and reuses the root as the sheet field. The first id
 * with no matching child stops the lookups and is named in a NullPointerException.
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

public final class BaseExtendedLayoutBinding implements ViewBinding {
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

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout sheet;

  private BaseExtendedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull TextView rightAction, @NonNull TextView screenTitle,
      @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.container = container;
    this.divider = divider;
    this.rightAction = rightAction;
    this.screenTitle = screenTitle;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the layout root as the returned view, which bind expects.
    View root = inflater.inflate(R.layout.base_extended_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseExtendedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if back_iv is missing, the block breaks at the first check and none of the other
    // ids is looked up.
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

      // Taken from the root by a cast, since child lookups cannot match the root's own id; it
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout sheet = (ConstraintLayout) rootView;

      // Reached only when all five lookups found their views.
      return new BaseExtendedLayoutBinding((ConstraintLayout) rootView, backIv, container, divider,
          rightAction, screenTitle, sheet);
    }
    // Converts the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
