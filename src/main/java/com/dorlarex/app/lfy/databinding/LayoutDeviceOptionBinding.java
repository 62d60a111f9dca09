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
 * Binding for one exception option of a device.
 */
public abstract class LayoutDeviceOptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView check;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  protected LayoutDeviceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView check, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.appcompat.widget.AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.layout = layout;
    this.name = name;
  }

  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceOptionBinding>inflateInternal(inflater, R.layout.layout_device_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceOptionBinding>inflateInternal(inflater, R.layout.layout_device_option, null, false, component);
  }

  public static LayoutDeviceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeviceOptionBinding)bind(component, view, R.layout.layout_device_option);
  }
}
