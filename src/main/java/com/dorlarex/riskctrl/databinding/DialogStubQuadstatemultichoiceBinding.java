/*
 * Wraps a layout whose root view is itself a RecyclerView, so no child lookup is needed. bind
 * takes the root as it is and uses it for both getRoot and list.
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

public final class DialogStubQuadstatemultichoiceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because bind passes one view for both.
   */
  @NonNull
  public final RecyclerView list;

  private DialogStubQuadstatemultichoiceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStubQuadstatemultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStubQuadstatemultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stub_quadstatemultichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStubQuadstatemultichoiceBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups; a null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, before the binding is
    // created.
    RecyclerView list = (RecyclerView) rootView;

    return new DialogStubQuadstatemultichoiceBinding((RecyclerView) rootView, list);
  }
}
