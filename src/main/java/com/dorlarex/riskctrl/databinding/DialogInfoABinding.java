/*
 * Binds the button, content text and title text of dialog_info_a to typed fields, either after
 * inflating the layout or on a view tree the caller already has. bind checks btn, content and
 * title in that order and creates the instance only when all three are present. Otherwise it
 * throws a NullPointerException with the resource name of the first missing one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class DialogInfoABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView title;

  private DialogInfoABinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
      @NonNull MaterialTextView content, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoABinding bind(@NonNull View rootView) {
    int id;
    // id always names the latest lookup. Example: a missing btn stops the search at once, so the
    // error names btn even if content and title are also absent.
    missingId: {
      id = R.id.btn;
      // The cast throws ClassCastException if the view under this id is not a MaterialButton.
      MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogInfoABinding((ConstraintLayout) rootView, btn, content, title);
    }
    // Reached only through a break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
