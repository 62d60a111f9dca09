/*
 * Declares the binding type for the activity_industry_service_query layout. It exposes a header
 * ConstraintLayout, a title text view and a bindable IndustryServiceQueryViewModel. A subclass
 * passes in the views and implements setViewModel. The static inflate and bind overloads default
 * to DataBindingUtil's component and cast the base-class result.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ActivityIndustryServiceQueryBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // bindable
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel mViewModel;

    protected ActivityIndustryServiceQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The view references are fixed at construction; _localFieldCount sizes the base class's
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind; getViewModel returns
     * null until then.
     */
    public abstract void setViewModel(com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel ViewModel);
    public com.dorlarex.lfy.app.activitys.safely.industry.security.query.IndustryServiceQueryViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityIndustryServiceQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns a ViewDataBinding, which is cast to this type for the fixed
        // layout id.
        return (ActivityIndustryServiceQueryBinding)inflateInternal(inflater, R.layout.activity_industry_service_query, root, attachToRoot, component);
    }
    public static ActivityIndustryServiceQueryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceQueryBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the root takes no layout params from a container.
        return (ActivityIndustryServiceQueryBinding)inflateInternal(inflater, R.layout.activity_industry_service_query, null, false, component);
    }
    public static ActivityIndustryServiceQueryBinding bind(View view) {
        // Binds to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryServiceQueryBinding bind(View view, Object component) {
        // The cast relies on the view coming from activity_industry_service_query.
        return (ActivityIndustryServiceQueryBinding)bind(component, view, R.layout.activity_industry_service_query);
    }
}
