/*
 * Wraps the common_view_empty layout, exposing its actions container, face image and label text
 * under a LinearLayout root. The inflate overloads create the view and pass it to bind, which
 * resolves the three children in order and returns a binding only when all three exist. A missing
 * child ends in a NullPointerException whose message carries the resource name of the first id not
 * found.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

/** The binding class for the {@code common_view_empty} view. */
public final class CommonViewEmptyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout actionsContainer;

  @NonNull public final ImageView ivFace;

  @NonNull public final TextView textLabel;

  private CommonViewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull ImageView ivFace,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.ivFace = ivFace;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, and it is added to that
    // parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was missing. If
    // both actions_container and text_label were absent, only actions_container would be reported,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // All three children have been checked by this point; the cast still requires the root
      // itself to be a LinearLayout.
      return new CommonViewEmptyBinding((LinearLayout) rootView, actionsContainer, ivFace,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
