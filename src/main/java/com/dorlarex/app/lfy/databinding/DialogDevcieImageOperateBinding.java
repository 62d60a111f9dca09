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
 * Binding for the device photo dialog: this time's and the earlier problem photos.
 */
public abstract class DialogDevcieImageOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHis;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv2;

  protected DialogDevcieImageOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, androidx.recyclerview.widget.RecyclerView rv, androidx.recyclerview.widget.RecyclerView rvHis, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView tv1, androidx.appcompat.widget.AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rv = rv;
    this.rvHis = rvHis;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDevcieImageOperateBinding>inflateInternal(inflater, R.layout.dialog_devcie_image_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDevcieImageOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDevcieImageOperateBinding>inflateInternal(inflater, R.layout.dialog_devcie_image_operate, null, false, component);
  }

  public static DialogDevcieImageOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDevcieImageOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDevcieImageOperateBinding)bind(component, view, R.layout.dialog_devcie_image_operate);
  }
}
