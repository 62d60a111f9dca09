/*
 * Declares the typed binding for the risk-screening basic-details layout. It holds the bound view
 * model and gives static entry points that inflate the layout or bind a view already inflated from
 * it. Each entry point chooses a binding component and the layout, then defers to ViewDataBinding.
 * A subclass implements setViewModel and the updates to the text views.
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
import com.dorlarex.lfy.app.fragment.house.screening.detail.basic.RiskScreeningDetailTabBasicViewModel;

public abstract class FragmentHouseManagerRiskScreeningBasicBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, so it is null until a view model is set.
   */
  @Bindable
  protected RiskScreeningDetailTabBasicViewModel mViewModel;

  protected FragmentHouseManagerRiskScreeningBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RiskScreeningDetailTabBasicViewModel viewModel);

  @Nullable
  public RiskScreeningDetailTabBasicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseManagerRiskScreeningBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then behaves as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskScreeningBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseManagerRiskScreeningBasicBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_screening_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseManagerRiskScreeningBasicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHouseManagerRiskScreeningBasicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root is not attached to any view group.
    return ViewDataBinding.<FragmentHouseManagerRiskScreeningBasicBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_screening_basic, null, false, component);
  }

  public static FragmentHouseManagerRiskScreeningBasicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseManagerRiskScreeningBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from fragment_house_manager_risk_screening_basic.
    return (FragmentHouseManagerRiskScreeningBasicBinding)bind(component, view, R.layout.fragment_house_manager_risk_screening_basic);
  }
}
