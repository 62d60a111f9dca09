/*
 * Binds the outlined input layout: it exposes the ConstraintLayout root, a TextInputLayout and a
 * TextInputEditText as final fields. Each inflate overload inflates the view_input_outline layout
 * and passes the result to bind. bind locates the two children by ID before it constructs
 * anything, and it throws when either is absent.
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

public final class ViewInputOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewInputOutlineBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewInputOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters come from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind; attachment is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.view_input_outline, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputOutlineBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block knows which view was missing.
    int id;
    missingId: {
      id = R.id.text_input_edit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // Searched only after text_input_edit was found.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a ConstraintLayout would fail in
      // this cast.
      return new ViewInputOutlineBinding((ConstraintLayout) rootView, textInputEdit,
          textInputLayout);
    }
    // Builds the error text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
