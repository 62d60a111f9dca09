/*
 * Binds the register_result_info layout, a LinearLayout holding a confirm MaterialButton and an
 * info TextView. inflate creates the tree and passes it to bind. bind checks both ids, confirm
 * first, before constructing, and a missing view raises NullPointerException naming its resource.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class RegisterResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * Typed as plain TextView, so a view of any TextView subclass carrying the id info satisfies the
   * lookup.
   */
  @NonNull
  public final TextView info;

  private RegisterResultInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextView info) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.register_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterResultInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast needs the layout root to be a
      // LinearLayout.
      return new RegisterResultInfoBinding((LinearLayout) rootView, confirm, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
