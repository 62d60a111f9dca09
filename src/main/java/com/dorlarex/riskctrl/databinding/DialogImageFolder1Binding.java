/*
 * Binds the guideline, info, recyclerView and tip views of dialog_image_folder_1 to typed fields.
 * inflate creates the tree and passes its root to bind, which checks the four ids in declaration
 * order. The constructor runs only after all four lookups succeed. Otherwise the resource name of
 * the first missing id is thrown in a NullPointerException.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class DialogImageFolder1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView tip;

  private DialogImageFolder1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialTextView info,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tip) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.info = info;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageFolder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageFolder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_folder_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageFolder1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline, info, recyclerView, tip, and the first null breaks out with id still
    // set to that view's id. Example: if only tip is absent, the message names tip after the other
    // three were found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      // The cast throws ClassCastException if the view exists under this id but is not a
      // MaterialTextView.
      MaterialTextView info = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      MaterialTextView tip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DialogImageFolder1Binding((ConstraintLayout) rootView, guideline, info,
          recyclerView, tip);
    }
    // Reached only after a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
