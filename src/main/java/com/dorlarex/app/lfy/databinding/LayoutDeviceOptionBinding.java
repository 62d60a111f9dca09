/*
 * Holds typed references to the three views of the device-option layout: a check image, a
 * ConstraintLayout container and a name text. A binding is created either by inflating
 * layout_device_option or by binding an existing view of that layout. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated variants, which
 * call ViewDataBinding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class LayoutDeviceOptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView check;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  /**
   * A concrete binding passes the three views in this order after finding them, and
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected LayoutDeviceOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView check,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      androidx.appcompat.widget.AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.layout = layout;
    this.name = name;
  }

  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceOptionBinding>inflateInternal(inflater, R.layout.layout_device_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<LayoutDeviceOptionBinding>inflateInternal(inflater, R.layout.layout_device_option, null, false, component);
  }

  public static LayoutDeviceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_device_option and casts the base class's result to
    // this type.
    return (LayoutDeviceOptionBinding)bind(component, view, R.layout.layout_device_option);
  }
}
