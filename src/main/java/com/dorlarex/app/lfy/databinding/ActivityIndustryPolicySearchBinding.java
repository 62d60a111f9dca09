/*
 * Binds the activity_industry_policy_search layout to an IndustryPolicySearchViewModel and exposes
 * the header container, the search field and the title as fields. Static inflate and bind
 * overloads produce instances through ViewDataBinding. The overloads without a component argument
 * forward DataBindingUtil's default component. A concrete subclass implements setViewModel and
 * fills mViewModel for getViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.industry.security.search.policy.IndustryPolicySearchViewModel;

@SuppressWarnings("ALL")
public abstract class ActivityIndustryPolicySearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * The three views arrive already located by the subclass from the layout's id map;
     * _localFieldCount is the number of LiveData fields the subclass observes.
     */
    protected ActivityIndustryPolicySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatEditText etSearch, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.etSearch = etSearch;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding stores the model, flags it dirty and requests a rebind, so views update
     * on the next binding pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable IndustryPolicySearchViewModel viewModel);

    @Nullable
    public IndustryPolicySearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bindable so notifyPropertyChanged for the view model reaches observers; null until a model
     * is set.
     */
    @Bindable
    protected IndustryPolicySearchViewModel mViewModel;

    /**
     * Delegates with the default component; attachToRoot controls whether root becomes the parent
     * of the inflated view.
     */
    @NonNull
    public static ActivityIndustryPolicySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndustryPolicySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustryPolicySearchBinding>inflateInternal(inflater, R.layout.activity_industry_policy_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIndustryPolicySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates without a parent and unattached.
     */
    @NonNull
    @Deprecated
    public static ActivityIndustryPolicySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityIndustryPolicySearchBinding>inflateInternal(inflater, R.layout.activity_industry_policy_search, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_industry_policy_search instead of
     * inflating a new one.
     */
    @NonNull
    public static ActivityIndustryPolicySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndustryPolicySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityIndustryPolicySearchBinding)bind(component, view, R.layout.activity_industry_policy_search);
    }
}
