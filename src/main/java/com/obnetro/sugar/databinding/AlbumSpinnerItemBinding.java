/*
 * Inflates album_spinner_item, or wraps a root already inflated from it, and exposes that
 * ConstraintLayout root and two TextViews looked up by ID. Each path to an instance goes through
 * bind, so the public fields are non-null once a binding exists.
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

public final class AlbumSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView mediaCount;

  private AlbumSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView albumName,
      @NonNull TextView mediaCount) {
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
  public static AlbumSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSpinnerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. The id variable keeps the last ID tried, which after a break
      // is the missing one.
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

      return new AlbumSpinnerItemBinding((ConstraintLayout) rootView, albumName, mediaCount);
    }
    // getResourceName turns the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
