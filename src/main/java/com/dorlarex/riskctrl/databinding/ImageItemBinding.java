/*
 * Wraps the image_item layout, a FrameLayout root with two AppCompatImageView children found under
 * the ids delete and image. inflate creates the layout and passes it to bind. bind checks delete
 * first, then image, and returns a binding only when both exist.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

@SuppressWarnings("unused")
public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both image view fields are non-null once construction succeeds, since bind throws before
   * calling the constructor if either one is absent.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView image;

  private ImageItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the exception names delete, because it is checked first.
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageItemBinding((FrameLayout) rootView, delete, image);
    }
    // Maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
