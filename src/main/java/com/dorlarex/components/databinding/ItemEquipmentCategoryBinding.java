/*
 * Declares the six views of the item_equipment_category layout as final fields: two buttons and
 * four TextInfoFormView rows. They are set once by the constructor that
 * ItemEquipmentCategoryBindingImpl calls. The static inflate methods create the views from
 * R.layout.item_equipment_category, and the bind methods wrap an already inflated view. The
 * shorter overloads supply DataBindingUtil's default component and forward to the deprecated ones
 * that take it as Object.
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
 * Binding of item_equipment_category: the views the adapter fills.
 */
public abstract class ItemEquipmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnUpdate;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView equipType;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView supplySource;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView usedYears;

  @NonNull
  public final com.dorlarex.components.view.TextInfoFormView waterSenseEquip;

  protected ItemEquipmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnDelete,
      androidx.appcompat.widget.AppCompatButton btnUpdate,
      com.dorlarex.components.view.TextInfoFormView equipType,
      com.dorlarex.components.view.TextInfoFormView supplySource,
      com.dorlarex.components.view.TextInfoFormView usedYears,
      com.dorlarex.components.view.TextInfoFormView waterSenseEquip) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.equipType = equipType;
    this.supplySource = supplySource;
    this.usedYears = usedYears;
    this.waterSenseEquip = waterSenseEquip;
  }

  @NonNull
  public static ItemEquipmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component to the Object overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemEquipmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the new views only if attachToRoot
    // is true.
    return ViewDataBinding.<ItemEquipmentCategoryBinding>inflateInternal(inflater, R.layout.item_equipment_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEquipmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @NonNull
  @Deprecated
  public static ItemEquipmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the new views stay detached and get no
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemEquipmentCategoryBinding>inflateInternal(inflater, R.layout.item_equipment_category, null, false, component);
  }

  public static ItemEquipmentCategoryBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */
  @Deprecated
  public static ItemEquipmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an already inflated root of this layout and narrows the base result
    // with a cast.
    return (ItemEquipmentCategoryBinding)bind(component, view, R.layout.item_equipment_category);
  }
}
