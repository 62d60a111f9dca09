/*
 * Declares the public side of the account-select layout binding: the btnSure text view, the radio
 * group and a protected view model slot. Static factories inflate the layout or bind an existing
 * view. Each factory ends in inflateInternal or bind with R.layout.activity_login_select_account,
 * and the concrete subclass fills the view fields and implements setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.login.DebugAccountSelectViewModel;

public abstract class ActivityLoginSelectAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnSure;

    @NonNull
    public final RadioGroup rgFactory;

    @Bindable
    protected DebugAccountSelectViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * subclass passes 0.
     */
    protected ActivityLoginSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnSure, RadioGroup rgFactory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.rgFactory = rgFactory;
    }

    public abstract void setViewModel(@Nullable DebugAccountSelectViewModel viewModel);

    @Nullable
    public DebugAccountSelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginSelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginSelectAccountBinding>inflateInternal(inflater, R.layout.activity_login_select_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginSelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSelectAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back unattached.
        return ViewDataBinding.<ActivityLoginSelectAccountBinding>inflateInternal(inflater, R.layout.activity_login_select_account, null, false, component);
    }

    public static ActivityLoginSelectAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must be the root of a layout inflated from
        // activity_login_select_account.
        return (ActivityLoginSelectAccountBinding)bind(component, view, R.layout.activity_login_select_account);
    }
}
