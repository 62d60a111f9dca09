/*
 * Gives typed access to the root ConstraintLayout and the single img view of
 * dialog_image_browser_a_layout. The code either inflates the layout or binds a view tree the
 * caller already has, and it throws at once when img is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class DialogImageBrowserALayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  private DialogImageBrowserALayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBrowserALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBrowserALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below. attachToParent set to true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_browser_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBrowserALayoutBinding bind(@NonNull View rootView) {
    int id;
    // If img is not found, the break skips construction and the code after the block reports the
    // resource name held in id.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogImageBrowserALayoutBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
