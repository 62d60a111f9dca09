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
 * Binding for the facility inspection screen: header, device categories and the device list; back and more are bound to the view model.
 */
public abstract class ActivityDeviceCheckBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView category1Rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView category2Rv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final android.widget.LinearLayout deviceLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView scan;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv2;

  @Bindable
  protected com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM mViewModel;

  protected ActivityDeviceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView category1Rv, androidx.recyclerview.widget.RecyclerView category2Rv, androidx.constraintlayout.widget.ConstraintLayout clHeader, android.widget.LinearLayout deviceLayout, androidx.appcompat.widget.AppCompatImageView scan, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tv1, androidx.appcompat.widget.AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category1Rv = category1Rv;
    this.category2Rv = category2Rv;
    this.clHeader = clHeader;
    this.deviceLayout = deviceLayout;
    this.scan = scan;
    this.scrollView = scrollView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM viewModel);

  @Nullable
  public com.dorlarex.lfy.app.fragment.house.deviceCheck.DeviceCheckVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCheckBinding>inflateInternal(inflater, R.layout.activity_device_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCheckBinding>inflateInternal(inflater, R.layout.activity_device_check, null, false, component);
  }

  public static ActivityDeviceCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceCheckBinding)bind(component, view, R.layout.activity_device_check);
  }
}
