/*
 * Binds the archive_image_select layout, whose CoordinatorLayout root holds two buttons, a
 * RecyclerView, an EditText, text views and the frame and constraint layouts named
 * design_bottom_sheet and sheet. Each is exposed as a final typed field. inflate builds the tree
 * and delegates to bind, which resolves the children by id in order and throws a
 * NullPointerException naming the first id it cannot find. The coordinator field is the root
 * itself, so it needs no lookup and can never be reported missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class ArchiveImageSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton album;

  @NonNull
  public final MaterialButton camera;

  /**
   * Same object as rootView, exposed under a public name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView profile;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final MaterialTextView title;

  private ArchiveImageSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton album, @NonNull MaterialButton camera,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull TextView profile, @NonNull EditText remark, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout sheet, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.profile = profile;
    this.remark = remark;
    this.rv = rv;
    this.sheet = sheet;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent, which
    // bind depends on.
    View root = inflater.inflate(R.layout.archive_image_select, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveImageSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name the one that failed.
    int id;
    // Example: if rv is absent, album through remark are found, id equals R.id.rv at the break,
    // and the message names rv; sheet and title are never checked.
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

      // Taken by casting the root instead of by lookup, because findChildViewById searches only
      // children and would never match the root's own id. A root that is not a CoordinatorLayout
      // throws ClassCastException here, before the remaining lookups.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the constructor; rootView and coordinator end up as one object.
      return new ArchiveImageSelectBinding((CoordinatorLayout) rootView, album, camera, coordinator,
          designBottomSheet, profile, remark, rv, sheet, title);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
