/*
 * Binds an image tile layout: a FrameLayout root containing a delete icon, the image itself and a
 * remark text view. inflate produces the view from the item_images_tvs layout and bind resolves
 * the three children by id, so callers reach them through the public final fields instead of
 * searching the hierarchy.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ItemImagesTvsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView remark;

  private ItemImagesTvsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView image, @NonNull TextView remark) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.remark = remark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesTvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesTvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; actual attachment is the separate addView,
    // done only on request.
    View root = inflater.inflate(R.layout.item_images_tvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesTvsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, image, remark; the first null one ends the block and is the id named in
    // the exception, and later ids are not checked.
    missingId: {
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

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout for this
      // cast.
      return new ItemImagesTvsBinding((FrameLayout) rootView, delete, image, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
