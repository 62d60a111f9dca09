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
 * Binding for a first-level device category tab.
 */
public abstract class ItemDeviceCheckCategory1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView line;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  protected ItemDeviceCheckCategory1Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView line, androidx.appcompat.widget.AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceCheckCategory1Binding>inflateInternal(inflater, R.layout.item_device_check_category1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceCheckCategory1Binding>inflateInternal(inflater, R.layout.item_device_check_category1, null, false, component);
  }

  public static ItemDeviceCheckCategory1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceCheckCategory1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceCheckCategory1Binding)bind(component, view, R.layout.item_device_check_category1);
  }
}
