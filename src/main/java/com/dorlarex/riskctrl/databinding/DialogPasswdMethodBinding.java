/*
 * Binds the dialog_passwd_method layout, a FrameLayout root holding two text views, selection1 and
 * selection2. inflate builds the views and passes the root to bind, which finds both by id and
 * only then creates the binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlarex.riskctrl.R;

public final class DialogPasswdMethodBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selection1;

  @NonNull
  public final TextView selection2;

  private DialogPasswdMethodBinding(@NonNull FrameLayout rootView, @NonNull TextView selection1,
      @NonNull TextView selection2) {
    this.rootView = rootView;
    this.selection1 = selection1;
    this.selection2 = selection2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswdMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswdMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_passwd_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswdMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // selection1 is searched first, so when both are missing the error names selection1.
    missingId: {
      id = R.id.selection1;
      TextView selection1 = ViewBindings.findChildViewById(rootView, id);
      if (selection1 == null) {
        break missingId;
      }

      id = R.id.selection2;
      TextView selection2 = ViewBindings.findChildViewById(rootView, id);
      if (selection2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike most dialog bindings in this package; another
      // root type throws ClassCastException.
      return new DialogPasswdMethodBinding((FrameLayout) rootView, selection1, selection2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
