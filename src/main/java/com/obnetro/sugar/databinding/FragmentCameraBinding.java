/*
 * Inflates fragment_camera, or wraps an existing root, and exposes the ConstraintLayout root plus
 * eleven typed references: four image buttons, an image view, two constraint Groups, a Spinner, a
 * CameraX PreviewView and a container. bind looks up nine of the children by ID in a fixed order
 * and constructs the binding only when all of them are present; the first missing ID is reported
 * through a NullPointerException. The remaining field, cameraContainer, is not looked up at all
 * but is the root itself, so getRoot() and cameraContainer refer to the same object.
 */
package com.obnetro.sugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetro.sugar.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraCaptureNoButton;

  @NonNull
  public final ImageView cameraCapturePreviewImage;

  @NonNull
  public final ImageButton cameraCaptureYesButton;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root, not by an ID lookup,
   * so it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final Group captureGroup;

  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final Spinner flashButtonSpinner;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final ImageButton switchCameraButton;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ImageButton cameraCaptureNoButton,
      @NonNull ImageView cameraCapturePreviewImage, @NonNull ImageButton cameraCaptureYesButton,
      @NonNull ConstraintLayout cameraContainer, @NonNull Group captureGroup,
      @NonNull Group confirmGroup, @NonNull Spinner flashButtonSpinner,
      @NonNull ImageButton galleryButton, @NonNull ImageButton switchCameraButton,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureNoButton = cameraCaptureNoButton;
    this.cameraCapturePreviewImage = cameraCapturePreviewImage;
    this.cameraCaptureYesButton = cameraCaptureYesButton;
    this.cameraContainer = cameraContainer;
    this.captureGroup = captureGroup;
    this.confirmGroup = confirmGroup;
    this.flashButtonSpinner = flashButtonSpinner;
    this.galleryButton = galleryButton;
    this.switchCameraButton = switchCameraButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. Attachment happens solely through
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // This is the first of nine ID lookups, and id always holds the ID being checked, so a break
      // at any point leaves it naming the missing view. For example, if the four views before it
      // are found but capture_group is absent, the message names capture_group.
      id = R.id.cameraCaptureButton;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.cameraCaptureNoButton;
      ImageButton cameraCaptureNoButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureNoButton == null) {
        break missingId;
      }

      id = R.id.cameraCapturePreviewImage;
      ImageView cameraCapturePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraCapturePreviewImage == null) {
        break missingId;
      }

      id = R.id.cameraCaptureYesButton;
      ImageButton cameraCaptureYesButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureYesButton == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root view itself is taken as the container.
      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if later views are also missing.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      // The two Group resource IDs are snake_case while their fields are camelCase, so searching
      // the layout for the field name will not find them.
      id = R.id.capture_group;
      Group captureGroup = ViewBindings.findChildViewById(rootView, id);
      if (captureGroup == null) {
        break missingId;
      }

      id = R.id.confirm_group;
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.flashButtonSpinner;
      Spinner flashButtonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (flashButtonSpinner == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root reaches the binding twice: once as rootView and again through cameraContainer.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraCaptureNoButton, cameraCapturePreviewImage, cameraCaptureYesButton, cameraContainer,
          captureGroup, confirmGroup, flashButtonSpinner, galleryButton, switchCameraButton,
          viewFinder);
    }
    // Reached only through a break, and resolves the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
