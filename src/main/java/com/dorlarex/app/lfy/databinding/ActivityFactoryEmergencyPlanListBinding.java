/*
 * Gives the emergency-plan list screen a binding base that exposes its header and more-icon views
 * and holds an EmergencyPlanListViewModel. Every static factory resolves to the
 * activity_factory_emergency_plan_list layout. The overloads without a component argument pass the
 * default binding component, and the rest hand it straight to the library's inflate or bind.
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

public abstract class ActivityFactoryEmergencyPlanListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icMore;

    /**
     * Set by the subclass's setViewModel and marked bindable, so observers can follow changes to
     * this property.
     */
    @Bindable
    protected com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel ViewModel) ;
    public com.dorlarex.lfy.app.activitys.safely.factory.plan.EmergencyPlanListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots this binding can register.
     */
    protected ActivityFactoryEmergencyPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.appcompat.widget.AppCompatImageView ic_more
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.icMore = ic_more;
    }
    @NonNull
    public static ActivityFactoryEmergencyPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFactoryEmergencyPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // its layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityFactoryEmergencyPlanListBinding>inflateInternal(inflater, R.layout.activity_factory_emergency_plan_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFactoryEmergencyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFactoryEmergencyPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is not attached to
        // anything.
        return androidx.databinding.ViewDataBinding.<ActivityFactoryEmergencyPlanListBinding>inflateInternal(inflater, R.layout.activity_factory_emergency_plan_list, null, false, component);
    }
    @NonNull
    public static ActivityFactoryEmergencyPlanListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFactoryEmergencyPlanListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, since bind looks up the
        // binding by that layout id.
        return (ActivityFactoryEmergencyPlanListBinding)bind(component, view, R.layout.activity_factory_emergency_plan_list);
    }
}
