/*
 * Wraps the balloon_menu_title_item layout, whose whole tree is a single MaterialTextView, so the
 * root and the title field are the same view and bind does no id lookups.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class BalloonMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private BalloonMenuTitleItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonMenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view itself rather than parent.
    View root = inflater.inflate(R.layout.balloon_menu_title_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonMenuTitleItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and there are no child lookups to dereference rootView, so
    // without this check a null root would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a MaterialTextView.
    MaterialTextView title = (MaterialTextView) rootView;
    return new BalloonMenuTitleItemBinding((MaterialTextView) rootView, title);
  }
}
