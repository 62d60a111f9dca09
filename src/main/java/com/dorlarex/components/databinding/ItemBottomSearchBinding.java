/*
 * Typed binding for the item_bottom_search layout, exposing a text view and a plain View named
 * viewLine. It is created by inflating the layout through an inflate overload or by wrapping an
 * existing root with bind. Overloads lacking a component pass DataBindingUtil's default component
 * to the ones that take it.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

public abstract class ItemBottomSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final View viewLine;

  /**
   * Both references are stored in final fields. _localFieldCount is handed to the base class to
   * size its observed-field listener array.
   */
  protected ItemBottomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the view is added
    // to it.
    return ViewDataBinding.<ItemBottomSearchBinding>inflateInternal(inflater, R.layout.item_bottom_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned row view is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemBottomSearchBinding>inflateInternal(inflater, R.layout.item_bottom_search, null, false, component);
  }

  public static ItemBottomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding; the view should be the root of an
    // item_bottom_search tree.
    return (ItemBottomSearchBinding)bind(component, view, R.layout.item_bottom_search);
  }
}
