package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

/**
 * Base binding for the report list filter layout. Views with ids are exposed as final fields, and
 * the view model is held for the subclass to bind.
 */
public abstract class ActivityHouseManagerReportListFilterBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;
    public final androidx.core.widget.NestedScrollView svContent;

    /** The View Model for data binding. */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete binding tracks.
     */
    protected ActivityHouseManagerReportListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
        , androidx.core.widget.NestedScrollView svContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.llBottom = llBottom;
        this.svContent = svContent;
    }

    public abstract void setViewModel(com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel ViewModel);

    /**
     * The View Model.
     * @return The view model.
     */
    public com.dorlarex.lfy.app.activitys.safely.house.report.filter.ReportListFilterViewModel getViewModel() {
        // The field starts out null, so this returns null before a view model is set.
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
    public static ActivityHouseManagerReportListFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been installed.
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
    public static ActivityHouseManagerReportListFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout id maps to this binding type.
        return (ActivityHouseManagerReportListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_report_list_filter, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a view.
     *
     * @param inflater The LayoutInflater.
     * @return The instance for the inflated view.
     */
    public static ActivityHouseManagerReportListFilterBinding inflate(LayoutInflater inflater) {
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
    public static ActivityHouseManagerReportListFilterBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and no attachment, the root's layout params are not resolved against
        // any parent.
        return (ActivityHouseManagerReportListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_manager_report_list_filter, null, false, component);
    }
    /**
     * Binds a view to a view model.
     *
     * @param view The root view for the inflated layout.
     * @return The instance for the inflated view.
     */
    public static ActivityHouseManagerReportListFilterBinding bind(View view) {
        // The view must be the root inflated from this layout.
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
    public static ActivityHouseManagerReportListFilterBinding bind(View view, Object component) {
        // The layout id passed here selects which binding is created for the view.
        return (ActivityHouseManagerReportListFilterBinding) bind(component, view, R.layout.activity_house_manager_report_list_filter);
    }
}
