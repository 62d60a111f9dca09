/*
 * Declares the typed binding for the risk classification filter layout, exposing the header
 * container and a view model slot. Every inflate and bind overload ends in the layout id for that
 * screen. Overloads without a component pass DataBindingUtil's default component, and the ones
 * that take a component are deprecated. setViewModel is abstract, so only a subclass can push a
 * view model into the views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.house.risk.classification.filter.HouseManagerRiskClassificationViewModel;

public abstract class ActivityHouseManagerRiskClassificationFilterBinding extends ViewDataBinding {
  /**
   * The header container is located by id rather than through a binding expression, and it is
   * handed in by the subclass constructor.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back. It stays null
   * until a view model is set.
   */
  @Bindable
  protected HouseManagerRiskClassificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityHouseManagerRiskClassificationFilterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable HouseManagerRiskClassificationViewModel viewModel);

  @Nullable
  public HouseManagerRiskClassificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerRiskClassificationFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskClassificationFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that was built for its root.
    return ViewDataBinding.<ActivityHouseManagerRiskClassificationFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_classification_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerRiskClassificationFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerRiskClassificationFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityHouseManagerRiskClassificationFilterBinding>inflateInternal(inflater, R.layout.activity_house_manager_risk_classification_filter, null, false, component);
  }

  public static ActivityHouseManagerRiskClassificationFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerRiskClassificationFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout, because bind is called with this layout id and
    // its result is cast to this type.
    return (ActivityHouseManagerRiskClassificationFilterBinding)bind(component, view, R.layout.activity_house_manager_risk_classification_filter);
  }
}
