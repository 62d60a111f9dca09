/*
 * Holds references to the views of R.layout.activity_subway_tab and to a SubwayVM, and offers the
 * static entry points that inflate that layout or bind an existing view of it. Each entry point
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent(),
 * and the twins go through ViewDataBinding.inflateInternal or bind. View fields are final and set
 * once, in the constructor.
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
import com.dorlarex.riskctrl.risk_report.subway.SubwayVM;

/**
 * Base binding for activity_subway_tab, with the same view set as the
 * liability and freight tabs. A generated subclass implements setViewModel and the refresh of the
 * bound expressions.
 */
public abstract class ActivitySubwayTabBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, null until one is set.
     */
    @Bindable
    protected SubwayVM mViewModel;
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

    protected ActivitySubwayTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager, TabLayout tabs, AppCompatTextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);

        this.clHeader = clHeader;
        this.icMore = icMore;
        this.pager = pager;
        this.tabs = tabs;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the model in mViewModel, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SubwayVM ViewModel);
    @Nullable
    public SubwayVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubwayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with root null the root
        // element's layout params are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubwayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubwayTabBinding>inflateInternal(inflater, R.layout.activity_subway_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubwayTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view's XML layout params are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubwayTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivitySubwayTabBinding>inflateInternal(inflater, R.layout.activity_subway_tab, null, false, component);
    }
    @NonNull
    public static ActivitySubwayTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubwayTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of activity_subway_tab.
        return (ActivitySubwayTabBinding)bind(component, view, R.layout.activity_subway_tab);
    }
}
