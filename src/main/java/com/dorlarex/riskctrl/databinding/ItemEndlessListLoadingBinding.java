/*
 * Binds the loading row of an endless list, a LinearLayout root that must contain a ProgressBar
 * with the loading id. inflate creates the view and delegates to bind, which resolves that single
 * child and returns a binding whose getRoot hands back the same LinearLayout.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class ItemEndlessListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private ItemEndlessListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndlessListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndlessListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_endless_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndlessListLoadingBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed; a failed lookup throws at once,
    // with the message built from the id's full resource name.
    int id = R.id.loading;
    ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ItemEndlessListLoadingBinding((LinearLayout) rootView, loading);
  }
}
