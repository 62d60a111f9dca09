/*
 * Declares the binding type for R.layout.activity_liability_report_tab. It holds typed references
 * to the views that have ids and to a bindable LiabilityReportTabVM. The static inflate and bind
 * methods return the concrete subclass that the data binding library registers for that layout.
 * That subclass implements setViewModel and the rebind logic.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.riskctrl.R;
import com.dorlarex.riskctrl.risk_report.liability.LiabilityReportTabVM;

public abstract class ActivityLiabilityReportTabBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel, which also schedules the rebind. Read through
     * getViewModel.
     */
    @Bindable
    protected LiabilityReportTabVM mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icMore;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * _localFieldCount is the number of observables the subclass can register. The views come from
     * the subclass's mapped bindings array.
     */
    protected ActivityLiabilityReportTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clHeader = clHeader;
        this.icMore = icMore;
        this.pager = pager;
        this.tabs = tabs;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation must store the model and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable LiabilityReportTabVM ViewModel);
    @Nullable
    public LiabilityReportTabVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ActivityLiabilityReportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiabilityReportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. When attachToRoot is true the result is added to root; root also
        // supplies the layout params.
        return ViewDataBinding.<ActivityLiabilityReportTabBinding>inflateInternal(inflater, R.layout.activity_liability_report_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiabilityReportTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiabilityReportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityLiabilityReportTabBinding>inflateInternal(inflater, R.layout.activity_liability_report_tab, null, false, component);
    }
    @NonNull
    public static ActivityLiabilityReportTabBinding bind(@NonNull View view) {
        // The view must be the root of activity_liability_report_tab for the library to find the
        // matching binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiabilityReportTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view if there is one; otherwise it maps a new
        // one.
        return (ActivityLiabilityReportTabBinding)bind(component, view, R.layout.activity_liability_report_tab);
    }
}
