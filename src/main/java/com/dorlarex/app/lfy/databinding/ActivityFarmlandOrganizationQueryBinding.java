/*
 * Declares the public face of the farmland organization query screen binding. It holds the header,
 * fenpei text, ViewPager2, TabLayout and title views as final fields, plus a bindable
 * OrganizationQueryVM. Its static inflate and bind factories all use
 * R.layout.activity_farmland_organization_query, and a concrete subclass implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.query.OrganizationQueryVM;

public abstract class ActivityFarmlandOrganizationQueryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView fenpei;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected OrganizationQueryVM mViewModel;

  /**
   * Receives views already looked up by the subclass and the count of observable fields that the
   * subclass will track.
   */
  protected ActivityFarmlandOrganizationQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatTextView fenpei, ViewPager2 pager,
      TabLayout tabs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.fenpei = fenpei;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable OrganizationQueryVM viewModel);

  @Nullable
  public OrganizationQueryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<ActivityFarmlandOrganizationQueryBinding>inflateInternal(inflater, R.layout.activity_farmland_organization_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmlandOrganizationQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityFarmlandOrganizationQueryBinding>inflateInternal(inflater, R.layout.activity_farmland_organization_query, null, false, component);
  }

  public static ActivityFarmlandOrganizationQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandOrganizationQueryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result to this type.
    return (ActivityFarmlandOrganizationQueryBinding)bind(component, view, R.layout.activity_farmland_organization_query);
  }
}
