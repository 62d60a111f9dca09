/*
 * Wraps the loading layout, whose root is a FrameLayout, in a view binding that exposes a
 * ConstraintLayout and a ProgressBar from inside it. bind looks the two up in order and returns
 * the binding only when both exist. Otherwise it throws, naming the first one that is missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final ProgressBar pb;

  private LoadingBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout loadingCl,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.loadingCl = loadingCl;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The views are checked in order. If loading_cl is found but pb is not, id was last set to
      // R.id.pb, so the message ends in id/pb.
      id = R.id.loading_cl;
      ConstraintLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, even after both
      // children were found.
      return new LoadingBinding((FrameLayout) rootView, loadingCl, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
