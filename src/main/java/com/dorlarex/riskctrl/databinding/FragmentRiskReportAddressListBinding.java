/*
 * Abstract data-binding handle for the address-list fragment layout, holding the bound view model
 * and offering static factories that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those overloads call ViewDataBinding.inflateInternal or bind with this layout's resource id
 * and cast the result to this type. The concrete subclass supplies setViewModel and stores the
 * model in mViewModel, which getViewModel reads back unchanged.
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
import com.dorlarex.riskctrl.risk_report.simple2023.fragment.address.RiskReportAddressListViewModel;

public abstract class FragmentRiskReportAddressListBinding extends ViewDataBinding {

    @Bindable
    protected RiskReportAddressListViewModel mViewModel;

    /**
     * Implementations store the model in mViewModel and schedule a rebind; getViewModel only reads
     * the field.
     */
    public abstract void setViewModel(RiskReportAddressListViewModel riskReportAddressListViewModel);

    protected FragmentRiskReportAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public RiskReportAddressListViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentRiskReportAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so no custom DataBindingComponent takes part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRiskReportAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's attachToRoot decides whether the inflated tree is added to root. The cast
        // relies on this layout id mapping to this binding type.
        return (FragmentRiskReportAddressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_risk_report_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRiskReportAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRiskReportAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated detached and gets no layout params
        // from a parent.
        return (FragmentRiskReportAddressListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_risk_report_address_list, null, false, component);
    }

    public static FragmentRiskReportAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRiskReportAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // to build for it.
        return (FragmentRiskReportAddressListBinding) bind(component, view, R.layout.fragment_risk_report_address_list);
    }
}
