/*
 * Wraps veil_item_veiled_layout, whose root is itself a VeilLayout. bind does no child lookups and
 * only casts the root.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.components.veil.VeilLayout;

public final class VeilItemVeiledLayoutBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  /**
   * Not looked up by id: it holds the same VeilLayout instance as rootView.
   */
  @NonNull
  public final VeilLayout itemVeilLayoutMain;

  private VeilItemVeiledLayoutBinding(@NonNull VeilLayout rootView,
      @NonNull VeilLayout itemVeilLayoutMain) {
    this.rootView = rootView;
    this.itemVeilLayoutMain = itemVeilLayoutMain;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeilItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeilItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.veil_item_veiled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeilItemVeiledLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure reported by message. The
    // NullPointerException names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a VeilLayout.
    VeilLayout itemVeilLayoutMain = (VeilLayout) rootView;

    return new VeilItemVeiledLayoutBinding((VeilLayout) rootView, itemVeilLayoutMain);
  }
}
