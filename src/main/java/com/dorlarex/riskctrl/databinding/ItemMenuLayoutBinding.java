/*
 * Binds a menu item layout made of a single MaterialButton, which is both the root and the content
 * field.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class ItemMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton content;

  private ItemMenuLayoutBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the button itself, so bind below needs no lookups.
    View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
    // A null rootView throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a MaterialButton; content
    // and rootView then refer to the same button.
    MaterialButton content = (MaterialButton) rootView;

    return new ItemMenuLayoutBinding((MaterialButton) rootView, content);
  }
}
