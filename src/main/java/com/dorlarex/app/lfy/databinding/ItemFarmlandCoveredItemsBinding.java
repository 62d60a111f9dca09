/*
 * Gives typed access to the delete and update text views and the projectName and projectArea rows
 * of the item_farmland_covered_items layout. A binding is created either by inflating that layout
 * or by attaching to a view inflated from it, and all overloads pass
 * R.layout.item_farmland_covered_items to ViewDataBinding. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). Unlike the factory item layouts, delete and update
 * here are AppCompatTextView, not AppCompatButton.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemFarmlandCoveredItemsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final TextInfoFormView projectArea;

  @NonNull
  public final TextInfoFormView projectName;

  @NonNull
  public final AppCompatTextView update;

  protected ItemFarmlandCoveredItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView delete, TextInfoFormView projectArea,
      TextInfoFormView projectName, AppCompatTextView update) {
    // _localFieldCount sets how many observed-field slots the base reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.projectArea = projectArea;
    this.projectName = projectName;
    this.update = update;
  }

  @NonNull
  public static ItemFarmlandCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters to the new view; only when attachToRoot is true is the view
    // also inserted into root.
    return ViewDataBinding.<ItemFarmlandCoveredItemsBinding>inflateInternal(inflater, R.layout.item_farmland_covered_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFarmlandCoveredItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest inflate, going through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFarmlandCoveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is returned detached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<ItemFarmlandCoveredItemsBinding>inflateInternal(inflater, R.layout.item_farmland_covered_items, null, false, component);
  }

  public static ItemFarmlandCoveredItemsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFarmlandCoveredItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base builds the binding matching this layout id; the cast narrows it and is valid only
    // for views from item_farmland_covered_items.
    return (ItemFarmlandCoveredItemsBinding)bind(component, view, R.layout.item_farmland_covered_items);
  }
}
