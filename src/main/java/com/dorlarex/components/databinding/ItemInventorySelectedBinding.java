/*
 * Declares the five views of the item_inventory_selected layout as final fields assigned once in
 * the protected constructor: a delete button, an update button and three TextInfoFormView rows.
 * The static inflate overloads create the view tree from R.layout.item_inventory_selected, and
 * bind wraps a tree that already exists. Each overload without a component supplies
 * DataBindingUtil's default and passes it to a deprecated counterpart that takes it as Object.
 */
package com.dorlarex.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.components.R;

/**
 * Binding of item_inventory_selected: the views the adapter fills.
 */
public abstract class ItemInventorySelectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpdate;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView ignitionQuality;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView materialName;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView waterSensitivity;

  protected ItemInventorySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatButton btnUpdate,
      com.dorlarex.components.view.TextInfoFormView ignitionQuality,
      com.dorlarex.components.view.TextInfoFormView materialName,
      com.dorlarex.components.view.TextInfoFormView waterSensitivity) {
    // The observable-field count goes to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.ignitionQuality = ignitionQuality;
    this.materialName = materialName;
    this.waterSensitivity = waterSensitivity;
  }

  @NonNull
  public static ItemInventorySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemInventorySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and is made the parent only if attachToRoot is true.
    return ViewDataBinding.<ItemInventorySelectedBinding>inflateInternal(inflater, R.layout.item_inventory_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventorySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemInventorySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated views come back without a parent.
    return ViewDataBinding.<ItemInventorySelectedBinding>inflateInternal(inflater, R.layout.item_inventory_selected, null, false, component);
  }

  public static ItemInventorySelectedBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ItemInventorySelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout and casts the base result to this
    // type.
    return (ItemInventorySelectedBinding)bind(component, view, R.layout.item_inventory_selected);
  }
}
