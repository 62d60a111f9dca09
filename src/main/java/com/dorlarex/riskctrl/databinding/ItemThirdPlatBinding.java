/*
 * Exposes the views of the item_third_plat layout, a content container, a check box and three text
 * views, through a ViewDataBinding subclass. The protected constructor fills the public fields
 * once, with views the data-binding library has already found. Every factory path ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.item_third_plat. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;

public abstract class ItemThirdPlatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final CheckBox selectBtn;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  protected ItemThirdPlatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llContent, CheckBox selectBtn, AppCompatTextView tvDetail,
      AppCompatTextView tvInfo, AppCompatTextView tvName) {
    // The superclass receives the component, the root and the local field count before any field
    // is assigned, because Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.selectBtn = selectBtn;
    this.tvDetail = tvDetail;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root and attachToRoot are given, the inflated view can be attached to root directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThirdPlatBinding>inflateInternal(inflater, R.layout.item_third_plat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThirdPlatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form instead of straight to inflateInternal, so the default
    // component is resolved in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThirdPlatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a view that has no parent layout params.
    return ViewDataBinding.<ItemThirdPlatBinding>inflateInternal(inflater, R.layout.item_third_plat, null, false, component);
  }

  public static ItemThirdPlatBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdPlatBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind reads the view against this layout id; the cast succeeds only for a view
    // built from item_third_plat.
    return (ItemThirdPlatBinding)bind(component, view, R.layout.item_third_plat);
  }
}
