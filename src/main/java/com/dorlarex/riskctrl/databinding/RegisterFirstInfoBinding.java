/*
 * Typed view holder for the register_first_info layout: a confirm button plus two input pairs,
 * name and no, each an edit field with its Label layout. inflate builds the LinearLayout-rooted
 * tree and delegates to bind. bind finds the five children in a fixed order and throws on the
 * first one absent, so a returned binding never has null fields.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

public final class RegisterFirstInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final TextInputEditText no;

  @NonNull
  public final TextInputLayout noLabel;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private RegisterFirstInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameLabel, @NonNull TextInputEditText no,
      @NonNull TextInputLayout noLabel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.name = name;
    this.nameLabel = nameLabel;
    this.no = no;
    this.noLabel = noLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFirstInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFirstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent supplies only layout parameters,
    // and addView below attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.register_first_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFirstInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm, name, nameLabel, no, noLabel. If both name and no are absent the
    // message names name, because the block exits at the first null.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.no;
      TextInputEditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.noLabel;
      TextInputLayout noLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RegisterFirstInfoBinding((LinearLayout) rootView, confirm, name, nameLabel, no,
          noLabel);
    }
    // id still holds the resource id of the failed lookup, and its resource name becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
