/*
 * Binds the forget_pw_controller layout, rooted at a LinearLayout, to sixteen child views. These
 * are text inputs and their layouts, three radio buttons, a radio group, a verification code field
 * and button, a container and a confirm button. Both inflate overloads end in bind, which looks up
 * every id in a fixed order and builds the holder only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id. The holder only keeps references and exposes
 * the root through getRoot.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlarex.riskctrl.R;

/**
 * Every public field is final and non-null, because only bind can construct an instance and bind
 * rejects null lookups.
 */
public final class ForgetPwControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputEditText confirmPW;

  @NonNull
  public final RadioButton email;

  /**
   * bind holds this view in a local named id_ because its own local id carries the resource id
   * being looked up.
   */
  @NonNull
  public final TextInputEditText id;

  @NonNull
  public final TextInputLayout idLabel;

  @NonNull
  public final RadioButton idcard;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final RadioButton phone;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameLabel;

  /**
   * Typed as the platform Button and EditText, so callers get only those APIs without a cast.
   */
  @NonNull
  public final Button verifyCodeBtn;

  @NonNull
  public final EditText verifyCodeEt;

  @NonNull
  public final TextInputEditText verifyContent;

  @NonNull
  public final TextInputLayout verifyContentLabel;

  @NonNull
  public final LinearLayout verifyLl;

  @NonNull
  public final RadioGroup verifyRg;

  /**
   * Private, so callers cannot build a holder with unchecked views.
   */
  private ForgetPwControllerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextInputEditText confirmPW,
      @NonNull RadioButton email, @NonNull TextInputEditText id,
      @NonNull TextInputLayout idLabel, @NonNull RadioButton idcard,
      @NonNull TextInputEditText newPassword, @NonNull RadioButton phone,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameLabel,
      @NonNull Button verifyCodeBtn, @NonNull EditText verifyCodeEt,
      @NonNull TextInputEditText verifyContent, @NonNull TextInputLayout verifyContentLabel,
      @NonNull LinearLayout verifyLl, @NonNull RadioGroup verifyRg) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmPW = confirmPW;
    this.email = email;
    this.id = id;
    this.idLabel = idLabel;
    this.idcard = idcard;
    this.newPassword = newPassword;
    this.phone = phone;
    this.username = username;
    this.usernameLabel = usernameLabel;
    this.verifyCodeBtn = verifyCodeBtn;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyContent = verifyContent;
    this.verifyContentLabel = verifyContentLabel;
    this.verifyLl = verifyLl;
    this.verifyRg = verifyRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and left
   * unattached.
   */
  @NonNull
  public static ForgetPwControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. parent only supplies layout params, and adding
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.forget_pw_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwControllerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Each break leaves id at the resource id whose lookup returned null, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmPW;
      TextInputEditText confirmPW = ViewBindings.findChildViewById(rootView, id);
      if (confirmPW == null) {
        break missingId;
      }

      id = R.id.email;
      RadioButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The int id now holds the resource id, so the view goes into id_; if this lookup fails, the
      // message names the id resource itself.
      id = R.id.id;
      TextInputEditText id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextInputLayout idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.idcard;
      RadioButton idcard = ViewBindings.findChildViewById(rootView, id);
      if (idcard == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.phone;
      RadioButton phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      id = R.id.verifyCodeBtn;
      Button verifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.verifyCodeEt;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verifyContent;
      TextInputEditText verifyContent = ViewBindings.findChildViewById(rootView, id);
      if (verifyContent == null) {
        break missingId;
      }

      id = R.id.verifyContentLabel;
      TextInputLayout verifyContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyContentLabel == null) {
        break missingId;
      }

      id = R.id.verifyLl;
      LinearLayout verifyLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyLl == null) {
        break missingId;
      }

      // Last lookup; if verifyLl and verify_rg were both missing, only verifyLl appears in the
      // message, since the block exits at the first null.
      id = R.id.verify_rg;
      RadioGroup verifyRg = ViewBindings.findChildViewById(rootView, id);
      if (verifyRg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even after
      // all lookups succeeded.
      return new ForgetPwControllerBinding((LinearLayout) rootView, confirm, confirmPW, email, id_,
          idLabel, idcard, newPassword, phone, username, usernameLabel, verifyCodeBtn, verifyCodeEt,
          verifyContent, verifyContentLabel, verifyLl, verifyRg);
    }
    // Converts the numeric id into its resource name, so the message points to the XML id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
