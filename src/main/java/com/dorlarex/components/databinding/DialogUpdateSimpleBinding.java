/*
 * Maps the dialog_update_simple layout onto typed fields: title and content text views, confirm
 * and cancel text views, and a plain View named viewLine. It is used either by inflating the
 * layout via an inflate overload or by wrapping an existing root view via bind. Overloads with no
 * component supply DataBindingUtil's default component and delegate, so every route passes the
 * same layout id to the data binding base class.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

public abstract class DialogUpdateSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final View viewLine;

  /**
   * The view references are stored once in final fields. The base class uses _localFieldCount to
   * size its array of observed-field listeners.
   */
  protected DialogUpdateSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateCancel, TextView btnUpdateSure, TextView tvUpdateContent,
      TextView tvUpdateTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogUpdateSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogUpdateSimpleBinding>inflateInternal(inflater, R.layout.dialog_update_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned view tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogUpdateSimpleBinding>inflateInternal(inflater, R.layout.dialog_update_simple, null, false, component);
  }

  public static DialogUpdateSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding; the view should be the root of a
    // dialog_update_simple tree.
    return (DialogUpdateSimpleBinding)bind(component, view, R.layout.dialog_update_simple);
  }
}
