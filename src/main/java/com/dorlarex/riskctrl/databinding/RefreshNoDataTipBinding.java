/*
 * Binds the refresh_no_data_tip layout, whose LinearLayout root is the only view the binding
 * exposes, so bind makes no child lookups.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;

public final class RefreshNoDataTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RefreshNoDataTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshNoDataTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshNoDataTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_no_data_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshNoDataTipBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check alone rejects null; a null would otherwise pass the
    // cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new RefreshNoDataTipBinding((LinearLayout) rootView);
  }
}
