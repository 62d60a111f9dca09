/*
 * Binds upload_kind_sheet, a LinearLayout root containing three ConstraintLayout children with ids
 * document, image and video. The inflate overloads create the view tree and pass it to bind, which
 * looks up the three children once and stores them for callers.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class UploadKindSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ConstraintLayout children, each found by its own id; all three are required.
   */
  @NonNull
  public final ConstraintLayout document;

  @NonNull
  public final ConstraintLayout image;

  @NonNull
  public final ConstraintLayout video;

  private UploadKindSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout document, @NonNull ConstraintLayout image,
      @NonNull ConstraintLayout video) {
    this.rootView = rootView;
    this.document = document;
    this.image = image;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadKindSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadKindSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_kind_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadKindSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order document, image, video; the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.document;
      ConstraintLayout document = ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.image;
      ConstraintLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video;
      ConstraintLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new UploadKindSheetBinding((LinearLayout) rootView, document, image, video);
    }
    // Example: if video is missing but the others exist, id holds R.id.video and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
