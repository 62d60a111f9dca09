/*
 * Binds the baofei_controller layout, a ConstraintLayout root with one LinearLayout child under
 * the id content, and exposes that child as a typed field. inflate hands the new tree to bind.
 * bind throws a NullPointerException with the resource name when content is not found beneath the
 * root.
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

public final class BaofeiControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching the root's descendants; the root itself is never matched, even if it
   * carried the content id.
   */
  @NonNull
  public final LinearLayout content;

  private BaofeiControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaofeiControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaofeiControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned rather than parent.
    View root = inflater.inflate(R.layout.baofei_controller, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaofeiControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById gives null instead of throwing when content is missing, which is what
      // leads to the break.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new BaofeiControllerBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
