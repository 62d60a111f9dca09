/*
 * Declares the binding for the activity_school_list_search layout: it keeps the header
 * ConstraintLayout, the TextSelectView and the bound SchoolListSearchViewModel, and a subclass
 * must supply setViewModel. The static inflate and bind methods all pass this same layout
 * resource, filling in the default binding component when none is given.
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
import com.dorlarex.components.view.TextSelectView;
import com.dorlarex.lfy.app.activitys.safely.school.query.filter.SchoolListSearchViewModel;

public abstract class ActivitySchoolListSearchBinding extends ViewDataBinding {

    /**
     * Protected so subclasses can assign it; getViewModel returns it as is, null until set.
     */
    @Bindable
    protected SchoolListSearchViewModel mViewModel;

    public final ConstraintLayout clHeader;

    public final TextSelectView slDomainClassification;
    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ActivitySchoolListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout clHeader, TextSelectView slDomainClassification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.slDomainClassification = slDomainClassification;
    }

    @Nullable
    public SchoolListSearchViewModel getViewModel() {
        return mViewModel;
    }

    /** Set ViewModel to property. */
    public abstract void setViewModel(@Nullable SchoolListSearchViewModel schoolListSearchViewModel);

    @NonNull
    public static ActivitySchoolListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_school_list_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchoolListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySchoolListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivitySchoolListSearchBinding>inflateInternal(inflater, R.layout.activity_school_list_search, null, false, component);
    }

    public static ActivitySchoolListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchoolListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_school_list_search and
        // casts it to this type.
        return (ActivitySchoolListSearchBinding)bind(component, view, R.layout.activity_school_list_search);
    }
}
