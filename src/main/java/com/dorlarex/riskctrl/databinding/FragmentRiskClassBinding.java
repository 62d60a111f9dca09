/*
 * Wraps a layout whose root view is itself a RecyclerView, exposing it as both the root and the
 * recyclerView field. There are no children to look up, so bind only checks for null and casts.
 * inflate builds the view and hands it to bind in the same way as the other view bindings.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.riskctrl.R;

public final class FragmentRiskClassBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRiskClassBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and attaching is done manually.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskClassBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView", rather than a
    // missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both fields receive the same object, so getRoot and recyclerView refer to the same view.
    return new FragmentRiskClassBinding((RecyclerView) rootView, recyclerView);
  }
}
