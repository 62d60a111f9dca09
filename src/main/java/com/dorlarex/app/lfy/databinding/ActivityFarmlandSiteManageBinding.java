/*
 * Gives typed access to the header and title views of the activity_farmland_site_manage layout and
 * holds the FarmlandSiteManageViewModel that its expressions read. The static inflate and bind
 * factories produce instances, and the subclass ActivityFarmlandSiteManageBindingImpl implements
 * setViewModel and applies the view model's values to the views.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.FarmlandSiteManageViewModel;

public abstract class ActivityFarmlandSiteManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getViewModel returns this as stored. The Impl's setViewModel assigns it, so it stays null
   * until that runs.
   */
  @Bindable
  protected FarmlandSiteManageViewModel mViewModel;

  /**
   * The Impl passes a local field count of 4, one slot per LiveData the layout observes.
   */
  protected ActivityFarmlandSiteManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FarmlandSiteManageViewModel viewModel);

  @Nullable
  public FarmlandSiteManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating produces the generated Impl through the framework, and it is returned under this
    // abstract type.
    return ViewDataBinding.<ActivityFarmlandSiteManageBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandSiteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandSiteManageBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage, null, false, component);
  }

  public static ActivityFarmlandSiteManageBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandSiteManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_farmland_site_manage, because the lookup
    // uses that layout id.
    return (ActivityFarmlandSiteManageBinding)bind(component, view, R.layout.activity_farmland_site_manage);
  }
}
