/*
 * Inflates camera_flash_spinner_item, whose root is a LinearLayout, and exposes it together with
 * an ImageView and a TextView found by ID. inflate delegates to bind, which returns a binding only
 * after both lookups succeed and otherwise throws a NullPointerException naming the first missing
 * view.
 */
package com.obnetro.sugar.databinding;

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

import com.obnetro.sugar.R;

public final class CameraFlashSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraFlashSpinnerImageView;

  @NonNull
  public final TextView cameraFlashSpinnerTextView;

  /**
   * Private, so only bind creates instances, and only after confirming both views exist.
   */
  private CameraFlashSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraFlashSpinnerImageView, @NonNull TextView cameraFlashSpinnerTextView) {
    this.rootView = rootView;
    this.cameraFlashSpinnerImageView = cameraFlashSpinnerImageView;
    this.cameraFlashSpinnerTextView = cameraFlashSpinnerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFlashSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFlashSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment depends only on attachToParent. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.camera_flash_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFlashSpinnerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // If the image view is missing, the text view is never looked up, so the message reports the
      // image view's ID.
      id = R.id.cameraFlashSpinnerImageView;
      ImageView cameraFlashSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.cameraFlashSpinnerTextView;
      TextView cameraFlashSpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashSpinnerTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type. Any other root class throws
      // ClassCastException.
      return new CameraFlashSpinnerItemBinding((LinearLayout) rootView, cameraFlashSpinnerImageView,
          cameraFlashSpinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
