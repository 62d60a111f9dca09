/*
 * Declares the binding for the view_dialog_loading layout, which exposes an AVLoadingIndicatorView
 * and a tips text view and has no bindable variables. The static methods inflate the layout by
 * resource id, with or without a parent, or bind a view tree already inflated from it. They pass
 * DataBindingUtil's default component when none is given.
 */
package com.dorlarex.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ViewDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  @NonNull
  public final TextView tvTips;

  /**
   * Both views are handed in resolved and kept final, so they stay the same objects for the life
   * of the binding.
   */
  protected ViewDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView indicatorView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.tvTips = tvTips;
  }

  /**
   * Root supplies layout parameters, and the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogLoadingBinding>inflateInternal(inflater, R.layout.view_dialog_loading, root, attachToRoot, component);
  }

  /**
   * Null parent and false: the root view comes back detached.
   */
  @NonNull
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDialogLoadingBinding>inflateInternal(inflater, R.layout.view_dialog_loading, null, false, component);
  }

  /**
   * Wraps an existing view tree from view_dialog_loading rather than inflating a new one.
   */
  public static ViewDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ViewDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogLoadingBinding)bind(component, view, R.layout.view_dialog_loading);
  }
}
