package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding for the item_show_image_add layout, which exposes no views with ids as fields.
 */
public abstract class ItemShowImageAddBinding extends ViewDataBinding {
  protected ItemShowImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShowImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload is never needed by ordinary callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemShowImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_show_image_add; with attachToRoot true the inflated view is added to root as
    // well.
    return ViewDataBinding.<ItemShowImageAddBinding>inflateInternal(inflater, R.layout.item_show_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemShowImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the view is neither given parent layout params nor
    // attached.
    return ViewDataBinding.<ItemShowImageAddBinding>inflateInternal(inflater, R.layout.item_show_image_add, null, false, component);
  }

  public static ItemShowImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid resolution errors. To avoid passing null please use the default
   * inflate methods which doesn't have this parameter. 
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemShowImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_show_image_add, because the result is cast to this binding
    // type.
    return (ItemShowImageAddBinding)bind(component, view, R.layout.item_show_image_add);
  }
}
