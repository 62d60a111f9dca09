/*
 * Gives typed access to the dialog_operation_tips layout: title and message text views, confirm
 * and cancel text views, and a plain View named viewLine. Instances are created by inflating the
 * layout through an inflate overload or by wrapping an inflated root with bind. Overloads without
 * a component take DataBindingUtil's default component and forward it, keeping one layout id and
 * one component rule across all entry points.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

public abstract class DialogOperationTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The five references are stored in final fields and never change afterwards. _localFieldCount
   * is forwarded for the base class to allocate one listener slot per observed field.
   */
  protected DialogOperationTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateCancel, TextView btnUpdateSure, AppCompatTextView tvMessage,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whatever component DataBindingUtil holds as default is used, including null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters; if true, the inflated
    // view is also made a child of root.
    return ViewDataBinding.<DialogOperationTipsBinding>inflateInternal(inflater, R.layout.dialog_operation_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so the caller must place the returned root view.
    return ViewDataBinding.<DialogOperationTipsBinding>inflateInternal(inflater, R.layout.dialog_operation_tips, null, false, component);
  }

  public static DialogOperationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the base ViewDataBinding result into this type; the view should be the root
    // of a dialog_operation_tips tree.
    return (DialogOperationTipsBinding)bind(component, view, R.layout.dialog_operation_tips);
  }
}
