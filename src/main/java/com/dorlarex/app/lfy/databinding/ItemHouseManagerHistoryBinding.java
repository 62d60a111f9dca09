/*
 * Holds the twelve TextInfoFormView fields of the item_house_manager_history row, one per recorded
 * house attribute such as structure type, state, units, layers, households, levels, user, insert
 * time and operation code. A subclass finds the views and passes them to the protected
 * constructor, and the fields stay fixed after that. Callers obtain a binding through inflate or
 * bind. The overloads without a component argument pass DataBindingUtil's default component to the
 * overload that calls into ViewDataBinding.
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
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemHouseManagerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInfoFormView houseHolds;

  @NonNull
  public final TextInfoFormView includedInsuranceName;

  @NonNull
  public final TextInfoFormView includedMonitoringName;

  @NonNull
  public final TextInfoFormView insertTime;

  @NonNull
  public final TextInfoFormView layers;

  @NonNull
  public final TextInfoFormView monitoringLevelName;

  @NonNull
  public final TextInfoFormView operationCode;

  @NonNull
  public final TextInfoFormView safetyLevelName;

  @NonNull
  public final TextInfoFormView stateName;

  @NonNull
  public final TextInfoFormView structureType;

  @NonNull
  public final TextInfoFormView units;

  @NonNull
  public final TextInfoFormView userName;

  /**
   * Parameters are in alphabetical order of the field names, houseHolds through userName, not in
   * layout order. Because all twelve share one type, a subclass that passes them out of order
   * still compiles but shows each value in the wrong view.
   */
  protected ItemHouseManagerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInfoFormView houseHolds, TextInfoFormView includedInsuranceName,
      TextInfoFormView includedMonitoringName, TextInfoFormView insertTime,
      TextInfoFormView layers, TextInfoFormView monitoringLevelName,
      TextInfoFormView operationCode, TextInfoFormView safetyLevelName,
      TextInfoFormView stateName, TextInfoFormView structureType, TextInfoFormView units,
      TextInfoFormView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseHolds = houseHolds;
    this.includedInsuranceName = includedInsuranceName;
    this.includedMonitoringName = includedMonitoringName;
    this.insertTime = insertTime;
    this.layers = layers;
    this.monitoringLevelName = monitoringLevelName;
    this.operationCode = operationCode;
    this.safetyLevelName = safetyLevelName;
    this.stateName = stateName;
    this.structureType = structureType;
    this.units = units;
    this.userName = userName;
  }

  @NonNull
  public static ItemHouseManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the row take that parent's layout params while attachToRoot stays
    // false, so a list adapter can attach it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_house_manager_history; with attachToRoot true the row is added to root
    // immediately.
    return ViewDataBinding.<ItemHouseManagerHistoryBinding>inflateInternal(inflater, R.layout.item_house_manager_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this overload suits cases where the row is placed by hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemHouseManagerHistoryBinding>inflateInternal(inflater, R.layout.item_house_manager_history, null, false, component);
  }

  public static ItemHouseManagerHistoryBinding bind(@NonNull View view) {
    // Reuses an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHouseManagerHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of item_house_manager_history, since the returned
    // binding is cast to this type.
    return (ItemHouseManagerHistoryBinding)bind(component, view, R.layout.item_house_manager_history);
  }
}
