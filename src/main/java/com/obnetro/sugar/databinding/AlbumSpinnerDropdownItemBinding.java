/*
 * Inflates the album_spinner_dropdown_item layout, or wraps an existing root, and exposes its
 * ConstraintLayout root with two TextViews found by ID. inflate hands the new root to bind, which
 * builds the binding only when both views exist and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.obnetro.sugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetro.sugar.R;

public final class AlbumSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView mediaCount;

  private AlbumSpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumName, @NonNull TextView mediaCount) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.mediaCount = mediaCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.album_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // albumName is checked before mediaCount, so when both are absent the error names albumName.
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.mediaCount;
      TextView mediaCount = ViewBindings.findChildViewById(rootView, id);
      if (mediaCount == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new AlbumSpinnerDropdownItemBinding((ConstraintLayout) rootView, albumName,
          mediaCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
