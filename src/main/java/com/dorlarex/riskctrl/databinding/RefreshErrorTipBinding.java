/*
 * Binds the refresh_error_tip layout, a ConstraintLayout root holding a MaterialButton with id btn
 * and a MaterialTextView with id info_tv. bind looks up btn first and then info_tv, and returns a
 * binding only when both exist. Otherwise it throws, naming the first absent id.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class RefreshErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialTextView infoTv;

  private RefreshErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
      @NonNull MaterialTextView infoTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshErrorTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      // The assignment casts to MaterialButton, so a child with this id of another type throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The resource name info_tv maps to the field infoTv; only the Java name differs.
      id = R.id.info_tv;
      MaterialTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new RefreshErrorTipBinding((ConstraintLayout) rootView, btn, infoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
