/*
 * Binds base_bottom_to_up_extended_layout: a CoordinatorLayout root with a title text, a
 * right-side action text, a divider, a content frame and the layouts named sheet and
 * design_bottom_sheet. inflate creates the tree and passes it to bind, which finds five children
 * by id and takes coordinator straight from the root. Lookups stop at the first absent id, whose
 * resource name goes into a NullPointerException. The constructor runs only after all six
 * references exist.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class BaseBottomToUpExtendedLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ConstraintLayout sheet;

  private BaseBottomToUpExtendedLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout designBottomSheet, @NonNull View divider,
      @NonNull TextView rightAction, @NonNull TextView screenTitle,
      @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.divider = divider;
    this.rightAction = rightAction;
    this.screenTitle = screenTitle;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomToUpExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomToUpExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.base_bottom_to_up_extended_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomToUpExtendedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing. With both divider and
    // sheet absent, the block breaks at divider and sheet is never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, because the child search never matches the root's
      // own id; a non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The lookup uses the layout id right_action, while the field is named rightAction.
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

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new BaseBottomToUpExtendedLayoutBinding((CoordinatorLayout) rootView, container,
          coordinator, designBottomSheet, divider, rightAction, screenTitle, sheet);
    }
    // Names the failed id so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
