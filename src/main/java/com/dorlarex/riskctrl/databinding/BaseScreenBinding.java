/*
 * Binds base_screen: a ConstraintLayout root with a content frame, a cover view, a divider and a
 * title text, each exposed as a final typed field. inflate creates the tree and passes it to bind.
 * bind resolves the four children by id in order and throws a NullPointerException naming the
 * first id it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class BaseScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Plain View type, so the lookup accepts any widget with the cover id.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView screenTitle;

  private BaseScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull View cover, @NonNull View divider, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.divider = divider;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than parent is returned and bound.
    View root = inflater.inflate(R.layout.base_screen, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw; e.g. a missing cover leaves id at R.id.cover, and
    // divider and screenTitle are not checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BaseScreenBinding((ConstraintLayout) rootView, container, cover, divider,
          screenTitle);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
