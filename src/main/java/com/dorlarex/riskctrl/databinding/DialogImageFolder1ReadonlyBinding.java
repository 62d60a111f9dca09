/*
 * Binds the guideline and recyclerView of dialog_image_folder_1_readonly to typed fields, either
 * after inflating the layout or on a view tree the caller supplies. bind checks both ids in order
 * and creates the instance only when both are present. Otherwise it throws with the name of the
 * first one missing.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class DialogImageFolder1ReadonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogImageFolder1ReadonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageFolder1ReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageFolder1ReadonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so afterwards, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_folder_1_readonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageFolder1ReadonlyBinding bind(@NonNull View rootView) {
    int id;
    // If guideline is missing, recyclerView is never looked up and the error names guideline; id
    // tracks whichever lookup failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogImageFolder1ReadonlyBinding((ConstraintLayout) rootView, guideline,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
