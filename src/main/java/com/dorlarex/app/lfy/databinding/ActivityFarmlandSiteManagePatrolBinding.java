/*
 * Declares the binding type for the farmland site patrol screen. It exposes the bottom button,
 * back button, header, map view and start text view as final fields set once in the constructor,
 * and holds a bindable view model. A subclass implements setViewModel. The static inflate and bind
 * overloads all route through versions that take an explicit component and the
 * activity_farmland_site_manage_patrol layout.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.patrol.FarmlandSiteManagePatrolViewModel;

public abstract class ActivityFarmlandSiteManagePatrolBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton bottom;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The binding only holds this map view reference. Setting up and driving the map is left to the
   * code that uses the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView tvStart;

  @Bindable
  protected FarmlandSiteManagePatrolViewModel mViewModel;

  /**
   * The view arguments are stored as given and never reassigned, so each field refers to the same
   * view for the binding's whole life.
   */
  protected ActivityFarmlandSiteManagePatrolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bottom, AppCompatImageButton btnBack,
      ConstraintLayout clHeader, MapView map, AppCompatTextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.clHeader = clHeader;
    this.map = map;
    this.tvStart = tvStart;
  }

  public abstract void setViewModel(@Nullable FarmlandSiteManagePatrolViewModel viewModel);

  /**
   * Returns whatever mViewModel last held, or null before any view model is stored.
   */
  @Nullable
  public FarmlandSiteManagePatrolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandSiteManagePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManagePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandSiteManagePatrolBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_patrol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManagePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManagePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false inflates a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivityFarmlandSiteManagePatrolBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_patrol, null, false, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManagePatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManagePatrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view: the layout id selects the binding the base class builds, and
    // the result is cast to this type.
    return (ActivityFarmlandSiteManagePatrolBinding) bind(component, view, R.layout.activity_farmland_site_manage_patrol);
  }
}
