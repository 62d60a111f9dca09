/*
 * Binds the image_select_controller layout, whose root is a ConstraintLayout, to three
 * MaterialButton fields and one RecyclerView. inflate builds the view tree from the layout and
 * calls bind, which looks up album, camera, cloud_upload and rv in that order. A missing view ends
 * binding with a NullPointerException that names it, so a returned binding has every field set.
 * getRoot returns the root already typed as ConstraintLayout, so the caller needs no cast.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("unused")
public final class ImageSelectControllerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton album;

  @NonNull
  public final MaterialButton camera;

  @NonNull
  public final MaterialButton cloudUpload;

  /**
   * The RecyclerView is stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rv;

  private ImageSelectControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton album, @NonNull MaterialButton camera,
      @NonNull MaterialButton cloudUpload, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cloudUpload = cloudUpload;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when requested,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.image_select_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectControllerBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.album;
      MaterialButton album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      MaterialButton camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cloud_upload;
      MaterialButton cloudUpload = ViewBindings.findChildViewById(rootView, id);
      if (cloudUpload == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ImageSelectControllerBinding((ConstraintLayout) rootView, album, camera,
          cloudUpload, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
