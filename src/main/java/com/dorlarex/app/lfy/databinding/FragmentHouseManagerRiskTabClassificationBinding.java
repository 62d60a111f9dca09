/*
 * Declares the binding type for the risk classification tab layout. It holds the view model that
 * the concrete implementation binds, and it offers static factories that either inflate the layout
 * or wrap a view that is already inflated. The plain inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding, which builds the matching implementation.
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
import com.dorlarex.lfy.app.fragment.house.classification.RiskTabClassificationViewModel;

public abstract class FragmentHouseManagerRiskTabClassificationBinding extends ViewDataBinding {
  @Bindable
  protected RiskTabClassificationViewModel mViewModel;

  protected FragmentHouseManagerRiskTabClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable RiskTabClassificationViewModel viewModel);

  @Nullable
  public RiskTabClassificationViewModel getViewModel() {
    // Returns null before any setViewModel call, or after the model was set to null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentHouseManagerRiskTabClassificationBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskTabClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHouseManagerRiskTabClassificationBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_classification, null, false, component);
  }

  public static FragmentHouseManagerRiskTabClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseManagerRiskTabClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, and the result is cast to this type.
    return (FragmentHouseManagerRiskTabClassificationBinding)bind(component, view, R.layout.fragment_house_manager_risk_tab_classification);
  }
}
