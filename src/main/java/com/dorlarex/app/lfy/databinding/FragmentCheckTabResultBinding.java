/*
 * Declares the binding type for the check-tab result layout. It exposes the llContent container as
 * a field, holds the bindable TabResultViewModel and provides static inflate and bind factories
 * for fragment_check_tab_result. Because setViewModel is abstract, a concrete subclass implements
 * it and passes llContent into this constructor.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.fragment.food.check.result.TabResultViewModel;

public abstract class FragmentCheckTabResultBinding extends ViewDataBinding {
    /**
     * Content container handed in by the subclass constructor and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final LinearLayoutCompat llContent;
    /**
     * Set through the abstract setViewModel; getViewModel returns it, null until then.
     */
    @Bindable
    protected TabResultViewModel mViewModel;
    protected FragmentCheckTabResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }
    public abstract void setViewModel(@Nullable TabResultViewModel viewModel);
    @Nullable
    public TabResultViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCheckTabResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckTabResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCheckTabResultBinding)ViewDataBinding.<FragmentCheckTabResultBinding>inflateInternal(inflater, R.layout.fragment_check_tab_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckTabResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckTabResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned unattached.
        return (FragmentCheckTabResultBinding)ViewDataBinding.<FragmentCheckTabResultBinding>inflateInternal(inflater, R.layout.fragment_check_tab_result, null, false, component);
    }
    public static FragmentCheckTabResultBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckTabResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCheckTabResultBinding)bind(component, view, R.layout.fragment_check_tab_result);
    }
}
