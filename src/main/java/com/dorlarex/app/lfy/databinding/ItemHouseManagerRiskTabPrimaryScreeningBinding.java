/*
 * Exposes the two buttons and five TextInfoFormView views of the
 * item_house_manager_risk_tab_primary_screening layout as final, non-null fields, and provides
 * static factories that create or attach the binding. Each inflate path reaches
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component use
 * DataBindingUtil's default, and overloads without a parent inflate unattached. The bind methods
 * wrap a view already inflated from the layout. Only a subclass can call the constructor, which
 * stores the views it is given and does nothing else.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInfoFormView;

public abstract class ItemHouseManagerRiskTabPrimaryScreeningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDistributionSelf;

  @NonNull
  public final AppCompatButton btnPerformTasks;

  @NonNull
  public final TextInfoFormView houseName;

  @NonNull
  public final TextInfoFormView taskEndTime;

  @NonNull
  public final TextInfoFormView taskId;

  @NonNull
  public final TextInfoFormView taskStartTime;

  @NonNull
  public final TextInfoFormView taskType;

  /**
   * Two AppCompatButton parameters and five TextInfoFormView parameters arrive in a fixed order.
   * Within each type the compiler cannot catch a swap, so a caller passing taskStartTime where
   * taskEndTime belongs would silently mislabel the views. The super call must come first, so the
   * root view and field count are registered before any handle is stored.
   */
  protected ItemHouseManagerRiskTabPrimaryScreeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDistributionSelf, AppCompatButton btnPerformTasks,
      TextInfoFormView houseName, TextInfoFormView taskEndTime, TextInfoFormView taskId,
      TextInfoFormView taskStartTime, TextInfoFormView taskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDistributionSelf = btnDistributionSelf;
    this.btnPerformTasks = btnPerformTasks;
    this.houseName = houseName;
    this.taskEndTime = taskEndTime;
    this.taskId = taskId;
    this.taskStartTime = taskStartTime;
    this.taskType = taskType;
  }

  @NonNull
  public static ItemHouseManagerRiskTabPrimaryScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). The root and attachToRoot pass through
    // unchanged, so with a non-null root the parent's layout params are applied even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_house_manager_risk_tab_primary_screening, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerRiskTabPrimaryScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHouseManagerRiskTabPrimaryScreeningBinding>inflateInternal(inflater, R.layout.item_house_manager_risk_tab_primary_screening, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseManagerRiskTabPrimaryScreeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is unattached until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_house_manager_risk_tab_primary_screening, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHouseManagerRiskTabPrimaryScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHouseManagerRiskTabPrimaryScreeningBinding>inflateInternal(inflater, R.layout.item_house_manager_risk_tab_primary_screening, null, false, component);
  }

  public static ItemHouseManagerRiskTabPrimaryScreeningBinding bind(@NonNull View view) {
    // Uses the default component and then takes the same path as the two-argument bind, which
    // looks up the binding for the given view by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHouseManagerRiskTabPrimaryScreeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of item_house_manager_risk_tab_primary_screening,
    // because that layout id decides which binding the library builds.
    return (ItemHouseManagerRiskTabPrimaryScreeningBinding)bind(component, view, R.layout.item_house_manager_risk_tab_primary_screening);
  }
}
