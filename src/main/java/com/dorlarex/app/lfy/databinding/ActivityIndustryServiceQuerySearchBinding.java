/*
 * Declares the typed binding for the industry service query search layout. It exposes the header
 * container and three TextSelectView fields taken from the layout, plus the bindable view model.
 * The static inflate and bind factories all resolve to
 * R.layout.activity_industry_service_query_search. setViewModel is abstract, so a subclass decides
 * how a new view model is applied.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorlarex.app.lfy.R;

public abstract class ActivityIndustryServiceQuerySearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final com.dorlarex.components.view.TextSelectView tvParkType;
    @NonNull
    public final com.dorlarex.components.view.TextSelectView tvServiceArea;
    @NonNull
    public final com.dorlarex.components.view.TextSelectView tvServiceType;
    /**
     * Protected so setViewModel implementations can store it; getViewModel returns it and is null
     * until one is set.
     */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel mViewModel;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields the binding
     * tracks.
     */
    protected ActivityIndustryServiceQuerySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , com.dorlarex.components.view.TextSelectView tvParkType
        , com.dorlarex.components.view.TextSelectView tvServiceArea
        , com.dorlarex.components.view.TextSelectView tvServiceType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvParkType = tvParkType;
        this.tvServiceArea = tvServiceArea;
        this.tvServiceType = tvServiceType;
    }
    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel viewModel);
    @Nullable
    public com.dorlarex.lfy.app.activitys.safely.industry.security.query.search.IndustryServiceQuerySearchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityIndustryServiceQuerySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated factories fill in DataBindingUtil's default component, so every
        // inflate path ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryServiceQuerySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityIndustryServiceQuerySearchBinding>inflateInternal(inflater, R.layout.activity_industry_service_query_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIndustryServiceQuerySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryServiceQuerySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityIndustryServiceQuerySearchBinding>inflateInternal(inflater, R.layout.activity_industry_service_query_search, null, false, component);
    }
    @NonNull
    public static ActivityIndustryServiceQuerySearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryServiceQuerySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of activity_industry_service_query_search, and the
        // result is cast to this type.
        return (ActivityIndustryServiceQuerySearchBinding)bind(component, view, R.layout.activity_industry_service_query_search);
    }
}
