/*
 * Declares the binding for the common_item_image_add layout. It holds two bindable variables, a
 * FileSelectBean item and a ThreeItemElementClickListener, and leaves their setters to a concrete
 * subclass that schedules the view update. The static inflate and bind methods all end in
 * ViewDataBinding. They either inflate the layout by its resource id or attach to views already
 * inflated. The overloads without a component supply DataBindingUtil's default one.
 */
package com.dorlarex.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.R;
import com.dorlarex.commons.base.FileSelectBean;
import com.dorlarex.commons.base.ThreeItemElementClickListener;

public abstract class CommonItemImageAddBinding extends ViewDataBinding {
  /**
   * The subclass reads this when a click arrives, so the item passed to the listener is whatever
   * was set last.
   */
  @Bindable
  protected FileSelectBean mItem;

  @Bindable
  protected ThreeItemElementClickListener mListener;

  protected CommonItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FileSelectBean item);

  @Nullable
  public FileSelectBean getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ThreeItemElementClickListener listener);

  @Nullable
  public ThreeItemElementClickListener getListener() {
    return mListener;
  }

  /**
   * Root only supplies layout parameters unless attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static CommonItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemImageAddBinding>inflateInternal(inflater, R.layout.common_item_image_add, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static CommonItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemImageAddBinding>inflateInternal(inflater, R.layout.common_item_image_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_item_image_add instead of inflating a new one; the
   * cast assumes the layout matches.
   */
  public static CommonItemImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static CommonItemImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemImageAddBinding)bind(component, view, R.layout.common_item_image_add);
  }
}
