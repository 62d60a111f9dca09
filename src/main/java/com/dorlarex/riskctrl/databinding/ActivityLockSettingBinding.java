/*
 * Gives typed access to the views of R.layout.activity_lock_setting: a header, a back button, a
 * lock row, its switch and an update-lock row. It declares no bindable variable, so no view model
 * or setter exists here. Callers obtain an instance through the static inflate or bind methods and
 * then attach their own listeners to these fields.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorlarex.riskctrl.R;

public abstract class ActivityLockSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton icBack;
    /**
     * Row that contains the lock switch; a separate field from the switch itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lockCl;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial lockSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updateLock;

    /**
     * Only stores the views mapped by the concrete subclass; _localFieldCount is the number of
     * observables the subclass can register.
     */
    protected ActivityLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageButton icBack, ConstraintLayout lockCl, SwitchMaterial lockSwitch, ConstraintLayout updateLock) {
        super(_bindingComponent, _root, _localFieldCount);

        this.clHeader = clHeader;
        this.icBack = icBack;
        this.lockCl = lockCl;
        this.lockSwitch = lockSwitch;
        this.updateLock = updateLock;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_lock_setting under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityLockSettingBinding>inflateInternal(inflater, R.layout.activity_lock_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the root view is neither attached nor given parent
        // layout params.
        return ViewDataBinding.<ActivityLockSettingBinding>inflateInternal(inflater, R.layout.activity_lock_setting, null, false, component);
    }
    @NonNull
    public static ActivityLockSettingBinding bind(@NonNull View view) {
        // Expects the root view of activity_lock_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding already attached to the view, or maps a new one for the layout id.
        return (ActivityLockSettingBinding)bind(component, view, R.layout.activity_lock_setting);
    }
}
