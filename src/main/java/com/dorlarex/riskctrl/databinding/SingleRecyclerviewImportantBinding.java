/*
 * Binds the single_recyclerview_important layout, a ConstraintLayout root holding a TextView des
 * and a RecyclerView, to final fields. Inflating goes through bind, which finds des and then
 * recycler_view and builds the binding. If either is absent, it throws naming the first one
 * missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class SingleRecyclerviewImportantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final RecyclerView recyclerView;

  private SingleRecyclerviewImportantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.des = des;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRecyclerviewImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecyclerviewImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only provides layout params at this point. addView below attaches the root
    // and needs that parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.single_recyclerview_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecyclerviewImportantBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing recycler_view with des present produces a
    // message naming R.id.recycler_view.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new SingleRecyclerviewImportantBinding((ConstraintLayout) rootView, des, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
