/*
 * Gives typed access to the relogin_controller layout, rooted at a ConstraintLayout. The layout
 * holds two plain Buttons and username and password inputs, each paired with a TextInputLayout.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and calls
 * bind. bind resolves all six children or throws NullPointerException naming the first one
 * missing.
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

public final class ReloginControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * goLogin and login are android.widget.Button rather than MaterialButton, so any Button subclass
   * with these ids passes the lookup.
   */
  @NonNull
  public final Button goLogin;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  /**
   * The field is camelCase, but bind resolves it from R.id.password_label, so renaming the id in
   * the layout means changing that lookup, not this name.
   */
  @NonNull
  public final TextInputLayout passwordLabel;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLabel;

  private ReloginControllerBinding(@NonNull ConstraintLayout rootView, @NonNull Button goLogin,
      @NonNull Button login, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLabel, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameLabel) {
    this.rootView = rootView;
    this.goLogin = goLogin;
    this.login = login;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.username = username;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ReloginControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relogin_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloginControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run goLogin, login, password, password_label, username, username_label; the first
      // view absent decides the message.
      id = R.id.goLogin;
      Button goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The resource id uses an underscore name where the field drops it; username_label below
      // follows the same pattern.
      id = R.id.password_label;
      TextInputLayout passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextInputLayout usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout, even when all
      // six children exist.
      return new ReloginControllerBinding((ConstraintLayout) rootView, goLogin, login, password,
          passwordLabel, username, usernameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
