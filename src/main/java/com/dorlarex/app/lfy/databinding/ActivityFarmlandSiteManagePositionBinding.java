/*
 * Abstract binding for the farmland position layout: it holds final references to eight id-bearing
 * views that a concrete subclass passes in, along with a bindable view model field and static
 * factory methods. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.activity_farmland_site_manage_position. Writing the view model and
 * applying it to views is left to the subclass.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.position.FarmlandSiteManagePositionViewModel;

public abstract class ActivityFarmlandSiteManagePositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPlayer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPositionAddress;

  @NonNull
  public final AppCompatImageView ivPositionType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, null until one is set.
   */
  @Bindable
  protected FarmlandSiteManagePositionViewModel mViewModel;

  protected ActivityFarmlandSiteManagePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPlayer, ConstraintLayout clHeader,
      AppCompatEditText etContent, AppCompatImageView ivLocation,
      AppCompatImageView ivPositionAddress, AppCompatImageView ivPositionType,
      AppCompatTextView tvAddress, AppCompatTextView tvTitle) {
    // _localFieldCount sizes the superclass's table of observed fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayer = btnPlayer;
    this.clHeader = clHeader;
    this.etContent = etContent;
    this.ivLocation = ivLocation;
    this.ivPositionAddress = ivPositionAddress;
    this.ivPositionType = ivPositionType;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FarmlandSiteManagePositionViewModel viewModel);

  @Nullable
  public FarmlandSiteManagePositionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandSiteManagePositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManagePositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root has no layout parent until it
    // is added.
    return ViewDataBinding.<ActivityFarmlandSiteManagePositionBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_position, null, false, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManagePositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the three-argument form, but with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandSiteManagePositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, parent must be given so the inflated root can be added to it.
    return ViewDataBinding.<ActivityFarmlandSiteManagePositionBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_position, parent, attachToParent, component);
  }

  public static ActivityFarmlandSiteManagePositionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandSiteManagePositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the superclass bind and casts the result to this binding type.
    return (ActivityFarmlandSiteManagePositionBinding)bind(component, view, R.layout.activity_farmland_site_manage_position);
  }
}
