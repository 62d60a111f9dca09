/*
 * Declares the binding type for the check-tab content layout. It holds the bindable
 * TabContentViewModel and offers static inflate and bind factories that build or attach
 * fragment_check_tab_content and return its binding. The overloads without a component use the
 * default binding component; those taking a component are deprecated.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.food.check.content.TabContentViewModel;

public abstract class FragmentCheckTabContentBinding extends ViewDataBinding {
    /**
     * Current view model; the concrete class assigns it in setViewModel and getViewModel returns
     * it, null until set.
     */
    @Bindable
    protected TabContentViewModel mViewModel;
    /**
     * The layout exposes no views as fields, so only the root and the count of observable slots
     * are passed on.
     */
    protected FragmentCheckTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TabContentViewModel viewModel);
    @Nullable
    public TabContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCheckTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCheckTabContentBinding)ViewDataBinding.<FragmentCheckTabContentBinding>inflateInternal(inflater, R.layout.fragment_check_tab_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckTabContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (FragmentCheckTabContentBinding)ViewDataBinding.<FragmentCheckTabContentBinding>inflateInternal(inflater, R.layout.fragment_check_tab_content, null, false, component);
    }
    public static FragmentCheckTabContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckTabContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentCheckTabContentBinding)bind(component, view, R.layout.fragment_check_tab_content);
    }
}
