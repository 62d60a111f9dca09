/*
 * Exposes fifteen views of the device-info layout as final public fields, so callers reach them
 * without findViewById. They include image and label views, several RelativeLayout and
 * LinearLayout containers and an editable remark field. The protected constructor only stores
 * views handed to it by a concrete binding, which must find them in the view tree first. The
 * static inflate and bind methods build such a binding either by inflating layout_device_info or
 * by attaching to a view already inflated from it. When the caller gives no component, they supply
 * DataBindingUtil's default one.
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

public abstract class LayoutDeviceInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout cameraLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView errorImg;

  @NonNull
  public final android.widget.RelativeLayout errorLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorTips;

  @NonNull
  public final android.widget.LinearLayout feedbackLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imgDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView normalImg;

  @NonNull
  public final android.widget.RelativeLayout normalLayout;

  @NonNull
  public final android.widget.LinearLayout optionLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText remark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView repairImg;

  @NonNull
  public final android.widget.RelativeLayout repairLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sign;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv;

  /**
   * A subclass must pass the views in exactly this order. Five parameters are AppCompatTextView
   * and four are RelativeLayout, so swapping two of the same type would still compile but would
   * wire the wrong view to a field.
   */
  protected LayoutDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout cameraLayout,
      androidx.appcompat.widget.AppCompatImageView errorImg,
      android.widget.RelativeLayout errorLayout,
      androidx.appcompat.widget.AppCompatTextView errorTips,
      android.widget.LinearLayout feedbackLayout,
      androidx.appcompat.widget.AppCompatTextView imgDesc,
      androidx.appcompat.widget.AppCompatTextView name,
      androidx.appcompat.widget.AppCompatImageView normalImg,
      android.widget.RelativeLayout normalLayout,
      android.widget.LinearLayout optionLayout,
      androidx.appcompat.widget.AppCompatEditText remark,
      androidx.appcompat.widget.AppCompatImageView repairImg,
      android.widget.RelativeLayout repairLayout,
      androidx.appcompat.widget.AppCompatTextView sign, androidx.appcompat.widget.AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLayout = cameraLayout;
    this.errorImg = errorImg;
    this.errorLayout = errorLayout;
    this.errorTips = errorTips;
    this.feedbackLayout = feedbackLayout;
    this.imgDesc = imgDesc;
    this.name = name;
    this.normalImg = normalImg;
    this.normalLayout = normalLayout;
    this.optionLayout = optionLayout;
    this.remark = remark;
    this.repairImg = repairImg;
    this.repairLayout = repairLayout;
    this.sign = sign;
    this.tv = tv;
  }

  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<LayoutDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container and is attached nowhere.
    return ViewDataBinding.<LayoutDeviceInfoBinding>inflateInternal(inflater, R.layout.layout_device_info, null, false, component);
  }

  public static LayoutDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_device_info; the base class's result is cast to
    // this type.
    return (LayoutDeviceInfoBinding)bind(component, view, R.layout.layout_device_info);
  }
}
