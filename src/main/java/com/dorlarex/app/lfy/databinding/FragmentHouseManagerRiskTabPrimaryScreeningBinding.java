/*
 * Declares the binding type for the primary-screening layout. It holds a
 * RiskTabPrimaryScreeningViewModel variable and offers static factories that either inflate that
 * layout or bind an existing view to it. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those overloads pass
 * R.layout.fragment_house_manager_risk_tab_primary_screening to ViewDataBinding. Subclasses must
 * implement setViewModel.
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

/**
 * 风险隐患筛选
 * @see R.layout.fragment_house_manager_risk_tab_primary_screening
 */
public abstract class FragmentHouseManagerRiskTabPrimaryScreeningBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables a subclass tracks. It is passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentHouseManagerRiskTabPrimaryScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Implementations store the model in mViewModel, which getViewModel returns. Null is allowed.
     */
    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel ViewModel);
    @Nullable
    public com.dorlarex.lfy.app.fragment.house.screening.primary.RiskTabPrimaryScreeningViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and returns the layout's binding.
        return ViewDataBinding.<FragmentHouseManagerRiskTabPrimaryScreeningBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_primary_screening, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentHouseManagerRiskTabPrimaryScreeningBinding>inflateInternal(inflater, R.layout.fragment_house_manager_risk_tab_primary_screening, null, false, component);
    }
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHouseManagerRiskTabPrimaryScreeningBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id. The view must
        // come from this layout for the cast to succeed.
        return (FragmentHouseManagerRiskTabPrimaryScreeningBinding)bind(component, view, R.layout.fragment_house_manager_risk_tab_primary_screening);
    }
}
