/*
 * Binds the item_bar layout, a LinearLayout root with a TextView under area and a ProgressView
 * under pv. inflate builds the tree and calls bind, which finds area and then pv and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;
import com.skydoves.progressview.ProgressView;

@SuppressWarnings("unused")
public final class ItemBarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final ProgressView pv;

  private ItemBarBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull ProgressView pv) {
    this.rootView = rootView;
    this.area = area;
    this.pv = pv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so layout params come from the parent but adding the view is left to
    // the next step.
    View root = inflater.inflate(R.layout.item_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it identifies which of the two views was
    // missing.
    int id;
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.pv;
      ProgressView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemBarBinding((LinearLayout) rootView, area, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
