/*
 * Binds the dialog_input_content layout: a ConstraintLayout root with a confirm button and a text
 * input field wrapped in its input layout container. Both routes end in bind: inflate builds the
 * views and passes the root on, and bind resolves every child by id and throws if any is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class DialogInputContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextInputEditText contentTiet;

  @NonNull
  public final TextInputLayout contentTil;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private DialogInputContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextInputEditText contentTiet, @NonNull TextInputLayout contentTil) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTiet = contentTiet;
    this.contentTil = contentTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order confirm_btn, content_tiet, content_til. At each break, id still
    // holds the id just searched for, so if content_tiet is missing the message names content_tiet
    // even when content_til is missing too.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_tiet;
      TextInputEditText contentTiet = ViewBindings.findChildViewById(rootView, id);
      if (contentTiet == null) {
        break missingId;
      }

      id = R.id.content_til;
      TextInputLayout contentTil = ViewBindings.findChildViewById(rootView, id);
      if (contentTil == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogInputContentBinding((ConstraintLayout) rootView, confirmBtn, contentTiet,
          contentTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
