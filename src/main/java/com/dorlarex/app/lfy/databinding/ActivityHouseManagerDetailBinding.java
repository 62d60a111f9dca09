/*
 * Base binding for the activity_house_manager_detail layout. It exposes the header, pager, tabs
 * and save views as final fields and holds the bindable view model. Every inflate and bind factory
 * passes the layout id to ViewDataBinding, using the default component when the caller gives none.
 * A subclass provides setViewModel.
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
import com.dorlarex.lfy.app.activitys.safely.house.add.HouseManagerDetailViewModel;

public abstract class ActivityHouseManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView tvSave;

  @Bindable
  protected HouseManagerDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, and it passes straight to
   * ViewDataBinding.
   */
  protected ActivityHouseManagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ViewPager2 pager, TabLayout tabs,
      AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.pager = pager;
    this.tabs = tabs;
    this.tvSave = tvSave;
  }

  /**
   * getViewModel reads mViewModel, so it returns only what the implementation stored there.
   */
  public abstract void setViewModel(@Nullable HouseManagerDetailViewModel viewModel);

  @Nullable
  public HouseManagerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerDetailBinding>inflateInternal(inflater, R.layout.activity_house_manager_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached, and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityHouseManagerDetailBinding>inflateInternal(inflater, R.layout.activity_house_manager_detail, null, false, component);
  }

  public static ActivityHouseManagerDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseManagerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against activity_house_manager_detail, and the result is cast to this
    // type.
    return (ActivityHouseManagerDetailBinding)bind(component, view, R.layout.activity_house_manager_detail);
  }
}
