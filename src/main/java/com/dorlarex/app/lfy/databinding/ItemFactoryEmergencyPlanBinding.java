/*
 * Exposes the delete and update buttons and the two TextInfoFormView rows (description and type)
 * of the item_factory_emergency_plan layout as typed fields. A binding is made by inflating that
 * layout or by attaching to a view inflated from it, and all overloads converge on ViewDataBinding
 * calls carrying R.layout.item_factory_emergency_plan. Any component not supplied by the caller
 * comes from DataBindingUtil.getDefaultComponent(). Callers fill the TextInfoFormView rows and
 * attach click handling to the buttons through these fields.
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

public abstract class ItemFactoryEmergencyPlanBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInfoFormView tvDescription;

  @NonNull
  public final TextInfoFormView tvType;

  protected ItemFactoryEmergencyPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnUpdate,
      TextInfoFormView tvDescription, TextInfoFormView tvType) {
    // _localFieldCount is how many observable fields the subclass will track; the base reserves
    // that many slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemFactoryEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not know about DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFactoryEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view, and attachToRoot chooses whether it is
    // also added as a child of root at once.
    return ViewDataBinding.<ItemFactoryEmergencyPlanBinding>inflateInternal(inflater, R.layout.item_factory_emergency_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFactoryEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFactoryEmergencyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the root view's XML layout parameters are ignored, so this form suits cases
    // where the view will be placed and sized later.
    return ViewDataBinding.<ItemFactoryEmergencyPlanBinding>inflateInternal(inflater, R.layout.item_factory_emergency_plan, null, false, component);
  }

  public static ItemFactoryEmergencyPlanBinding bind(@NonNull View view) {
    // Builds the binding over an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFactoryEmergencyPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create; the cast is valid only for views
    // inflated from item_factory_emergency_plan.
    return (ItemFactoryEmergencyPlanBinding)bind(component, view, R.layout.item_factory_emergency_plan);
  }
}
