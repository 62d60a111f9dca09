/*
 * Declares the binding type for the address-list layout. It holds the view model reference, which
 * subclasses fill through setViewModel, and it supplies static inflate and bind factories that
 * hand R.layout.fragment_risk_report_full_address_list to ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_report.full2023.fragment.address.RiskReportAddressListViewModel;

public abstract class FragmentRiskReportFullAddressListBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewModel and read back unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected RiskReportAddressListViewModel mViewModel;

  protected FragmentRiskReportFullAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable RiskReportAddressListViewModel viewModel);

  @Nullable
  public RiskReportAddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRiskReportFullAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiskReportFullAddressListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRiskReportFullAddressListBinding>inflateInternal(inflater, R.layout.fragment_risk_report_full_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiskReportFullAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiskReportFullAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and the caller must add
    // it.
    return ViewDataBinding.<FragmentRiskReportFullAddressListBinding>inflateInternal(inflater, R.layout.fragment_risk_report_full_address_list, null, false, component);
  }

  public static FragmentRiskReportFullAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiskReportFullAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentRiskReportFullAddressListBinding)bind(component, view, R.layout.fragment_risk_report_full_address_list);
  }
}
