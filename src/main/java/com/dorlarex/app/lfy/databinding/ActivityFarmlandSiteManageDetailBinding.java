/*
 * Gives typed access to the header, more-icon, pager, tab and title views of the
 * activity_farmland_site_manage_detail layout, exposed as public final fields for calling code. It
 * also holds the FarmlandSiteManageDetailViewModel that the layout's expressions read. Instances
 * are made through the static inflate and bind factories, and a concrete subclass implements
 * setViewModel.
 */
package com.dorlarex.app.lfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlarex.app.lfy.R;
import com.dorlarex.lfy.app.activitys.safely.farmland.manage.detail.FarmlandSiteManageDetailViewModel;

public abstract class ActivityFarmlandSiteManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView icMore;

  /**
   * The pager and tabs are plain public fields. Nothing in this type connects them to each other.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getViewModel returns this field unchanged, so it is null until a view model is stored.
   */
  @Bindable
  protected FarmlandSiteManageDetailViewModel mViewModel;

  /**
   * The view arguments are kept exactly as the subclass passes them. _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityFarmlandSiteManageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView icMore, ViewPager2 pager,
      TabLayout tabs, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icMore = icMore;
    this.pager = pager;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FarmlandSiteManageDetailViewModel viewModel);

  @Nullable
  public FarmlandSiteManageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFarmlandSiteManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandSiteManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFarmlandSiteManageDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmlandSiteManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so adding the root view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFarmlandSiteManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFarmlandSiteManageDetailBinding>inflateInternal(inflater, R.layout.activity_farmland_site_manage_detail, null, false, component);
  }

  public static ActivityFarmlandSiteManageDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmlandSiteManageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the detail layout id, so the cast holds only for a view inflated from
    // that layout.
    return (ActivityFarmlandSiteManageDetailBinding)bind(component, view, R.layout.activity_farmland_site_manage_detail);
  }
}
