/*
 * Gives typed access to the date select layout: a ConstraintLayout root holding a TextInputLayout
 * and a TextInputEditText. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves the two children by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ViewDateSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewDateSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflater returns the inflated root rather than
    // parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_date_select, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSelectBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the failure path below can read which lookup
    // broke out.
    int id;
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

      // The root is cast only after both children are found, so a root of another type fails here
      // with ClassCastException.
      return new ViewDateSelectBinding((ConstraintLayout) rootView, textInputEdit, textInputLayout);
    }
    // Resolves the ID of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
