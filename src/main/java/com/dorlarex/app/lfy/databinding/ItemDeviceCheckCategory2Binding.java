package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Binding for a second-level device category item.
 */
public abstract class ItemDeviceCheckCategory2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView img;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  @NonNull
  public final android.widget.LinearLayout rootView;

  protected ItemDeviceCheckCategory2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView img, androidx.appcompat.widget.AppCompatTextView name, android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceCheckCategory2Binding>inflateInternal(inflater, R.layout.item_device_check_category2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceCheckCategory2Binding>inflateInternal(inflater, R.layout.item_device_check_category2, null, false, component);
  }

  public static ItemDeviceCheckCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceCheckCategory2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceCheckCategory2Binding)bind(component, view, R.layout.item_device_check_category2);
  }
}
