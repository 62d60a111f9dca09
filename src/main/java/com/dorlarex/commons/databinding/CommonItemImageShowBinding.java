/*
 * Declares the binding for the common_item_image_show layout, exposing the delete icon, the play
 * icon and the remark text as public views, plus the bindable item and listener variables. A
 * concrete subclass passes the three views into the constructor and implements the setters. The
 * static inflate and bind methods load the layout by resource id through ViewDataBinding, filling
 * in DataBindingUtil's default component where none is given.
 */
package com.dorlarex.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.commons.R;
import com.dorlarex.commons.base.FileSelectBean;
import com.dorlarex.commons.base.ThreeItemElementClickListener;

public abstract class CommonItemImageShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView delete;

  /**
   * Unlike delete and remark, the subclass finds this view by its id and gives it no click
   * handler.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatTextView remark;

  /**
   * Kept in the base so getItem works for callers holding only this type; the subclass reads it
   * when binding and on each click.
   */
  @Bindable
  protected FileSelectBean mItem;

  @Bindable
  protected ThreeItemElementClickListener mListener;

  /**
   * The three views arrive already resolved, so they are final and non-null for the life of the
   * binding.
   */
  protected CommonItemImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView delete, ImageView ivPlay, AppCompatTextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivPlay = ivPlay;
    this.remark = remark;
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
   * Root supplies layout parameters; the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static CommonItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemImageShowBinding>inflateInternal(inflater, R.layout.common_item_image_show, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null parent and false, for callers that add the root view themselves
   * later.
   */
  @NonNull
  public static CommonItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static CommonItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemImageShowBinding>inflateInternal(inflater, R.layout.common_item_image_show, null, false, component);
  }

  /**
   * Binds to an existing view tree from common_item_image_show rather than inflating a new one;
   * the result is cast to this type.
   */
  public static CommonItemImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static CommonItemImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemImageShowBinding)bind(component, view, R.layout.common_item_image_show);
  }
}
