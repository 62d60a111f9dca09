/*
 * Declares the binding type for the activity_food_report_list_search layout, holding the header
 * ConstraintLayout and the bindable ReportListSearchViewModel. Callers obtain it through the
 * static inflate and bind methods, all of which pass that layout id to the data binding runtime
 * and cast the result to this type. setViewModel is abstract, and getViewModel returns whatever
 * mViewModel currently holds.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ActivityFoodReportListSearchBinding extends ViewDataBinding {
    /**
     * Header view, the one view this type exposes as a field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    // variables
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * concrete binding watches.
     */
    protected ActivityFoodReportListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
    }
    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel viewModel);
    @Nullable
    public com.dorlarex.lfy.app.activitys.safely.food.report.list.search.ReportListSearchViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot are passed through to inflation
     * unchanged.
     */
    @NonNull
    public static ActivityFoodReportListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_food_report_list_search and casts the binding the runtime creates for it
     * to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityFoodReportListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFoodReportListSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_report_list_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityFoodReportListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFoodReportListSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFoodReportListSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_report_list_search, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component; the overload
     * below passes the layout id along with the view.
     */
    public static ActivityFoodReportListSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFoodReportListSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityFoodReportListSearchBinding)bind(component, view, R.layout.activity_food_report_list_search);
    }
}
