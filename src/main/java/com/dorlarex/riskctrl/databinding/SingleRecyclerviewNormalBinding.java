/*
 * Binds the single_recyclerview_normal layout to final fields for its ConstraintLayout root, its
 * des TextView and its RecyclerView. inflate builds the tree and calls bind. bind requires both
 * children, looked up in the order des then recycler_view, before constructing the binding.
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

public final class SingleRecyclerviewNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final RecyclerView recyclerView;

  private SingleRecyclerviewNormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull RecyclerView recyclerView) {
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
  public static SingleRecyclerviewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRecyclerviewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the returned root is the layout's own root.
    // addView then runs only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.single_recyclerview_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRecyclerviewNormalBinding bind(@NonNull View rootView) {
    int id;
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

      return new SingleRecyclerviewNormalBinding((ConstraintLayout) rootView, des, recyclerView);
    }
    // Reached only through a break. If des is absent, the lookup of recycler_view never runs and
    // the message names des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
