/*
 * Wraps the item_single_textview layout, a ConstraintLayout that holds one MaterialTextView with
 * id content. inflate builds the view tree and calls bind, which finds content and returns the
 * binding, or throws an exception naming the missing id.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class ItemSingleTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView content;

  private ItemSingleTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent is used only for layout params; if adding is requested,
    // it happens in the next step.
    View root = inflater.inflate(R.layout.item_single_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById searches below rootView for the id and returns null when it is absent,
      // which sends control to the error path.
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemSingleTextviewBinding((ConstraintLayout) rootView, content);
    }
    // Reached only through the break above, with id still equal to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
