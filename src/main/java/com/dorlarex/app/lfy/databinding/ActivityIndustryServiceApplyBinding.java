/*
 * Declares the binding type for the activity_industry_service_apply layout. It holds fourteen
 * public final view references, one header ConstraintLayout plus TextInputView and TextSelectView
 * fields, and a bindable IndustryServiceApplyViewModel. A subclass supplies the view instances
 * through the constructor and must implement setViewModel. The static inflate and bind factories
 * fall back to DataBindingUtil's default component and cast the base-class result.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ActivityIndustryServiceApplyBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from views the subclass has located, and
     * never changes afterwards.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    public final com.dorlarex.components.view.TextInputView tvAddress;
    public final com.dorlarex.components.view.TextSelectView tvCompanyName;
    public final com.dorlarex.components.view.TextSelectView tvEndDate;
    public final com.dorlarex.components.view.TextInputView tvInputAgency;
    public final com.dorlarex.components.view.TextSelectView tvParkType;
    public final com.dorlarex.components.view.TextInputView tvPhone;
    public final com.dorlarex.components.view.TextSelectView tvPolicyNo;
    public final com.dorlarex.components.view.TextSelectView tvServiceArea;
    public final com.dorlarex.components.view.TextSelectView tvServiceDate;
    public final com.dorlarex.components.view.TextSelectView tvServiceType;
    public final com.dorlarex.components.view.TextSelectView tvStartDate;
    public final com.dorlarex.components.view.TextSelectView tvTrainingObject;
    public final com.dorlarex.components.view.TextInputView tvUserName;

    // bindable
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyViewModel mViewModel;

    protected ActivityIndustryServiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , com.dorlarex.components.view.TextInputView tvAddress
        , com.dorlarex.components.view.TextSelectView tvCompanyName
        , com.dorlarex.components.view.TextSelectView tvEndDate
        , com.dorlarex.components.view.TextInputView tvInputAgency
        , com.dorlarex.components.view.TextSelectView tvParkType
        , com.dorlarex.components.view.TextInputView tvPhone
        , com.dorlarex.components.view.TextSelectView tvPolicyNo
        , com.dorlarex.components.view.TextSelectView tvServiceArea
        , com.dorlarex.components.view.TextSelectView tvServiceDate
        , com.dorlarex.components.view.TextSelectView tvServiceType
        , com.dorlarex.components.view.TextSelectView tvStartDate
        , com.dorlarex.components.view.TextSelectView tvTrainingObject
        , com.dorlarex.components.view.TextInputView tvUserName
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvAddress = tvAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvEndDate = tvEndDate;
        this.tvInputAgency = tvInputAgency;
        this.tvParkType = tvParkType;
        this.tvPhone = tvPhone;
        this.tvPolicyNo = tvPolicyNo;
        this.tvServiceArea = tvServiceArea;
        this.tvServiceDate = tvServiceDate;
        this.tvServiceType = tvServiceType;
        this.tvStartDate = tvStartDate;
        this.tvTrainingObject = tvTrainingObject;
        this.tvUserName = tvUserName;
    }
    /**
     * Implementations assign mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyViewModel ViewModel);
    public com.dorlarex.lfy.app.activitys.safely.industry.security.apply.IndustryServiceApplyViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityIndustryServiceApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, which is cast to this type because the layout
        // id is fixed.
        return (ActivityIndustryServiceApplyBinding)inflateInternal(inflater, R.layout.activity_industry_service_apply, root, attachToRoot, component);
    }
    public static ActivityIndustryServiceApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceApplyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so layout params are not taken from a
        // parent.
        return (ActivityIndustryServiceApplyBinding)inflateInternal(inflater, R.layout.activity_industry_service_apply, null, false, component);
    }
    public static ActivityIndustryServiceApplyBinding bind(View view) {
        // Binds an already-inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceApplyBinding bind(View view, Object component) {
        // The base bind resolves the binding for this layout id; the cast assumes the view was
        // inflated from activity_industry_service_apply.
        return (ActivityIndustryServiceApplyBinding)bind(component, view, R.layout.activity_industry_service_apply);
    }
}
