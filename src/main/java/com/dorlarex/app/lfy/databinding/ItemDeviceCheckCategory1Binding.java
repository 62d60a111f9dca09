/*
 * Wraps the item_device_check_category1 layout, exposing its image line and its name text view as
 * typed fields. Instances come either from inflating the layout through one of the inflate
 * overloads or from binding a view that was already inflated from it; both routes pass
 * R.layout.item_device_check_category1 to ViewDataBinding. Overloads without a component argument
 * use the default component from DataBindingUtil.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemDeviceCheckCategory1Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatTextView name;

  protected ItemDeviceCheckCategory1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView line, AppCompatTextView name) {
    // The base class keeps the root view and reserves _localFieldCount observed-field slots for
    // later registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters; attachToRoot decides whether the view is
    // also added to root right away.
    return ViewDataBinding.<ItemDeviceCheckCategory1Binding>inflateInternal(inflater, R.layout.item_device_check_category1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form so the default component is looked up in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are dropped; a caller that
    // needs them should use the form taking a ViewGroup.
    return ViewDataBinding.<ItemDeviceCheckCategory1Binding>inflateInternal(inflater, R.layout.item_device_check_category1, null, false, component);
  }

  public static ItemDeviceCheckCategory1Binding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating, for example a view already held by a list
    // item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceCheckCategory1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id makes the base build the binding matching
    // item_device_check_category1, which the cast then narrows.
    return (ItemDeviceCheckCategory1Binding)bind(component, view, R.layout.item_device_check_category1);
  }
}
