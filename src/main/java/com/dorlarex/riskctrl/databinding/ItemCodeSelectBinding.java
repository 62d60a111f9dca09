/*
 * Declares the data-binding class for the item_code_select layout, exposing an AppCompatImageView
 * under check and an AppCompatTextView under name. Unlike the plain view bindings, it is abstract
 * and extends ViewDataBinding, so instances come from the data binding library's inflateInternal
 * and bind helpers, keyed by the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class ItemCodeSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Passes the component, root and local field count up to ViewDataBinding; the two child views
   * are stored as given.
   */
  protected ItemCodeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
  }

  @NonNull
  public static ItemCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_code_select and returns the binding registered for that
    // layout, attaching it only if attachToRoot is true.
    return inflateInternal(inflater, R.layout.item_code_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching the single-argument inflate above.
    return inflateInternal(inflater, R.layout.item_code_select, null, false, component);
  }

  @NonNull
  public static ItemCodeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCodeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for the given layout id; the cast holds
    // because that id maps to this binding type.
    return (ItemCodeSelectBinding) bind(component, view, R.layout.item_code_select);
  }
}
