/*
 * Binds the item_baofei layout: a ConstraintLayout root with two TextViews, area and value, and a
 * ProgressView from the skydoves progressview library under progressView1. inflate inflates the
 * layout resource and hands the root to bind, which resolves the three ids in the order area,
 * progressView1, value. The first view not found stops binding with a NullPointerException that
 * names it.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.skydoves.progressview.ProgressView;

@SuppressWarnings("unused")
public final class ItemBaofeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView area;

  /**
   * Set only when the view under progressView1 is found; bind never passes null here.
   */
  @NonNull
  public final ProgressView progressView1;

  @NonNull
  public final TextView value;

  private ItemBaofeiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
      @NonNull ProgressView progressView1, @NonNull TextView value) {
    this.rootView = rootView;
    this.area = area;
    this.progressView1 = progressView1;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaofeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaofeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; with attachToParent true the parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_baofei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaofeiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      // Checked after area, so when both are missing the message names area.
      id = R.id.progressView1;
      ProgressView progressView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressView1 == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; calling bind on any other root type throws
      // ClassCastException.
      return new ItemBaofeiBinding((ConstraintLayout) rootView, area, progressView1, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
