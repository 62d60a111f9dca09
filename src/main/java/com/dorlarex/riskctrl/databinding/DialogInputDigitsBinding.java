/*
 * Binds the dialog_input_digits layout, which holds an included sub-layout and an add button under
 * a ConstraintLayout root. The included part is exposed as its own binding object rather than a
 * raw view, so its children are reached through aInput's fields.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class DialogInputDigitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewInputOutlineBinding aInput;

  @NonNull
  public final Button addBtn;

  private DialogInputDigitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewInputOutlineBinding aInput, @NonNull Button addBtn) {
    this.rootView = rootView;
    this.aInput = aInput;
    this.addBtn = addBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root get layout parameters that fit the
    // parent; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_input_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDigitsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.a_input;
      // The included layout is fetched as a plain View, and ViewInputOutlineBinding.bind then
      // resolves that view's own children.
      View aInput = ViewBindings.findChildViewById(rootView, id);
      if (aInput == null) {
        break missingId;
      }
      // This nested bind runs before add_btn is looked up, so anything it raises surfaces ahead of
      // a missing add_btn.
      ViewInputOutlineBinding aInputBinding = ViewInputOutlineBinding.bind(aInput);

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      return new DialogInputDigitsBinding((ConstraintLayout) rootView, aInputBinding, addBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
