/*
 * Binds view_add, a ConstraintLayout root with a TextInputLayout and a TextInputEditText. Callers
 * get both through fields after inflate or bind, and bind guarantees both were found before the
 * object exists.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class ViewAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field; found by its own id, independently of textInputLayout.
   */
  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textInputEdit, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching with attachToParent true is done by the
    // following addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddBinding bind(@NonNull View rootView) {
    int id;
    // text_input_edit is searched first, so if both views are missing only its id is reported.
    missingId: {
      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewAddBinding((ConstraintLayout) rootView, textInputEdit, textInputLayout);
    }
    // Example: with text_input_layout absent, id holds R.id.text_input_layout and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
