/*
 * Wraps the login_controller layout, rooted in a FrameLayout, in a view binding with twenty-five
 * public view fields. These are the root itself as container plus twenty-four children found by
 * id: edit texts for username, password, phone number and phone code, a radio group, two radio
 * buttons, and several buttons and containers. Both inflate overloads finish in bind. bind
 * resolves the children one by one and returns the binding only if every lookup succeeds. The
 * first missing id stops the search and is reported in a NullPointerException. Nothing here reacts
 * to input; callers work with the public fields after inflating or binding.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorlarex.riskctrl.R;

public final class LoginControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as the private rootView; bind sets it from the root, not
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final RadioButton factory;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final AppCompatImageView imgCheckLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialButton loginPasswordBtn;

  @NonNull
  public final MaterialButton loginPhoneBtn;

  @NonNull
  public final Button modifyBtn;

  /**
   * password, phoneCode, phoneNumber and username are all EditText, and loginBtn,
   * loginPasswordBtn, loginPhoneBtn and sendCodeBtn are all MaterialButton. Fields of one type are
   * told apart only by the id each was found under.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatCheckedTextView passwordProtocol;

  @NonNull
  public final RelativeLayout passwordRl;

  @NonNull
  public final EditText phoneCode;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RadioGroup platform;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final RadioButton risk;

  @NonNull
  public final MaterialButton sendCodeBtn;

  @NonNull
  public final ImageView titleTv;

  @NonNull
  public final EditText username;

  @NonNull
  public final RelativeLayout usernameRl;

  private LoginControllerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView eye, @NonNull RadioButton factory, @NonNull Button forgetBtn,
      @NonNull AppCompatImageView imgCheckLogin, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llPassword,
      @NonNull LinearLayoutCompat llPhone, @NonNull MaterialButton loginBtn,
      @NonNull MaterialButton loginPasswordBtn, @NonNull MaterialButton loginPhoneBtn,
      @NonNull Button modifyBtn, @NonNull EditText password,
      @NonNull AppCompatCheckedTextView passwordProtocol, @NonNull RelativeLayout passwordRl,
      @NonNull EditText phoneCode, @NonNull EditText phoneNumber, @NonNull RadioGroup platform,
      @NonNull Button registerBtn, @NonNull RadioButton risk,
      @NonNull MaterialButton sendCodeBtn, @NonNull ImageView titleTv, @NonNull EditText username,
      @NonNull RelativeLayout usernameRl) {
    // The constructor takes twenty-six arguments, many of one type, in the same order bind passes
    // them. A reordered call, for instance with password and username swapped, would still compile
    // and bind the wrong views.
    this.rootView = rootView;
    this.container = container;
    this.eye = eye;
    this.factory = factory;
    this.forgetBtn = forgetBtn;
    this.imgCheckLogin = imgCheckLogin;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.loginBtn = loginBtn;
    this.loginPasswordBtn = loginPasswordBtn;
    this.loginPhoneBtn = loginPhoneBtn;
    this.modifyBtn = modifyBtn;
    this.password = password;
    this.passwordProtocol = passwordProtocol;
    this.passwordRl = passwordRl;
    this.phoneCode = phoneCode;
    this.phoneNumber = phoneNumber;
    this.platform = platform;
    this.registerBtn = registerBtn;
    this.risk = risk;
    this.sendCodeBtn = sendCodeBtn;
    this.titleTv = titleTv;
    this.username = username;
    this.usernameRl = usernameRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's top-level FrameLayout, the same object held in container.
    return rootView;
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attachToParent is true. It is
    // attached once, below, and a null parent at that point throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.login_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById checks only the root's descendants and never the root
      // itself, so the root cannot be found by id. container is therefore the root cast to
      // FrameLayout, and a root of another type throws ClassCastException before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      // From here each child is looked up by id in turn, and id is overwritten before each lookup
      // so that after a break it holds the id that failed. With eye and factory present but
      // forget_btn absent, the error names forget_btn and no later view is checked.
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.factory;
      RadioButton factory = ViewBindings.findChildViewById(rootView, id);
      if (factory == null) {
        break missingId;
      }

      id = R.id.forget_btn;
      Button forgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.imgCheckLogin;
      AppCompatImageView imgCheckLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_password_btn;
      MaterialButton loginPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_phone_btn;
      MaterialButton loginPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      Button modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has the id. A view with the right id but a
      // different class fails at this assignment with ClassCastException, not through the null
      // check.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordProtocol;
      AppCompatCheckedTextView passwordProtocol = ViewBindings.findChildViewById(rootView, id);
      if (passwordProtocol == null) {
        break missingId;
      }

      id = R.id.passwordRl;
      RelativeLayout passwordRl = ViewBindings.findChildViewById(rootView, id);
      if (passwordRl == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // platform is a RadioGroup and factory and risk are RadioButtons, but bind only checks that
      // each is present under the root, not where it sits relative to the others.
      id = R.id.platform;
      RadioGroup platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.risk;
      RadioButton risk = ViewBindings.findChildViewById(rootView, id);
      if (risk == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      MaterialButton sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameRl;
      RelativeLayout usernameRl = ViewBindings.findChildViewById(rootView, id);
      if (usernameRl == null) {
        break missingId;
      }

      // rootView is cast a second time here, so container and the private root field end up as the
      // same object.
      return new LoginControllerBinding((FrameLayout) rootView, container, eye, factory,
          forgetBtn, imgCheckLogin, ivLogo, llContent, llPassword, llPhone, loginBtn,
          loginPasswordBtn, loginPhoneBtn, modifyBtn, password, passwordProtocol, passwordRl,
          phoneCode, phoneNumber, platform, registerBtn, risk, sendCodeBtn, titleTv, username,
          usernameRl);
    }
    // getResourceName turns the failing id into its package:type/entry form, for example one
    // ending in id/usernameRl when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
