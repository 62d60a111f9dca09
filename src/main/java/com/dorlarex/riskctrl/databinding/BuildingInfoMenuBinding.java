/*
 * Binds the building_info_menu layout, a LinearLayout root with two MaterialTextView items.
 * inflate creates the tree, and bind finds info_add_tv and then info_list_tv by id. bind either
 * throws with the first missing name or returns a binding that exposes both items and the root.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class BuildingInfoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView infoAddTv;

  @NonNull
  public final MaterialTextView infoListTv;

  private BuildingInfoMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView infoAddTv, @NonNull MaterialTextView infoListTv) {
    this.rootView = rootView;
    this.infoAddTv = infoAddTv;
    this.infoListTv = infoListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.building_info_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingInfoMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_add_tv;
      MaterialTextView infoAddTv = ViewBindings.findChildViewById(rootView, id);
      if (infoAddTv == null) {
        break missingId;
      }

      id = R.id.info_list_tv;
      MaterialTextView infoListTv = ViewBindings.findChildViewById(rootView, id);
      if (infoListTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even after both lookups have passed.
      return new BuildingInfoMenuBinding((LinearLayout) rootView, infoAddTv, infoListTv);
    }
    // If info_add_tv is absent, the message names it and info_list_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
