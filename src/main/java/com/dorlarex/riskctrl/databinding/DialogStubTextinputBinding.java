/*
 * Wraps an inflated dialog layout with a FrameLayout root and one TextInputLayout, text_field. The
 * inflate overloads create the layout and pass its root to bind, which finds text_field by id.
 * bind returns a binding only when text_field is found, and otherwise throws a
 * NullPointerException naming it.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class DialogStubTextinputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout textField;

  private DialogStubTextinputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout textField) {
    this.rootView = rootView;
    this.textField = textField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStubTextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStubTextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; the explicit addView below
    // does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.dialog_stub_textinput, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStubTextinputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The TextInputLayout is looked up by id, not taken as the root, which is why the root type
      // differs from the field type.
      id = R.id.text_field;
      TextInputLayout textField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another top element throws ClassCastException.
      return new DialogStubTextinputBinding((FrameLayout) rootView, textField);
    }
    // Only text_field can fail, so the message always carries that id's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
