/*
 * Declares the abstract binding for the activity_school_report_list_filter layout, holding a
 * direct reference to the header ConstraintLayout and the bindable ReportListSearchViewModel. Its
 * static inflate and bind overloads all resolve to that one layout id, the short forms passing
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, and a subclass supplies
 * setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.school.report.filter.ReportListSearchViewModel;

public abstract class ActivitySchoolReportListFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
     * model is set.
     */
    @Bindable
    protected ReportListSearchViewModel mViewModel;

    protected ActivitySchoolReportListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHeader) {
        // The local field count passed up sizes the slots for the observable fields the subclass
        // may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
    }

    public abstract void setViewModel(@Nullable ReportListSearchViewModel viewModel);

    @Nullable
    public ReportListSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySchoolReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivitySchoolReportListFilterBinding>inflateInternal(inflater, R.layout.activity_school_report_list_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchoolReportListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolReportListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<ActivitySchoolReportListFilterBinding>inflateInternal(inflater, R.layout.activity_school_report_list_filter, null, false, component);
    }

    public static ActivitySchoolReportListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolReportListFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of this same layout, since the binding is
        // resolved from that layout id.
        return (ActivitySchoolReportListFilterBinding)bind(component, view, R.layout.activity_school_report_list_filter);
    }
}
