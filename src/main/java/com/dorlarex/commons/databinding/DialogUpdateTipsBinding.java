/*
 * Declares the binding for the dialog_update_tips layout, exposing a title and an info text, a
 * NumberProgressBar, and cancel and update buttons inside a button row. It holds no variables, so
 * callers set text, progress and click handlers on the public views themselves. The static methods
 * inflate the layout by resource id or bind an existing tree, supplying DataBindingUtil's default
 * component when none is given.
 */
package com.dorlarex.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dorlarex.commons.R;

public abstract class DialogUpdateTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final NumberProgressBar npb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final AppCompatButton update;

  /**
   * Views arrive in this order after the binding arguments; swapping two of the same type, such as
   * cancel and update, would still compile but put each button in the other's field.
   */
  protected DialogUpdateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, AppCompatButton cancel, NumberProgressBar npb, TextView tvTitle,
      TextView tvUpdateInfo, AppCompatButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.cancel = cancel;
    this.npb = npb;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
    this.update = update;
  }

  /**
   * A non-null root supplies layout parameters, and the dialog view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and ready to be handed to a dialog.
   */
  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_update_tips, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_update_tips; the result is cast to this type.
   */
  public static DialogUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static DialogUpdateTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateTipsBinding)bind(component, view, R.layout.dialog_update_tips);
  }
}
