package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding base for the single add-image item, which exposes only the ivAdd view.
 */
public abstract class ItemImageAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAdd;

  protected ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAdd) {
    // The local field count given to the base sizes its observable-field tracking before ivAdd is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the caller does not have to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_image_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves item_image_add and returns the binding typed to this class.
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_image_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: layout params from a parent are not applied until the view is attached
    // somewhere.
    return ViewDataBinding.<ItemImageAddBinding>inflateInternal(inflater, R.layout.item_image_add, null, false, component);
  }

  public static ItemImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_image_add; otherwise the returned binding is not of this
    // type.
    return (ItemImageAddBinding)bind(component, view, R.layout.item_image_add);
  }
}
