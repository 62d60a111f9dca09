/*
 * Inflates or binds the view_media_object_preview layout and exposes its image view and preview
 * check box. The inflate overloads pass the root to bind, which resolves each child by ID. bind
 * returns a binding only when every child is present; otherwise it throws with the resource name
 * of the first missing ID. bind casts the root to ConstraintLayout, so the layout root must be
 * one.
 */
package com.obnetro.sugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.obnetro.sugar.R;

public final class ViewMediaObjectPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCheckBox previewCheckBox;

  private ViewMediaObjectPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialCheckBox previewCheckBox) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.previewCheckBox = previewCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaObjectPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no container's layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaObjectPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_media_object_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaObjectPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.previewCheckBox;
      MaterialCheckBox previewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox == null) {
        break missingId;
      }

      return new ViewMediaObjectPreviewBinding((ConstraintLayout) rootView, imageView,
          previewCheckBox);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
