/*
 * Declares the binding for the industry company search layout. It exposes the header, the search
 * field and the title as public views and holds the bindable view model. Static factories either
 * inflate the layout or bind a view that already exists. Every factory goes through the
 * ViewDataBinding helpers with R.layout.activity_industry_company_search, and the concrete
 * subclass supplies setViewModel and the update logic.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;

public abstract class ActivityIndustryCompanySearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The subclass reads this field when it rebinds, and its setViewModel assigns it. getViewModel
     * returns null until a model has been set.
     */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass can register. The three views come
     * from the subclass's mapped bindings array.
     */
    protected ActivityIndustryCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.etSearch = etSearch;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel ViewModel);
    @Nullable
    public com.dorlarex.lfy.app.activitys.safely.industry.security.search.company.IndustryCompanySearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil and leaves the inflation
        // to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding. The cast relies on this layout id producing
        // an instance of this type.
        return (ActivityIndustryCompanySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_industry_company_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndustryCompanySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must attach it.
        return (ActivityIndustryCompanySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_industry_company_search, null, false, bindingComponent);
    }
    public static ActivityIndustryCompanySearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIndustryCompanySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout. The layout id picks which
        // binding class is created.
        return (ActivityIndustryCompanySearchBinding)bind(bindingComponent, view, R.layout.activity_industry_company_search);
    }
}
