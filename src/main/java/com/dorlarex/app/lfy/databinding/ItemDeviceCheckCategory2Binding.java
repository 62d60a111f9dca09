/*
 * Holds typed references to an image, a name text view and a LinearLayout field called rootView
 * from the item_device_check_category2 layout. Callers get an instance either by inflating the
 * layout or by binding an existing view, and every path hands R.layout.item_device_check_category2
 * to ViewDataBinding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the short forms and the long forms produce the same
 * kind of binding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ItemDeviceCheckCategory2Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout rootView;

  protected ItemDeviceCheckCategory2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img, AppCompatTextView name,
      LinearLayout rootView) {
    // The base stores the root and sizes its observed-field slots from _localFieldCount before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.rootView = rootView;
  }

  @NonNull
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null until the app registers one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view comes back detached but sized with root's layout
    // parameters; when true it is already a child of root.
    return ViewDataBinding.<ItemDeviceCheckCategory2Binding>inflateInternal(inflater, R.layout.item_device_check_category2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest inflate form; it ends in the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceCheckCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML layout parameters of the root view are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ItemDeviceCheckCategory2Binding>inflateInternal(inflater, R.layout.item_device_check_category2, null, false, component);
  }

  public static ItemDeviceCheckCategory2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_device_check_category2 instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceCheckCategory2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base builds; the cast assumes the view came
    // from this layout.
    return (ItemDeviceCheckCategory2Binding)bind(component, view, R.layout.item_device_check_category2);
  }
}
