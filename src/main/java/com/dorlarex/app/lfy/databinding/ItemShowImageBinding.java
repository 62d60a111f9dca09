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
 * Binding for item_show_image; ivImage is the only view it keeps a reference to.
 */
public abstract class ItemShowImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  protected ItemShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component in place of an explicit one.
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
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_show_image; when attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<ItemShowImageBinding>inflateInternal(inflater, R.layout.item_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemShowImageBinding>inflateInternal(inflater, R.layout.item_show_image, null, false, component);
  }

  public static ItemShowImageBinding bind(@NonNull View view) {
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
  public static ItemShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_show_image, or the cast to this type fails.
    return (ItemShowImageBinding)bind(component, view, R.layout.item_show_image);
  }
}
