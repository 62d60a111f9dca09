/*
 * Typed handle for the fragment_check_tab_school_info layout: exposes its six id-bearing views as
 * public final fields and holds the bound TabSchoolInfoViewModel. The static inflate and bind
 * factories all route through ViewDataBinding's inflateInternal or bind with that layout id,
 * passing the default component unless one is given. A concrete subclass supplies setViewModel and
 * keeps the views in sync.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.components.view.TextInputView;
import com.dorlarex.lfy.app.fragment.school.check.TabSchoolInfoViewModel;

public abstract class FragmentCheckTabSchoolInfoBinding extends ViewDataBinding {
    public final AppCompatImageView encryptionEye;
    public final RelativeLayout layout1;
    public final LinearLayoutCompat llContent;
    public final LinearLayoutCompat llParentCheckPeople;
    public final TextInputView phone;
    public final TextInputView phone1;
    @Bindable
    protected TabSchoolInfoViewModel mViewModel;
    /**
     * Stores the views that the concrete subclass located in the inflated layout; _localFieldCount
     * is the number of observables that subclass may watch.
     */
    protected FragmentCheckTabSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView encryptionEye
        , RelativeLayout layout1
        , LinearLayoutCompat llContent
        , LinearLayoutCompat llParentCheckPeople
        , TextInputView phone
        , TextInputView phone1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.encryptionEye = encryptionEye;
        this.layout1 = layout1;
        this.llContent = llContent;
        this.llParentCheckPeople = llParentCheckPeople;
        this.phone = phone;
        this.phone1 = phone1;
    }
    public abstract void setViewModel(TabSchoolInfoViewModel viewModel);
    public TabSchoolInfoViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentCheckTabSchoolInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, the usual entry point for callers that have no
        // custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckTabSchoolInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCheckTabSchoolInfoBinding)ViewDataBinding.<FragmentCheckTabSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_check_tab_school_info, root, attachToRoot, component);
    }
    public static FragmentCheckTabSchoolInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckTabSchoolInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view itself.
        return (FragmentCheckTabSchoolInfoBinding)ViewDataBinding.<FragmentCheckTabSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_check_tab_school_info, null, false, component);
    }
    public static FragmentCheckTabSchoolInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckTabSchoolInfoBinding bind(View view, Object component) {
        // Wraps an already inflated view, which must come from fragment_check_tab_school_info for
        // the cast to hold.
        return (FragmentCheckTabSchoolInfoBinding)bind(component, view, R.layout.fragment_check_tab_school_info);
    }
}
