/*
 * Binds the lock settings dialog layout to typed fields: two text views, a RelativeLayout, a
 * PatternIndicatorView and a PatternLockerView from the patternlocker library, and a tip TextView.
 * inflate builds the tree from R.layout.dialog_fragment_setting_lock and hands the root to bind.
 * bind finds each child by id in a fixed order, and the first one missing aborts with a
 * NullPointerException naming its id. The fields keep the library's view types, so callers can
 * configure the pattern views without casting.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.dorlarex.riskctrl.R;

@SuppressWarnings("all")
public final class DialogFragmentSettingLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeAccount;

  @NonNull
  public final AppCompatTextView forgotPassword;

  /**
   * Typed as a RelativeLayout container, so the views inside it are reached through it rather than
   * bound here.
   */
  @NonNull
  public final RelativeLayout otherSetting;

  /**
   * Kept as the library's own indicator type, so its methods are available without a cast.
   */
  @NonNull
  public final PatternIndicatorView patternIndicatorView;

  /**
   * Field and id names differ: the field is patternLockView while the class is PatternLockerView,
   * and the id pattern_lock_view decides the name.
   */
  @NonNull
  public final PatternLockerView patternLockView;

  @NonNull
  public final TextView tip;

  private DialogFragmentSettingLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeAccount, @NonNull AppCompatTextView forgotPassword,
      @NonNull RelativeLayout otherSetting, @NonNull PatternIndicatorView patternIndicatorView,
      @NonNull PatternLockerView patternLockView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.changeAccount = changeAccount;
    this.forgotPassword = forgotPassword;
    this.otherSetting = otherSetting;
    this.patternIndicatorView = patternIndicatorView;
    this.patternLockView = patternLockView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSettingLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching is a separate step
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_setting_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSettingLockBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break names the first missing view. For example, if
    // pattern_indicator_view is absent, the three earlier views were found and that id is
    // reported.
    missingId: {
      id = R.id.change_account;
      AppCompatTextView changeAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeAccount == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.other_setting;
      RelativeLayout otherSetting = ViewBindings.findChildViewById(rootView, id);
      if (otherSetting == null) {
        break missingId;
      }

      id = R.id.pattern_indicator_view;
      PatternIndicatorView patternIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (patternIndicatorView == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockerView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException once
      // the lookups have passed.
      return new DialogFragmentSettingLockBinding((ConstraintLayout) rootView, changeAccount,
          forgotPassword, otherSetting, patternIndicatorView, patternLockView, tip);
    }
    // Reached only through a break; getResourceName gives the readable form of the id last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
