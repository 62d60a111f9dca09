/*
 * Declares the binding type for the farmland site filter screen's layout. It exposes the header
 * ConstraintLayout and holds the view model, while a concrete subclass supplies setViewModel. Each
 * inflate and bind overload funnels into a version that takes an explicit binding component and
 * the activity_farmland_site_manage_filter layout.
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
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.filter.FarmlandSiteManageFilterViewModel;

public abstract class ActivityFarmlandSiteManageFilterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @Bindable
  protected FarmlandSiteManageFilterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ActivityFarmlandSiteManageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
  }

  public abstract void setViewModel(@Nullable FarmlandSiteManageFilterViewModel viewModel);

  /**
   * Returns whatever mViewModel last held, or null before any view model is stored.
   */
  @Nullable
  public FarmlandSiteManageFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandSiteManageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandSiteManageFilterBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is created without parent layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityFarmlandSiteManageFilterBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_filter, null, false, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManageFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (ActivityFarmlandSiteManageFilterBinding) bind(component, view, R.layout.activity_farmland_site_manage_filter);
  }
}
