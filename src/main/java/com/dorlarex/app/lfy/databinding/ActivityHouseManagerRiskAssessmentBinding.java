package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Base binding for the risk assessment layout, which holds a header, search button, tabs and
 * pager. The view model is held for the subclass to bind.
 */
public abstract class ActivityHouseManagerRiskAssessmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView btnSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final com.google.android.material.tabs.TabLayout tabs;

    /** The View Model for data binding. */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel mViewModel;

    /**
     * Subclasses pass views from their bindings array in this parameter order. The order differs
     * from the slot order: btnSearch is slot 3, clHeader 2, pager 5 and tabs 4.
     */
    protected ActivityHouseManagerRiskAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnSearch
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.viewpager2.widget.ViewPager2 pager
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clHeader = clHeader;
        this.pager = pager;
        this.tabs = tabs;
    }

    public abstract void setViewModel(com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel ViewModel);

    /**
     * The View Model.
     * @return The view model.
     */
    public com.dorlarex.lfy.app.activitys.safely.house.risk.HouseManagerRiskAssessmentViewModel getViewModel() {
        // This is null until a view model has been assigned.
        return mViewModel;
    }

    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater.
     * @param root     The view group to inflate within.
     * @param attachToRoot Whether to attach to the root ViewGroup.
     * @return The instance for the inflated view.
     */
    public static ActivityHouseManagerRiskAssessmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater.
     * @param root     The view group to inflate within.
     * @param attachToRoot Whether to attach to the root ViewGroup.
     * @param component The binding component to use.
     * @return The instance for the inflated view.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ActivityHouseManagerRiskAssessmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the risk assessment layout. The cast is valid only because this layout id maps
        // to this binding type.
        return (ActivityHouseManagerRiskAssessmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_risk_assessment, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater.
     * @return The instance for the inflated view.
     */
    public static ActivityHouseManagerRiskAssessmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater.
     * @param component The binding component to use.
     * @return The instance for the inflated view.
     * @deprecated  Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static ActivityHouseManagerRiskAssessmentBinding inflate(LayoutInflater inflater, Object component) {
        // Nothing is attached. The caller adds the root view to a parent itself.
        return (ActivityHouseManagerRiskAssessmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_risk_assessment, null, false, component);
    }
    /**
     * Binds a view to a view model.
     *
     * @param view The root view for the inflated layout.
     * @return The instance for the inflated view.
     */
    public static ActivityHouseManagerRiskAssessmentBinding bind(View view) {
        // The given view has to be the root of a risk assessment layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view to a view model.
     *
     * @param view The root view for the inflated layout.
     * @param component The binding component to use.
     * @return The instance for the inflated view.
     * @deprecated  Use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivityHouseManagerRiskAssessmentBinding bind(View view, Object component) {
        // The layout id here must match the layout the view was inflated from.
        return (ActivityHouseManagerRiskAssessmentBinding) bind(component, view, R.layout.activity_house_manager_risk_assessment);
    }
}
