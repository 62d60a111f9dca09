/*
 * Binds the guideline, info, recyclerView and tip views of dialog_image_folder_2 to typed fields.
 * inflate builds the tree and passes its root to bind, which checks the ids in declaration order.
 * An instance is built only after all four lookups return views. Otherwise a NullPointerException
 * carries the resource name of the first missing id.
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

public final class DialogImageFolder2Binding implements ViewBinding {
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

  private DialogImageFolder2Binding(@NonNull ConstraintLayout rootView,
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
  public static DialogImageFolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageFolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the addView below handles it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_folder_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageFolder2Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still holding that lookup's id. Example: if info
    // is absent, the break happens before recyclerView and tip are searched, and the message names
    // info.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info;
      // The cast throws ClassCastException when a view exists under this id but is not a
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

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogImageFolder2Binding((ConstraintLayout) rootView, guideline, info,
          recyclerView, tip);
    }
    // Reached only through a break; turns id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
