/*
 * Binds a list item whose whole layout is one AppCompatTextView, so bind performs no child lookup.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;

public final class ItemHiddenDangersListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView special;

  private ItemHiddenDangersListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView special) {
    this.rootView = rootView;
    this.special = special;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenDangersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenDangersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding classes, attachToParent true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.item_hidden_dangers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenDangersListBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // special is the root itself: the layout's only view backs both getRoot() and this field, so
    // both refer to one object; a root that is not an AppCompatTextView fails this cast.
    AppCompatTextView special = (AppCompatTextView) rootView;

    return new ItemHiddenDangersListBinding((AppCompatTextView) rootView, special);
  }
}
