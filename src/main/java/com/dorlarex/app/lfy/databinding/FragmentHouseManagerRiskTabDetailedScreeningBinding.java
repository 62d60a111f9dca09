/*
 * Declares the binding type for the detailed screening tab layout. It keeps the
 * RiskTabDetailedScreeningViewModel that an implementation binds to the views, and it exposes
 * static factories to inflate that layout or wrap an existing view of it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. The deprecated overloads hand the layout id to ViewDataBinding to create the concrete
 * binding.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.house.screening.detailed.RiskTabDetailedScreeningViewModel;

public abstract class FragmentHouseManagerRiskTabDetailedScreeningBinding extends ViewDataBinding {
  @Bindable
  protected RiskTabDetailedScreeningViewModel mViewModel;

  protected FragmentHouseManagerRiskTabDetailedScreeningBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must record the model here and schedule a rebind. The views change on the
   * following pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable RiskTabDetailedScreeningViewModel viewModel);

  @Nullable
  public RiskTabDetailedScreeningViewModel getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerRiskTabDetailedScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskTabDetailedScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false the root is used only for layout parameters, and the inflated
    // view is returned without being added to it.
    return ViewDataBinding.<FragmentHouseManagerRiskTabDetailedScreeningBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_detailed_screening, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerRiskTabDetailedScreeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskTabDetailedScreeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root view is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentHouseManagerRiskTabDetailedScreeningBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_detailed_screening, null, false, component);
  }

  public static FragmentHouseManagerRiskTabDetailedScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseManagerRiskTabDetailedScreeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the returned binding is cast to this
    // type.
    return (FragmentHouseManagerRiskTabDetailedScreeningBinding)bind(component, view, R.layout.fragment_house_manager_risk_tab_detailed_screening);
  }
}
